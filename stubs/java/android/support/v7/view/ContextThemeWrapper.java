// Stand-in for the support library's ContextThemeWrapper (the app is androidx), so that the video player finds no support activity.
package android.support.v7.view;

/**
 * Empty here, while the support library's ContextThemeWrapper extends ContextWrapper.
 */
public class ContextThemeWrapper {
}
