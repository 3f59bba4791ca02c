/*
 * Reads the battery state once, at construction, and turns it into a BatteryInfo value. Calling
 * registerReceiver with a null receiver returns the last sticky battery-changed intent without
 * subscribing to updates. Every later getBatteryInfo call therefore reports the state captured at
 * that moment. Each private reader checks for a missing intent first, then maps platform codes to
 * the small integer codes the builder takes.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryInfoProvider implements SessionProvider {

  /**
   * Snapshot of the sticky broadcast. It is null when the system has none, and then getBatteryInfo
   * returns null.
   */
  private final Intent batteryIntent;

  public BatteryInfoProvider(Context context) {
    // The holder must be initialised before getAppContext is read on the next line.
    AppContextHolder.init(context);
    IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    batteryIntent = AppContextHolder.getAppContext().registerReceiver(null, batteryFilter);
  }

  private int getBatteryHealth() {
    if(batteryIntent == null) {
      // Health codes: 2 when there is no snapshot, 1 for good health, 0 for any other reported
      // health or a missing extra.
      return 2;
    }
    int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
    return health == BatteryManager.BATTERY_HEALTH_GOOD ? 1 : 0;
  }

  private Integer getBatteryLevel() {
    if(batteryIntent == null) {
      return null;
    }
    // The level is scaled to a percentage and truncated: level 37 with scale 50 gives 0.74 * 100 =
    // 74.
    return (int) ((float) batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) /
        (float) batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100);
  }

  private Double getTemperature() {
    if(batteryIntent != null) {
      // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
      return (double) batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10d;
    }
    return null;
  }

  private int getPluggedType() {
    if(batteryIntent != null) {
      int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
      // AC maps to 1, USB to 2 and wireless to 3. Unplugged (0) and any other source map to 0.
      switch(plugged) {
        case BatteryManager.BATTERY_PLUGGED_AC:
          return 1;
        case BatteryManager.BATTERY_PLUGGED_USB:
          return 2;
        case BatteryManager.BATTERY_PLUGGED_WIRELESS:
          return 3;
        default:
          return 0;
      }
    }
    return 0;
  }

  private boolean isBatteryPresent() {
    // The extras bundle is checked for null before the present flag is read, so a snapshot without
    // extras reports false.
    return batteryIntent != null && batteryIntent.getExtras() != null &&
        batteryIntent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
  }

  private boolean isCharging() {
    if(batteryIntent == null) {
      return false;
    }
    int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    // A full battery counts as charging, as well as one that is actively charging.
    return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
  }

  @Override
  public BatteryInfo getBatteryInfo() {
    if(batteryIntent != null) {
      return new BatteryInfo.Builder().setTechnology(getTechnology())
          .setPercentage(getBatteryLevel())
          .setTemperature(getTemperature())
          .setVoltage(getVoltage())
          .setPresent(isBatteryPresent())
          .setDeviceCharging(isCharging())
          .setChargingSource(getPluggedType())
          .setBatteryHealth(getBatteryHealth())
          .build();
    }
    return null;
  }

  private String getTechnology() {
    return batteryIntent != null ? batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) : null;
  }

  private Integer getVoltage() {
    // Millivolts; a missing extra gives 0 rather than null.
    return batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) : null;
  }
}
