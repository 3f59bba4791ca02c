package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable-by-builder settings for event collection, storage and upload. Any field left unset
 * falls back to the matching DEFAULT_* constant. The public "enabled" field is the exception and
 * can be changed directly.
 */
public class EventsConfig
{
    public static final boolean DEFAULT_DEFLATE_ENABLED = false;
    public static final boolean DEFAULT_ENABLED = true;
    public static final boolean DEFAULT_GZIP_ENABLED = false;
    public static final boolean DEFAULT_V2_ENABLED = true;
    /**
     * 30 * 1024 = 30720.
     */
    public static final int DEFAULT_LIMIT_WWAN_SIZE = 30 * 1024;
    public static final int DEFAULT_MAX_DATABASE_ROWS = 500;
    public static final int DEFAULT_MAX_MEMORY_SIZE = 10;
    /**
     * 1024 * 1024 = 1048576.
     */
    public static final long DEFAULT_MAX_FILE_SIZE = 1024 * 1024;
    /**
     * 300 * 1024 = 307200.
     */
    public static final long DEFAULT_MAX_REQUEST_SIZE = 300 * 1024;
    /**
     * 10 * 1024 * 1024 = 10485760.
     */
    public static final long DEFAULT_MINIMUM_FREE_SPACE = 10 * 1024 * 1024;
    /**
     * 24 * 60 * 60 * 1000 = 86400000 milliseconds, one day. It is computed in int arithmetic,
     * which fits well below Integer.MAX_VALUE, and is then widened to long.
     */
    public static final long DEFAULT_TENTATIVE_TRANSMISSIONS_INTERVAL = 24 * 60 * 60 * 1000;

    private int            limitWwanSize;
    private long           tentativeTransmissionsInterval;
    private long           minimumFreeSpaceRequired;
    private int            maxMemorySize;
    private long           maxFileSize;
    private int            maxDatabaseRows;
    public  boolean        enabled;
    private boolean        v2Enabled;
    private boolean        gzipEnabled;
    private boolean        deflateEnabled;
    private long           maxRequestSize;
    private Map<String, EventConfig> eventConfigs;

    /**
     * Each nullable builder value replaces its default only when it was set. Passing null to a
     * setter therefore restores the default rather than storing null.
     */
    public EventsConfig(EventsConfigBuilder builder)
    {
        this.limitWwanSize = builder.limitWwanSize != null ? builder.limitWwanSize :
            DEFAULT_LIMIT_WWAN_SIZE;
        this.tentativeTransmissionsInterval = builder.tentativeTransmissionsInterval != null ?
            builder.tentativeTransmissionsInterval : DEFAULT_TENTATIVE_TRANSMISSIONS_INTERVAL;
        this.minimumFreeSpaceRequired = builder.minimumFreeSpaceRequired != null ?
            builder.minimumFreeSpaceRequired : DEFAULT_MINIMUM_FREE_SPACE;
        this.maxMemorySize = builder.maxMemorySize != null ? builder.maxMemorySize :
            DEFAULT_MAX_MEMORY_SIZE;
        this.maxFileSize = builder.maxFileSize != null ? builder.maxFileSize :
            DEFAULT_MAX_FILE_SIZE;
        this.maxDatabaseRows = builder.maxDatabaseRows != null ? builder.maxDatabaseRows :
            DEFAULT_MAX_DATABASE_ROWS;
        this.enabled = builder.enabled != null ? builder.enabled : DEFAULT_ENABLED;
        this.v2Enabled = builder.v2Enabled != null ? builder.v2Enabled : DEFAULT_V2_ENABLED;
        this.maxRequestSize = builder.maxRequestSize != null ? builder.maxRequestSize :
            DEFAULT_MAX_REQUEST_SIZE;
        // The builder's map is kept by reference, not copied. Later changes to that map are
        // visible through this config and alter equals and hashCode.
        this.eventConfigs =
            builder.eventConfigs != null ? builder.eventConfigs : new HashMap<String, EventConfig>();
        this.gzipEnabled = builder.gzipEnabled != null ? builder.gzipEnabled : DEFAULT_GZIP_ENABLED;
        this.deflateEnabled =
            builder.deflateEnabled != null ? builder.deflateEnabled : DEFAULT_DEFLATE_ENABLED;
    }

