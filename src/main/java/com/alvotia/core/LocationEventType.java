/*
 * String values allowed where this annotation is applied: four event names, checked by lint only,
 * since the annotation is kept in source and not at runtime.
 */
package com.alvotia.core;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
    LocationEventType.ARRIVAL,
    LocationEventType.DEPARTURE,
    LocationEventType.LOCALIZATION,
    LocationEventType.ACTIVE_LOCALIZATION
})
@Retention(RetentionPolicy.SOURCE)
public @interface LocationEventType {
  String ARRIVAL = "arrival";
  String DEPARTURE = "departure";
  String LOCALIZATION = "localization";
  String ACTIVE_LOCALIZATION = "active_localization";
}
