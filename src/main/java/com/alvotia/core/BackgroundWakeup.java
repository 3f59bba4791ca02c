/*
 * Registers LocationReceiver through SystemInfoSource and passes it whether background wakeup is
 * on.
 */
package com.alvotia.core;

import com.alvotia.AlvotiaOptions;

public class BackgroundWakeup {
    private static final boolean DEFAULT_ENABLED = true;

    public static void register(SystemInfoSource deviceInformation,
            AlvotiaOptions options,
            SettingsStore settings) {
        deviceInformation.registerReceiver(isEnabled(options, settings), LocationReceiver.class);
    }

    /**
     * True only when the options allow it and the stored "background_wakeup_en" flag is true; a
     * missing flag counts as true.
     */
    public static boolean isEnabled(AlvotiaOptions options, SettingsStore settings) {
        return options.isBackgroundWakeupEnabled() && settings.getBoolean("background_wakeup_en",
                DEFAULT_ENABLED);
    }
}