    /**
     * Produces the same values as an empty builder, since resetDefaults assigns every DEFAULT_*
     * constant.
     */
    public EventsConfig()
    {
        resetDefaults();
    }

    /**
     * Holds boxed values so that "not set" (null) can be told apart from an explicit false or
     * zero.
     */
    public static class EventsConfigBuilder
    {
        private Integer                   limitWwanSize;
        private Long                      tentativeTransmissionsInterval;
        private Long                      minimumFreeSpaceRequired;
        private Integer                   maxMemorySize;
        private Long                      maxFileSize;
        private Integer                   maxDatabaseRows;
        private Boolean                   enabled;
        private Boolean                   v2Enabled;
        private Map<String, EventConfig>  eventConfigs;
        private Long                      maxRequestSize;
        private Boolean                   gzipEnabled;
        private Boolean                   deflateEnabled;

        public EventsConfigBuilder setLimitWwanSize(Integer limitWwanSize)
        {
            this.limitWwanSize = limitWwanSize;
            return this;
        }

        public EventsConfigBuilder setTentativeTransmissionsInterval(Long tentativeTransmissionsInterval)
        {
            this.tentativeTransmissionsInterval = tentativeTransmissionsInterval;
            return this;
        }

        public EventsConfigBuilder setMinimumFreeSpaceRequired(Long minimumFreeSpaceRequired)
        {
            this.minimumFreeSpaceRequired = minimumFreeSpaceRequired;
            return this;
        }

        public EventsConfigBuilder setMaxMemorySize(Integer maxMemorySize)
        {
            this.maxMemorySize = maxMemorySize;
            return this;
        }

        public EventsConfigBuilder setMaxFileSize(Long maxFileSize)
        {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public EventsConfigBuilder setMaxDatabaseRows(Integer maxDatabaseRows)
        {
            this.maxDatabaseRows = maxDatabaseRows;
            return this;
        }

        public EventsConfigBuilder setEnabled(Boolean enabled)
        {
            this.enabled = enabled;
            return this;
        }

        public EventsConfigBuilder setV2Enabled(Boolean v2Enabled)
        {
            this.v2Enabled = v2Enabled;
            return this;
        }

        public EventsConfigBuilder setEventConfigs(Map<String, EventConfig> eventConfigs)
        {
            this.eventConfigs = eventConfigs;
            return this;
        }

        public EventsConfigBuilder setMaxRequestSize(Long maxRequestSize)
        {
            this.maxRequestSize = maxRequestSize;
            return this;
        }

        public EventsConfigBuilder setGzipEnabled(Boolean gzipEnabled)
        {
            this.gzipEnabled = gzipEnabled;
            return this;
        }

        public EventsConfigBuilder setDeflateEnabled(Boolean deflateEnabled)
        {
            this.deflateEnabled = deflateEnabled;
            return this;
        }

        public EventsConfig build()
        {
            return new EventsConfig(this);
        }
    }

    /**
     * Returns the live map, so callers that modify it change this config. The map is null only
     * after setEventConfigs(null).
     */
    public Map<String, EventConfig> getEventConfigs()
    {
        return this.eventConfigs;
    }

    public int getLimitWwanSize()
    {
        return limitWwanSize;
    }

    public int getMaxDatabaseRows()
    {
        return maxDatabaseRows;
    }

    public long getMaxFileSize()
    {
        return maxFileSize;
    }

