// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.Permission): the answer for one runtime permission.
package com.tbruyelle.rxpermissions2;

/**
 * 单个权限的结果
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** 被拒绝且系统仍会再次询问(未勾选"不再询问") */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
