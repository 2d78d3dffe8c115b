// Stand-in for the IM SDK's NIMClient: hands out the local services (no IM server can be had here).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static Context context;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Sets the SDK up; the Application calls it once in onCreate, before any getService.
     */
    public static synchronized void init(Context context) {
        NIMClient.context = context.getApplicationContext();
        services.clear();
    }

    /**
     * One service object per class, built on first use with the application context.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            if (context == null) {
                throw new IllegalStateException("NIMClient.init(Context) was not called");
            }
            try {
                service = clazz.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /**
     * Runs a result or an event on the main thread, as the SDK delivers them.
     */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