    /**
     * Compares every field, including the event map by content. It must stay in step with hashCode
     * when fields are added.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        EventsConfig that = (EventsConfig) o;

        if (limitWwanSize != that.limitWwanSize)
        {
            return false;
        }
        if (tentativeTransmissionsInterval != that.tentativeTransmissionsInterval)
        {
            return false;
        }
        if (minimumFreeSpaceRequired != that.minimumFreeSpaceRequired)
        {
            return false;
        }
        if (maxMemorySize != that.maxMemorySize)
        {
            return false;
        }
        if (maxFileSize != that.maxFileSize)
        {
            return false;
        }
        if (maxDatabaseRows != that.maxDatabaseRows)
        {
            return false;
        }
        if (enabled != that.enabled)
        {
            return false;
        }
        if (v2Enabled != that.v2Enabled)
        {
            return false;
        }
        if (maxRequestSize != that.maxRequestSize)
        {
            return false;
        }
        if (gzipEnabled != that.gzipEnabled)
        {
            return false;
        }
        if (deflateEnabled != that.deflateEnabled)
        {
            return false;
        }
        // The null branch matters only after setEventConfigs(null), because both constructors
        // otherwise set a non-null map.
        return eventConfigs != null ? eventConfigs.equals(that.eventConfigs) : that.eventConfigs == null;
    }

    @Override
    public int hashCode()
    {
        int result = limitWwanSize;
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does, so long values that
        // differ only in their high bits still hash differently.
        result = 31 * result + (int) (tentativeTransmissionsInterval ^ (tentativeTransmissionsInterval >>> 32));
        result = 31 * result + (int) (minimumFreeSpaceRequired ^ (minimumFreeSpaceRequired >>> 32));
        result = 31 * result + maxMemorySize;
        result = 31 * result + (int) (maxFileSize ^ (maxFileSize >>> 32));
        result = 31 * result + maxDatabaseRows;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (v2Enabled ? 1 : 0);
        // The field order here differs from equals. That is harmless because the hash only needs
        // to cover the same fields that equals compares.
        result = 31 * result + (eventConfigs != null ? eventConfigs.hashCode() : 0);
        result = 31 * result + (int) (maxRequestSize ^ (maxRequestSize >>> 32));
        result = 31 * result + (gzipEnabled ? 1 : 0);
        result = 31 * result + (deflateEnabled ? 1 : 0);
        return result;
    }

    /**
     * Overwrites every field, including replacing the event map with a new empty HashMap. The
     * previous map is detached, not cleared.
     */
    public void resetDefaults()
    {
        this.limitWwanSize = DEFAULT_LIMIT_WWAN_SIZE;
        this.tentativeTransmissionsInterval = DEFAULT_TENTATIVE_TRANSMISSIONS_INTERVAL;
        this.minimumFreeSpaceRequired = DEFAULT_MINIMUM_FREE_SPACE;
        this.maxMemorySize = DEFAULT_MAX_MEMORY_SIZE;
        this.maxFileSize = DEFAULT_MAX_FILE_SIZE;
        this.maxDatabaseRows = DEFAULT_MAX_DATABASE_ROWS;
        this.enabled = DEFAULT_ENABLED;
        this.v2Enabled = DEFAULT_V2_ENABLED;
        this.maxRequestSize = DEFAULT_MAX_REQUEST_SIZE;
        this.eventConfigs = new HashMap<>();
        this.gzipEnabled = DEFAULT_GZIP_ENABLED;
        this.deflateEnabled = DEFAULT_DEFLATE_ENABLED;
    }

    /**
     * Round-trips the current values. The event map is passed by reference, so a config built from
     * this builder shares it with this one.
     */
    public EventsConfigBuilder toBuilder()
    {
        return new EventsConfigBuilder()
            .setLimitWwanSize(limitWwanSize)
            .setTentativeTransmissionsInterval(tentativeTransmissionsInterval)
            .setMinimumFreeSpaceRequired(minimumFreeSpaceRequired)
            .setMaxMemorySize(maxMemorySize)
            .setMaxFileSize(maxFileSize)
            .setMaxDatabaseRows(maxDatabaseRows)
            .setEnabled(enabled)
            .setV2Enabled(v2Enabled)
            .setMaxRequestSize(maxRequestSize)
            .setEventConfigs(eventConfigs)
            .setGzipEnabled(gzipEnabled)
            .setDeflateEnabled(deflateEnabled);
    }

