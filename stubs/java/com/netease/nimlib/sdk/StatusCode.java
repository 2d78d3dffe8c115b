// Stand-in for the IM SDK's StatusCode: the online status of the login.
package com.netease.nimlib.sdk;

/**
 * Only KICKOUT is defined, unlike the SDK's StatusCode, which also has states such as LOGINED and
 * UNLOGIN.
 */
public enum StatusCode {
    /** The same account logged in on another device, which pushed this one offline. */
    KICKOUT
}
