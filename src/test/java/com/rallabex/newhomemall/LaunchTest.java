/*
 * Drives the app's launch path under Robolectric: the splash screen hands off to the guide on a
 * first run and straight to the main screen after that. CAMERA and WRITE_EXTERNAL_STORAGE are
 * granted before every test, so the splash moves on unless a test denies them. The permissions
 * test denies both and answers the request with denials. It then taps the dialog that appears and
 * checks for the app-settings intent. Finally it grants the permissions, returns from settings and
 * expects the start to go on. Both tests advance the main looper by two seconds to get past the
 * splash.
 */
package com.rallabex.newhomemall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.rallabex.newhomemall.activity.GuideActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A first run goes Splash, Guide, Main, with no toast; a later run goes Splash, Main. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Passed to grantPermissions in setUp and to denyPermissions in the settings test, so both
     * tests work on the same two permissions.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        // Called only for its effect; the server it returns is not kept here.
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        Activity guide = afterSplash();
        assertEquals(GuideActivity.class, guide.getClass());
        Screens.click(guide.findViewById(R.id.ay_guide_enter_bt));
        assertEquals(MainActivity.class, Screens.next(guide).getClass());
        assertEquals(0, ShadowToast.shownToastCount());

        // A second splash in the same test lands on Main, so the first-run state left by the guide
        // lasts between launches.
        assertEquals(MainActivity.class, afterSplash().getClass());
    }

    /** Permissions refused at start lead to the app's settings; granted there, the start goes on. */
    @Test
    public void permissionsGrantedInSettingsLetTheStartGoOn() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        SplashActivity splash = Screens.launch(SplashActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, in the order of PERMISSIONS; the results
        // array has to be as long as requestedPermissions.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Lets pending work run so the permission dialog fragment is attached before it is looked
        // up.
        Screens.settle();
        // Takes the first DialogFragment the splash's manager holds; get() throws if none was
        // shown.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        Screens.click(dialog.getView().findViewById(R.id.xroot_permission_confirm_tv));
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // Granted before the result comes back, so the splash finds the permissions present when
        // it checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // RESULT_CANCELED with no data is passed back as the result for the settings intent.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The same two-second idle as afterSplash, so the start that resumes after settings also
        // reaches its next screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GuideActivity.class, Screens.next(splash).getClass());
    }

    /**
     * Launches the splash and idles the main looper two seconds, then returns the activity the
     * splash started; this expects the splash's hand-off to happen within those two seconds.
     */
    private Activity afterSplash() {
        SplashActivity splash = Screens.launch(SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Screens.next(splash);
    }
}
