/*
 * Lists internal event type names as string constants. SOURCE retention drops uses of @EventType
 * at compile time, while constants such as "app_open" remain ordinary static fields.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
  String dataChangedEvent = "data_changed";
  String legacyRegistrationTimeElapsedEvent = "legacy_registration_time_elapsed";
  String timeElapsedEvent = "time_elapsed";
  String povEventSentEvent = "pov_event_sent";
  String locationPermissionChangedEvent = "location_permission_changed";
  String irregularityBitmapChangedEvent = "irregularity_bitmap_changed";
  String firstRunEvent = "first_run";
  String appOpenEvent = "app_open";
  String userPropertyChangedEvent = "user_property_changed";
}
