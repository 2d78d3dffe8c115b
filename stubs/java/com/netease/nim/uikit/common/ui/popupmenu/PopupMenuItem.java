// Stand-in for the IM UI kit's PopupMenuItem (the app only declares a list of it).
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
}
