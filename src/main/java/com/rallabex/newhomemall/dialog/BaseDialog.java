/*
 * Abstract BaseNiceDialog subclass that adds no members of its own.
 */
package com.rallabex.newhomemall.dialog;

import com.xg.xroot.dialog.BaseNiceDialog;

public abstract class BaseDialog extends BaseNiceDialog {
}
