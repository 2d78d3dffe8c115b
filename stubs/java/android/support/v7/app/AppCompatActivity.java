// Stand-in for the support library's AppCompatActivity (the app is androidx), so that the video player finds no support activity.
package android.support.v7.app;

/**
 * Empty and extending only Object here, while the support library's AppCompatActivity is an
 * Activity subclass.
 */
public class AppCompatActivity {
}
