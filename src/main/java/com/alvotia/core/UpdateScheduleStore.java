package com.alvotia.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the schedule state of a periodic request in preferences namespaced by suffix. Unreadable
 * stored values are removed and reported as defaults.
 */
public class UpdateScheduleStore {

  private static final String TAG = AlvotiaLogger.tagFor(UpdateScheduleStore.class);

  /**
   * Public and mutable. Changing it redirects every later read and write to another preference
   * entry.
   */
  public String suffix;

  private static final String KEY_LAST_UPDATE_TS = "last_update_ts";
  private static final String KEY_SETTINGS = "settings";
  private static final String KEY_RETRIES = "retries";
  private static final String KEY_LAST_UPDATE_FAILED = "last_update_failed";

  public UpdateScheduleStore(Context context, String name) {
    AppContextHolder.init(context);
    this.suffix = name;
  }

  public void setLastUpdateTime(long time) {
    getPrefs().putLong(KEY_LAST_UPDATE_TS, time).save();
  }

  public long getLastUpdateTime() {
    try {
      return getPrefs().getLongOr(KEY_LAST_UPDATE_TS, 0L);
    } catch (IllegalArgumentException e) {
      getPrefs().remove(KEY_LAST_UPDATE_TS).save();
      return 0;
    }
  }

  public PeriodicRequestSettings getSettings() {
    final PreferenceStore.PrefsEntry entry = getPrefs();
    if (entry.contains(KEY_SETTINGS)) {
      try {
        return new PeriodicTask(new JSONObject(entry.getString(KEY_SETTINGS))).build();
      } catch (JSONException | JsonParseException | IllegalArgumentException e) {
        entry.remove(KEY_SETTINGS).save();
      }
    }
    return null;
  }

  public int getRetries() {
    try {
      return getPrefs().getIntOr(KEY_RETRIES, 0);
    } catch (IllegalArgumentException e) {
      getPrefs().remove(KEY_RETRIES).save();
      return 0;
    }
  }

  public boolean isLastUpdateFailed() {
    try {
      return getPrefs().getBooleanOr(KEY_LAST_UPDATE_FAILED, false);
    } catch (IllegalArgumentException e) {
      getPrefs().remove(KEY_LAST_UPDATE_FAILED).save();
      return false;
    }
  }

  public void setRetries(int retries) {
    getPrefs().putInt(KEY_RETRIES, retries).save();
  }

  public void clearRetries() {
    getPrefs().remove(KEY_RETRIES).save();
  }

  public void setLastUpdateFailed(boolean lastUpdateFailed) {
    getPrefs().putBoolean(KEY_LAST_UPDATE_FAILED, lastUpdateFailed).save();
  }

  public void setSettings(PeriodicRequestSettings settings) {
    final PeriodicTask component = new PeriodicTask(settings);
    final PreferenceStore.PrefsEntry entry = getPrefs();
    try {
      entry.putString(KEY_SETTINGS, component.toJson().toString()).save();
    } catch (JsonParseException | IllegalArgumentException e) {
      entry.remove(KEY_SETTINGS).save();
    }
  }

  private PreferenceStore.PrefsEntry getPrefs() {
    // The entry name is this fixed prefix plus suffix. Changing the prefix orphans existing stored
    // data.
    return PreferenceStore.getInstance(AppContextHolder.getAppContext())
      .getEntry("com.nornera.android.common.core.scheduling.PeriodicRequestRegistry$" + suffix);
  }
}
