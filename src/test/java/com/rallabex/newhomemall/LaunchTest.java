package com.rallabex.newhomemall;

import android.Manifest;
import android.app.Activity;

import com.rallabex.newhomemall.activity.GuideActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A first run goes Splash, Guide, Main, with no toast; a later run goes Splash, Main. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        Activity guide = afterSplash();
        assertEquals(GuideActivity.class, guide.getClass());
        Screens.click(guide.findViewById(R.id.ay_guide_enter_bt));
        assertEquals(MainActivity.class, Screens.next(guide).getClass());
        assertEquals(0, ShadowToast.shownToastCount());

        assertEquals(MainActivity.class, afterSplash().getClass());
    }

    private Activity afterSplash() {
        SplashActivity splash = Screens.launch(SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Screens.next(splash);
    }
}
