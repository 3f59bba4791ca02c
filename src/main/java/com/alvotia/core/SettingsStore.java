/*
 * Typed settings lookup by key, where each getter takes the value to use as a fallback, plus
 * registration of a RemoteConfigData listener.
 */
package com.alvotia.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public interface SettingsStore {
  IntegerRange getObject(final String key, final IntegerRange fallback);

  List<String> getStringList(final String key, List<String> fallback);

  Map<String, JSONObject> getJsonMap(String key, Map<String, JSONObject> fallback);

  Set<TimeWindow> getItemSet(final String key, Set<TimeWindow> fallback);

  void addListener(RemoteConfigData listener);

  Set<ActivityTransition3> getWatchSet(String key, Set<ActivityTransition3> fallback);

  Set<String> getStringSet(String key, Set<String> fallback);

  /**
   * PredictionStateStore reads its table row limits through getInt and its database size through
   * getLong.
   */
  int getInt(String key, int defaultValue);

  long getLong(String key, long defaultValue);

  float getFloat(String key, float defaultValue);

  boolean getBoolean(String key, boolean defaultValue);

  double getDouble(String key, double defaultValue);

  List<String> getOrderedStringList(final String key, List<String> fallback);
}
