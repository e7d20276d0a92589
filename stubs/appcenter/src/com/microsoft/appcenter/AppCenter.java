// Stand-in for the Microsoft AppCenter SDK (analytics and crash reports): the real SDK would send data off this
// machine. It records which services were started and sends nothing.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppCenter {
    private static List<Class<?>> started = Collections.emptyList();

    private AppCenter() {
    }

    public static void start(Application application, String appSecret, Class<?>... services) {
        started = Arrays.asList(services);
    }

    public static boolean isStarted(Class<?> service) {
        return started.contains(service);
    }
}
