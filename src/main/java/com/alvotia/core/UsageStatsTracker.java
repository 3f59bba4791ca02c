/*
 * Wraps UsageStatsManager to report the app's standby bucket and the app's own usage events. Both
 * methods return null below API 28, and the manager is fetched once in the constructor on API 22
 * and later.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UsageStatsTracker implements DeviceInfoCollector2 {

  private UsageStatsManager usageStatsManager;

  public UsageStatsTracker(Context context) {
    AppContextHolder.init(context);
    if (Validations.isApi22OrLater()) {
      usageStatsManager = (UsageStatsManager) context.getApplicationContext()
          .getSystemService(Context.USAGE_STATS_SERVICE);
    }
  }

  @SuppressLint("NewApi")
  @Override
  public Integer getStandbyBucket() {
    // Passing the API 28 check also means usageStatsManager was assigned, since the constructor
    // sets it from API 22.
    if (Validations.isApi28OrLater()) {
      return usageStatsManager.getAppStandbyBucket();
    }

    return null;
  }

  @SuppressLint("NewApi")
  @Override
  public List<UsageEvent> queryUsageEvents(long beginTime, long endTime) {
    if (Validations.isApi28OrLater()) {
      UsageEvents json = usageStatsManager.queryEventsForSelf(beginTime, endTime);
      List<UsageEvent> events = new ArrayList<>();
      // Each event gets a new Event object that getNextEvent fills; only the type name, standby
      // bucket and timestamp are kept.
      while (json.hasNextEvent()) {
        UsageEvents.Event event = new UsageEvents.Event();
        json.getNextEvent(event);
        events.add(new UsageEvent.Builder().setEventType(eventTypeToName(event.getEventType()))
            .setStandbyBucket(event.getAppStandbyBucket())
            .setTimestamp(event.getTimeStamp())
            .build());
      }
      return events;
    }
    return null;
  }

  /**
   * Maps STANDBY_BUCKET_CHANGED to "standby_bucket_changed" and every other event code to
   * "unknown".
   */
  public static String eventTypeToName(int eventType) {
    if (eventType == UsageEvents.Event.STANDBY_BUCKET_CHANGED) {
      return "standby_bucket_changed";
    } else {
      return "unknown";
    }
  }
}
