// Stand-in for Umeng Share (com.umeng.socialize.shareboard.SnsPlatform): a share-board entry, here only a type.
package com.umeng.socialize.shareboard;

/**
 * 分享面板上的一项
 */
public class SnsPlatform {
}
