/*
 * Derives three transmission settings groups (core, critical and error) from a SettingsStore,
 * using the key prefixes eh_core, eh_critical and eh_errn with built-in defaults. Only the core
 * group carries per-event-type settings: remote "events" JSON is merged over the static
 * EVENT_CONFIGS table. The Builder supplies the dispatcher and the store, and the constructor
 * reads all three groups at once. It also prepares a registration whose callback re-reads the
 * groups and publishes the core one through the dispatcher. That callback takes effect only after
 * subscribe adds it to the dispatcher. applyCoreConfig publishes the current core group on demand.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class EventHandlingConfig implements Tracker2 {

  /**
   * Default settings per event type, used only for types that the remote "events" map does not
   * supply. It is a public mutable static map, so any change to it affects every later merge.
   */
  @RuntimeMarker public static final Map<String, EventConfig> EVENT_CONFIGS = new HashMap<String, EventConfig>();
  static {
    EVENT_CONFIGS.put("privacy_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setForced(true).build());
    EVENT_CONFIGS.put("custom_event",
        new EventConfig.EventConfigBuilder().setForced(true).setCritical(true).setRealTime(true).build());
    EVENT_CONFIGS.put("storage_operation_event",
        new EventConfig.EventConfigBuilder().setPriority(4).build());
    EVENT_CONFIGS.put("backup_detection_event",
        new EventConfig.EventConfigBuilder().setForced(true).setPriority(1).setCritical(true).build());
    EVENT_CONFIGS.put("irregularity_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setPriority(1).build());
    EVENT_CONFIGS.put("app_crash_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setCritical(true).setForced(true)
            .setPriority(1).build());
    EVENT_CONFIGS.put("data_collection_disabled_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setForced(true).build());
    EVENT_CONFIGS.put("authentication_request_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setForced(true).build());
    EVENT_CONFIGS.put("user_session_event",
        new EventConfig.EventConfigBuilder().setForced(true).build());
    EVENT_CONFIGS.put("screen_view_event",
        new EventConfig.EventConfigBuilder().setForced(true).build());
    EVENT_CONFIGS.put("user_profile",
        new EventConfig.EventConfigBuilder().setPriority(1).build());
    EVENT_CONFIGS.put("connection_event",
        new EventConfig.EventConfigBuilder().setPriority(2).build());
    EVENT_CONFIGS.put("mobile_network_info_event",
        new EventConfig.EventConfigBuilder().setPriority(2).build());
    EVENT_CONFIGS.put("runtime_permissions",
        new EventConfig.EventConfigBuilder().setPriority(3).build());
    EVENT_CONFIGS.put("request_performed_event",
        new EventConfig.EventConfigBuilder().setPriority(3).build());
    EVENT_CONFIGS.put("wifi_scan_event",
        new EventConfig.EventConfigBuilder().setPriority(1).build());
    EVENT_CONFIGS.put("check_in", new EventConfig.EventConfigBuilder().setRealTime(true).build());
    EVENT_CONFIGS.put("device_state_event",
        new EventConfig.EventConfigBuilder().setRealTime(true).setForced(true).setCritical(true).build());
  }

  /**
   * These three fields are not final because the configuration listener replaces them each time it
   * fires.
   */
  private EventsConfig coreConfig;

  private EventsConfig criticalConfig;

  private EventsConfig errorConfig;

  private final SettingsStore config;
  /**
   * Floor applied to every transmission interval read below.
   */
  public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

  public JobScheduler2 dispatcher;

  public EventRegistration<EmptyEvent> eventSource;

  private EventHandlingConfig(Builder builder) {
    dispatcher = Builder.getDispatcher(builder);
    // The store must be non-null, because the three reads below call it right away.
    config = Builder.getConfig(builder);
    coreConfig = readCoreConfig(config);
    criticalConfig = readCriticalConfig(config);
    errorConfig = readErrorConfig(config);
    // The registration links the refresh callback to EmptyEvent notifications, but it stays
    // inactive until subscribe is called.
    eventSource = new EventRegistration<EmptyEvent>(SetLanleLioTipsAvailableUseCase.CONFIGURATION, EventHandlingConfig.class.getSimpleName(),
        createEventListener());
  }

  private Callback3<EmptyEvent> createEventListener() {
    return new Callback3<EmptyEvent>() {
      @Override public void onResult(EmptyEvent event) {
        // All three groups are re-read before publishing, although only the core group is sent
        // out.
        coreConfig = readCoreConfig(config);
        criticalConfig = readCriticalConfig(config);
        errorConfig = readErrorConfig(config);
        publishConfig(coreConfig);
      }
    };
  }

  private void publishConfig(EventsConfig config) {
    // The core group is published under the name "common".
    EventsConfigEvent event = new EventsConfigEvent("common", config);
    dispatcher.scheduleJob(event);
  }

  @Override
  public void subscribe() {
    // Without this call, setting changes are never picked up after construction.
    dispatcher.addListener(EmptyEvent.class, eventSource);
  }

  @Override
  public void applyCoreConfig() {
    publishConfig(coreConfig);
  }

  @Override
  public EventsConfig getCoreConfig() {
    return coreConfig;
  }

  @Override
  public EventsConfig getCriticalConfig() {
    return criticalConfig;
  }

  @Override
  public EventsConfig getErrorConfig() {
    return errorConfig;
  }

  public EventsConfig readCoreConfig(SettingsStore config) {
    // Defaults: interval 86400000 ms (24 h), file size 1048576 bytes (1 MiB), 500 database rows,
    // request size 307200 bytes (300 KiB), and compression off.
    return new EventsConfig.EventsConfigBuilder()
        .getTentativeTransmissionsInterval(atLeastOneHour(
            config.getLong("eh_core_tt_inter", 86400000L)
        )).getMaxFileSize(
        config.getLong("eh_core_max_file_size", 1048576L)
    ).getMaxDatabaseRows(
        config.getInt("eh_core_max_db_rows", 500)
    ).getEnabled(
        config.getBoolean("eh_core_en", true)
    ).getV2Enabled(
        config.getBoolean("eh_core_v2_en", true)
    ).getMaxRequestSize(
        config.getLong("eh_core_max_request_size", 307200L)
    ).getGzipEnabled(
        config.getBoolean("eh_core_gzip_en", false)
    ).getDeflateEnabled(
        config.getBoolean("eh_core_deflate_en", false)
    ).getEventConfigs(mergeEventConfigs(config.getJsonMap("events", new HashMap<String, JSONObject>()))).build();
  }

  public EventsConfig readCriticalConfig(SettingsStore config) {
    // Uses the same keys under the eh_critical prefix. It sets no compression flags and no
    // per-event map.
    return new EventsConfig.EventsConfigBuilder()
        .getTentativeTransmissionsInterval(atLeastOneHour(
            config.getLong("eh_critical_tt_inter", 86400000L)
        )).getMaxFileSize(
        config.getLong("eh_critical_max_file_size", 1048576L)
    ).getMaxDatabaseRows(
        config.getInt("eh_critical_max_db_rows", 500)
    ).getEnabled(
        config.getBoolean("eh_critical_en", true)
    ).getV2Enabled(
        config.getBoolean("eh_critical_v2_en", true)
    ).getMaxRequestSize(
        config.getLong("eh_critical_max_request_size", 307200L)
    ).build();
  }

  public EventsConfig readErrorConfig(SettingsStore config) {
    // Uses the same keys under the eh_errn prefix. It includes the compression flags but no
    // per-event map.
    return new EventsConfig.EventsConfigBuilder()
        .getTentativeTransmissionsInterval(atLeastOneHour(
            config.getLong("eh_errn_tt_inter", 86400000L)
        )).getMaxFileSize(
        config.getLong("eh_errn_max_file_size", 1048576L)
    ).getMaxDatabaseRows(
        config.getInt("eh_errn_max_db_rows", 500)
    ).getEnabled(
        config.getBoolean("eh_errn_en", true)
    ).getV2Enabled(
        config.getBoolean("eh_errn_v2_en", true)
    ).getMaxRequestSize(
        config.getLong("eh_errn_max_request_size", 307200L)
    ).getGzipEnabled(
        config.getBoolean("eh_errn_gzip_en", false)
    ).getDeflateEnabled(
        config.getBoolean("eh_errn_deflate_en", false)
    ).build();
  }

  private static Map<String, EventConfig> mergeEventConfigs(Map<String, JSONObject> configs) {
    // Remote entries are added first. An entry that throws JsonParseException is dropped silently,
    // so that type falls back to its static default if one exists. Example: a valid remote
    // "wifi_scan_event" replaces the priority-1 default, while an unparsable "check_in" gets the
    // real-time default.
    HashMap<String, EventConfig> newMap = new HashMap<String, EventConfig>();
    for(Map.Entry<String, JSONObject> data : configs.entrySet()) {
      try {
        newMap.put(data.getKey(), new SettingsInfo(data.getValue()).toModel());
      } catch(JsonParseException e) {}
    }
    for(Map.Entry<String, EventConfig> entry : EVENT_CONFIGS.entrySet()) {
      // Static defaults fill in only the types that are still absent, so remote entries always
      // win.
      if(!newMap.containsKey(entry.getKey())) {
        newMap.put(entry.getKey(), entry.getValue());
      }
    }
    return newMap;
  }

  private static long atLeastOneHour(long value) {
    // Example: a configured 600000 (10 minutes) is raised to 3600000, while 86400000 is left as it
    // is.
    return Math.max(value, ONE_HOUR_MILLIS);
  }

  /**
   * Both setters should be called before build, because the constructor uses the dispatcher and
   * store as given.
   */
  public static class Builder {
    private JobScheduler2 dispatcher;
    private SettingsStore config;

    public Builder setDispatcher(JobScheduler2 dispatcher) {
      this.dispatcher = dispatcher;
      return this;
    }

    public Builder setConfig(SettingsStore config) {
      this.config = config;
      return this;
    }

    public EventHandlingConfig build() {
      return new EventHandlingConfig(this);
    }

    protected static JobScheduler2 getDispatcher(Builder builder) {
      return builder.dispatcher;
    }

    protected static SettingsStore getConfig(Builder builder) {
      return builder.config;
    }
  }
}