    /**
     * Accepts null. The per-event lookups below then fall back to the EventConfig defaults.
     */
    public void setEventConfigs(Map<String, EventConfig> eventConfigs)
    {
        this.eventConfigs = eventConfigs;
    }

    /**
     * Returns the EventConfig enabled flag for this event. It uses EventConfig.DEFAULT_ENABLED
     * when there is no map or no entry for the name, including a null name in a HashMap.
     */
    public boolean isEventPersistent(String event)
    {
        if (eventConfigs != null)
        {
            EventConfig eventConfig = eventConfigs.get(event);

            if (eventConfig != null)
            {
                return eventConfig.getEnabled();
            }
        }

        return EventConfig.DEFAULT_ENABLED;
    }

    /**
     * Returns the entry's critical flag, or EventConfig.DEFAULT_CRITICAL when there is no map or
     * no entry for the label.
     */
    public boolean isEventEnabled(String label)
    {
        if (eventConfigs != null)
        {
            EventConfig eventConfig = eventConfigs.get(label);
            if (eventConfig != null)
            {
                return eventConfig.getCritical();
            }
        }

        return EventConfig.DEFAULT_CRITICAL;
    }

    /**
     * Returns the entry's forced flag, or EventConfig.DEFAULT_FORCED when there is no map or no
     * entry for the name.
     */
    public boolean isEventUploadable(String eventName)
    {
        if (eventConfigs != null)
        {
            EventConfig eventConfig = eventConfigs.get(eventName);
            if (eventConfig != null)
            {
                return eventConfig.getForced();
            }
        }

        return EventConfig.DEFAULT_FORCED;
    }

    /**
     * Returns the entry's real-time flag, or EventConfig.DEFAULT_REAL_TIME when there is no map or
     * no entry for the name.
     */
    public boolean isEventAutoSent(String eventName)
    {
        if (eventConfigs != null)
        {
            EventConfig eventConfig = eventConfigs.get(eventName);
            if (eventConfig != null)
            {
                return eventConfig.getRealTime();
            }
        }
        return EventConfig.DEFAULT_REAL_TIME;
    }

    public int getMaxMemorySize()
    {
        return maxMemorySize;
    }

    public long getMaxRequestSize()
    {
        return maxRequestSize;
    }

    public long getMinimumFreeSpaceRequired()
    {
        return minimumFreeSpaceRequired;
    }

    public long getTentativeTransmissionsInterval()
    {
        return tentativeTransmissionsInterval;
    }

    public boolean isDeflateEnabled()
    {
        return deflateEnabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isGzipEnabled()
    {
        return gzipEnabled;
    }

    public boolean isV2Enabled()
    {
        return v2Enabled;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("EventsConfig{");
        // The label spells "WWAN" in capitals while the field is limitWwanSize. Anything parsing
        // this output must expect that spelling.
        sb.append("limitWWANSize=").append(limitWwanSize);
        sb.append(", tentativeTransmissionsInterval=").append(tentativeTransmissionsInterval);
        sb.append(", minimumFreeSpaceRequired=").append(minimumFreeSpaceRequired);
        sb.append(", maxMemorySize=").append(maxMemorySize);
        sb.append(", maxFileSize=").append(maxFileSize);
        sb.append(", maxDatabaseRows=").append(maxDatabaseRows);
        sb.append(", enabled=").append(enabled);
        sb.append(", v2Enabled=").append(v2Enabled);
        sb.append(", eventConfigs=").append(eventConfigs);
        sb.append(", maxRequestSize=").append(maxRequestSize);
        sb.append(", gzipEnabled=").append(gzipEnabled);
        sb.append(", deflateEnabled=").append(deflateEnabled);
        sb.append('}');
        return sb.toString();
    }
}
