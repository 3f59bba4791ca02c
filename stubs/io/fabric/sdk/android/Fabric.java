// Stand-in for io.fabric.sdk.android.Fabric (not served): with() installs the Crashlytics kits it is given so the static Crashlytics calls reach them.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public final class Fabric {
    private static volatile boolean initialized;

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            if (kit instanceof Crashlytics) {
                Crashlytics.install((Crashlytics) kit);
            }
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
