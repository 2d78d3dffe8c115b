// Stand-in for the IM UI kit's NIMPopupMenu (the app only declares a field of it).
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {
}
