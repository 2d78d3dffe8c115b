// Stand-in for the IM UI kit's BaseAction: an input action of the session screen.
package com.netease.nim.uikit.business.session.actions;

/**
 * Empty here; the UI kit's BaseAction carries an icon, a title and an abstract onClick.
 */
public abstract class BaseAction {
}
