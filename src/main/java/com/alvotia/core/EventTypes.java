/*
 * Source-retained annotation interface grouping the string constants that name event types, such
 * as ping, auth, foreground and ads, as lowercase snake-case values.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventTypes {
    String SDK_DETECTION = "sdk_detection";
    String POV_EVENT = "pov_event";
    String IRREGULARITY_BITMAP = "irregularity_bitmap";
    String ADS = "ads";
    String AUTH = "auth";
    String FOREGROUND = "foreground";
    String INIT_SDK = "init_sdk";
    String LOCALIZED_EVENT = "localized_event";
    String PING = "ping";
}
