/*
 * Drives the app's screens under Robolectric for tests. server() resets the shop server and
 * destroys every screen recorded in LAUNCHED by earlier launches. launch and next build screens
 * through controllers added to that list. settle and waitFor run the main looper between short
 * sleeps so replies from background threads get delivered, and login goes through the real login
 * screen until TokenUtil holds a sign. Call server() first in each test, because a call after a
 * launch would destroy that test's own screens.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.utils.TokenUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers the tests share: the server stand-in, the main looper, screens and what they show. */
public final class Screens {

    /** Screens of the running test, destroyed before the next one so that none answers its events. */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private Screens() {
    }

    /** The shop server stand-in, started once and reset to its seed; earlier tests' screens are closed. */
    public static ShopServer server() {
        // Destroys each recorded screen; a RuntimeException from one is swallowed so that the rest
        // are still destroyed.
        for (ActivityController<?> controller : LAUNCHED) {
            try {
                controller.destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        // Emptied so that no controller is destroyed twice and the list only ever holds the
        // current test's screens.
        LAUNCHED.clear();
        ShopServer server = ShopServer.start();
        server.reset();
        return server;
    }

    /** Runs the main looper while the io threads answer, until the condition holds (or 5 s pass). */
    public static void waitFor(BooleanSupplier condition) {
        // After 5000 ms the loop ends and the method returns quietly even if the condition never
        // held, so callers must check it again, as login does.
        long end = System.currentTimeMillis() + 5000;
        do {
            // Idling before each check lets callbacks already queued on the main thread change the
            // state the condition reads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives background threads time to answer before the next round.
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Lets pending calls to the server come back and the main looper run them. */
    public static void settle() {
        // A fixed wait of at least 15 × 20 ms = 300 ms rather than a condition; a reply slower
        // than that is not yet delivered when this returns.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // One more idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls), cls);
    }

    public static <T extends Activity> T launch(Intent intent, Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // Recorded before setup(), so a screen whose setup throws is still destroyed by the next
        // server() call.
        LAUNCHED.add(controller);
        // setup() takes the screen through create, start and resume until it is visible; settle()
        // then lets requests made on the way come back.
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        // The shadow hands out each started intent once, so a second call returns the one started
        // before it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            // Null also covers intents that name no component, which cannot be resolved to a class
            // here.
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(intent, cls);
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so the test fails at this call.
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen, as a user does; the app then holds phone and sign. */
    public static void login(String tel, String pwd) {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.ay_login_phone_et), tel);
        type(login.findViewById(R.id.ay_login_pwd_et), pwd);
        login.findViewById(R.id.ay_login_login_bt).performClick();
        // The lambda reads TokenUtil on each pass, so the wait ends as soon as a non-empty sign is
        // stored.
        waitFor(() -> !TokenUtil.getSign().isEmpty());
        // Checked again because waitFor gives up quietly after 5 s; the latest toast text goes
        // into the failure message.
        if (TokenUtil.getSign().isEmpty()) {
            throw new AssertionError("login failed: " + toast());
        }
    }

    public static void click(View view) {
        view.performClick();
        // Unlike type, a click settles, since it may start requests or open screens.
        settle();
    }

    public static void type(EditText editText, String text) {
        // Only sets the text and runs no looper, so work posted in response waits for the next
        // settle.
        editText.setText(text);
    }

    public static String text(Activity activity, int id) {
        // The view with that id must be a TextView or a subclass such as a Button or EditText, or
        // the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the server answers at url (a picture, a page). */
    public static byte[] fetch(String url) throws IOException {
        // The body is returned whatever the status code; try-with-resources closes the response
        // after its bytes are read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    /** Draws the screen into a PNG file. */
    public static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 pixel, because Bitmap.createBitmap rejects a width or height of
        // 0, which a screen that has not been laid out can report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path must include a parent folder, which mkdirs creates when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so each later sleep returns at once and waits spin
            // until their count or deadline runs out.
            Thread.currentThread().interrupt();
        }
    }
}
