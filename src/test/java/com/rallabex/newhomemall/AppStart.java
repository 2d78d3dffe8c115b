/*
 * Walks the app from SplashActivity through each activity it starts, under Robolectric with native
 * graphics on a fixed 360x640dp xhdpi screen, and saves a numbered PNG of every screen.
 * Screens.server() is called first so that the screens load from it. Each round shoots the current
 * activity, idles the main looper, and then takes the activity it started from Screens.next; the
 * loop ends when that is null.
 */
package com.rallabex.newhomemall;

import android.Manifest;
import android.app.Activity;

import com.rallabex.newhomemall.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric against the shop server stand-in, from the launcher
 * activity through every screen it starts, and writes a PNG of each to target/screens/.
 * Run it with {@code mvn -q test -Dtest=AppStart} (surefire does not pick it up by itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Screens.server();
        // The camera and storage permissions are granted before launch, so no screen stops at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File("target/screens");
        Activity activity = Screens.launch(SplashActivity.class);
        for (int i = 1; activity != null; i++) {
            // The counter gives the files their visiting order; for example, the first file is
            // 01-SplashActivity.png.
            File file = new File(dir, String.format("%02d-%s.png", i, activity.getClass().getSimpleName()));
            Screens.shot(activity, file);
            System.out.println(activity.getClass().getName() + " -> " + file);
            // Two seconds of main-looper time let delayed work run before the next started
            // activity is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // On GuideActivity the enter button is clicked so that the walk can go on past it.
            if (activity.getClass().getSimpleName().equals("GuideActivity")) {
                activity.findViewById(R.id.ay_guide_enter_bt).performClick();
            }
            activity = Screens.next(activity);
        }
    }
}
