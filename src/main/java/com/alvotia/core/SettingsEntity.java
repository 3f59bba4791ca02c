/*
 * Mutable transfer form of EventsConfig. It can copy an EventsConfig field by field, read or write
 * JSON through ConfigJson2, and convert back with toParams. Boxed, nullable fields let a missing
 * setting stay null instead of becoming zero or false. The per-event entries map keys to
 * SettingsInfo and is converted entry by entry in both directions.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingsEntity implements JsonConvertible {
  private static final long VERSION_ID = -4114341608229322411L;

  public Integer limitWwanSize;
  public Long tentativeTransmissionsInterval;
  public Long minimumFreeSpaceRequired;
  public Integer maxMemorySize;
  public Long maxFileSize;
  public Integer maxDatabaseRows;
  public Boolean enabled;
  public Boolean v2Enabled;
  public Long maxRequestSize;
  public HashMap<String, SettingsInfo> entries;
  public Boolean gzipEnabled;

  public SettingsEntity() {
  }

  /**
   * Nulls every field, including entries, so a later toParams passes null for everything.
   */
  public void reset() {
    limitWwanSize = null;
    tentativeTransmissionsInterval = null;
    minimumFreeSpaceRequired = null;
    maxMemorySize = null;
    maxFileSize = null;
    maxDatabaseRows = null;
    enabled = null;
    v2Enabled = null;
    maxRequestSize = null;
    entries = null;
    gzipEnabled = null;
  }

  /**
   * A null entries map gives null event configs, not an empty map, while an empty entries map
   * gives an empty map. The builder's get-prefixed methods take values, as setters would.
   */
  public EventsConfig toParams() {
    HashMap<String, EventConfig> eventsParams = null;
    if (entries != null) {
      eventsParams = new HashMap<>();
      for (HashMap.Entry<String, SettingsInfo> entry : entries.entrySet()) {
        // Each SettingsInfo value must be non-null, because toModel is called on it directly.
        eventsParams.put(entry.getKey(), entry.getValue().toModel());
      }
    }

    return new EventsConfig.EventsConfigBuilder()
        .getLimitWwanSize(limitWwanSize)
        .getTentativeTransmissionsInterval(tentativeTransmissionsInterval)
        .getMinimumFreeSpaceRequired(minimumFreeSpaceRequired)
        .getMaxMemorySize(maxMemorySize)
        .getMaxFileSize(maxFileSize)
        .getMaxDatabaseRows(maxDatabaseRows)
        .getEnabled(enabled)
        .getV2Enabled(v2Enabled)
        .getMaxRequestSize(maxRequestSize)
        .getGzipEnabled(gzipEnabled)
        .getEventConfigs(eventsParams)
        .build();
  }

  /**
   * Delegates to readJson, so a parse failure surfaces from the constructor as JsonParseException.
   */
  public SettingsEntity(JSONObject json) throws JsonParseException {
    readJson(json);
  }

  /**
   * commonParams must be non-null. When it has no event configs, entries stays null, which keeps
   * the null/empty distinction toParams relies on.
   */
  public SettingsEntity(EventsConfig commonParams) {
    this.limitWwanSize = commonParams.getLimitWwanSize();
    this.tentativeTransmissionsInterval = commonParams.getTentativeTransmissionsInterval();
    this.minimumFreeSpaceRequired = commonParams.getMinimumFreeSpaceRequired();
    this.maxMemorySize = commonParams.getMaxMemorySize();
    this.maxFileSize = commonParams.getMaxFileSize();
    this.maxDatabaseRows = commonParams.getMaxDatabaseRows();
    this.enabled = commonParams.isEnabled();
    this.v2Enabled = commonParams.isV2Enabled();
    this.maxRequestSize = commonParams.getMaxRequestSize();
    this.gzipEnabled = commonParams.isGzipEnabled();

    final Map<String, EventConfig> eventsConfig = commonParams.getEventConfigs();
    if (eventsConfig != null) {
      entries = new HashMap<>();
      for (Map.Entry<String, EventConfig> entry : eventsConfig.entrySet()) {
        entries.put(entry.getKey(), new SettingsInfo(entry.getValue()));
      }
    }
  }

  @Override
  public void readJson(JSONObject json) throws JsonParseException {
    ConfigJson2.fromJson(this, json);
  }

  @Override
  public JSONObject toJson() throws JsonParseException {
    return ConfigJson2.toJson(this);
  }
}
