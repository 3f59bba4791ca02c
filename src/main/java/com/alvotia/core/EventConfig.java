/*
 * Holds the delivery settings of an event: a priority and four flags for enabled, forced, real
 * time and critical. Instances come only from EventConfigBuilder, whose nullable boxed fields mark
 * settings left unset; the private constructor replaces each null with the matching public static
 * default. A built config has no setters, and equality and hashing cover all five values.
 */
package com.alvotia.core;

public class EventConfig
{
    private int priority;
    private boolean enabled;
    private boolean forced;
    private boolean realTime;
    private boolean critical;
    
    /**
     * The defaults are public, non-final statics, so assigning one changes the result of every
     * later build that leaves that field unset. With no setter called, a config gets priority
     * Integer.MAX_VALUE, enabled true, and false for the other three flags.
     */
    public static int DEFAULT_PRIORITY = Integer.MAX_VALUE;
    public static boolean DEFAULT_ENABLED = true;
    public static boolean DEFAULT_FORCED = false;
    public static boolean DEFAULT_REAL_TIME = false;
    public static boolean DEFAULT_CRITICAL = false;
    
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventConfig)) {
            return false;
        }
        final EventConfig eventConfig = (EventConfig)o;
        return this.priority == eventConfig.priority && this.enabled == eventConfig.enabled && this.forced == eventConfig.forced && this.realTime == eventConfig.realTime && this.critical == eventConfig.critical;
    }
    
    public int hashCode() {
        // Multiplies by 31 at each step and adds 1 or 0 per flag; int overflow, as with the
        // default Integer.MAX_VALUE priority, just wraps and stays consistent with equals.
        return (((this.priority * 31 + (this.enabled ? 1 : 0)) * 31 + (this.forced ? 1 : 0)) * 31 + (this.realTime ? 1 : 0)) * 31 + (this.critical ? 1 : 0);
    }
    
    private EventConfig(final EventConfigBuilder eventConfigBuilder) {

        // Unboxing happens only after the null test, so unset fields never throw. For example, a
        // builder with only setPriority(5) yields priority 5, enabled true and the rest false, and
        // setEnabled(null) acts as if the setter had not been called.
        this.priority = ((EventConfigBuilder.getPriority(eventConfigBuilder) == null) ? EventConfig.DEFAULT_PRIORITY : EventConfigBuilder.getPriority(eventConfigBuilder));
        this.enabled = ((EventConfigBuilder.getEnabled(eventConfigBuilder) == null) ? EventConfig.DEFAULT_ENABLED : EventConfigBuilder.getEnabled(eventConfigBuilder));
        this.forced = ((EventConfigBuilder.getForced(eventConfigBuilder) == null) ? EventConfig.DEFAULT_FORCED : EventConfigBuilder.getForced(eventConfigBuilder));
        this.realTime = ((EventConfigBuilder.getRealTime(eventConfigBuilder) == null) ? EventConfig.DEFAULT_REAL_TIME : EventConfigBuilder.getRealTime(eventConfigBuilder));
        this.critical = ((EventConfigBuilder.getCritical(eventConfigBuilder) == null) ? EventConfig.DEFAULT_CRITICAL : EventConfigBuilder.getCritical(eventConfigBuilder));
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    public boolean getCritical() {
        return this.critical;
    }
    
    public boolean getEnabled()
    {
        return this.enabled;
    }
    
    public boolean getForced() {
        return this.forced;
    }
    
    public boolean getRealTime() {
        return this.realTime;
    }
    
    public static class EventConfigBuilder
    {
        /**
         * Boxed types let null mean "not set", as distinct from an explicit false or zero.
         */
        private Integer priority;
        private Boolean enabled;
        private Boolean forced;
        private Boolean realTime;
        private Boolean critical;
        
        /**
         * Static accessors give the outer class's private constructor read access to these private
         * fields.
         */
        public static Integer getPriority(EventConfigBuilder eventConfigBuilder) {
            return eventConfigBuilder.priority;
        }

        public static Boolean getCritical(EventConfigBuilder eventConfigBuilder) {
            return eventConfigBuilder.critical;
        }

        public static Boolean getEnabled(EventConfigBuilder eventConfigBuilder) {
            return eventConfigBuilder.enabled;
        }

        public static Boolean getForced(EventConfigBuilder eventConfigBuilder) {
            return eventConfigBuilder.forced;
        }

        public static Boolean getRealTime(EventConfigBuilder eventConfigBuilder) {
            return eventConfigBuilder.realTime;
        }
        
        public EventConfigBuilder setPriority(final Integer priority) {
            this.priority = priority;
            return this;
        }
        
        public EventConfigBuilder setEnabled(final Boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        
        public EventConfigBuilder setForced(final Boolean forced) {
            this.forced = forced;
            return this;
        }
        
        public EventConfigBuilder setRealTime(final Boolean realTime) {
            this.realTime = realTime;
            return this;
        }
        
        public EventConfigBuilder setCritical(final Boolean critical) {
            this.critical = critical;
            return this;
        }
        
        /**
         * Can be called more than once; each call copies the builder's current values into a new
         * config.
         */
        public EventConfig build() {
            return new EventConfig(this);
        }
    }

    public String toString() {
        return "EventConfig{" +
                "priority=" + this.priority +
                ", enabled=" + this.enabled +
                ", forced=" + this.forced +
                ", realTime=" + this.realTime +
                ", critical=" + this.critical +
                "}";
    }
}
