// Stand-in for Fabric's com.crashlytics.android.Crashlytics (not served): the static calls go to the CrashlyticsCore kit that Fabric.with installed (an enabled one by default).
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {
    private static volatile Crashlytics instance;

    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static Crashlytics getInstance() {
        if (instance == null) {
            synchronized (Crashlytics.class) {
                if (instance == null) {
                    instance = new Crashlytics(new CrashlyticsCore.Builder().build());
                }
            }
        }
        return instance;
    }

    /** Called by Fabric.with for the kit it is given. */
    public static void install(Crashlytics kit) {
        instance = kit;
    }

    public static void log(String message) {
        getInstance().core.log(message);
    }

    public static void logException(Throwable throwable) {
        getInstance().core.logException(throwable);
    }

    public static void setString(String key, String value) {
        getInstance().core.setString(key, value);
    }

    public static void setUserName(String name) {
        getInstance().core.setString("userName", name);
    }

    public static void setUserEmail(String email) {
        getInstance().core.setString("userEmail", email);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
