package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scheduled alarm that sorts by its elapsed-realtime trigger, while getTimestamp reports the
 * wall-clock trigger.
 */
public class Alarm implements SortableEntry {

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlarmMarker {
    }

    /**
     * Alarm type constants: elapsed-realtime based versus wall-clock based.
     */
    public static final int TYPE_ELAPSED = 0;
    public static final int TYPE_WALL = 1;

    private final AlarmInfo info;
    private final long triggerElapsedRealtime;
    private final long triggerTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alarm alarm = (Alarm) o;

        if (triggerElapsedRealtime != alarm.triggerElapsedRealtime) return false;
        if (triggerTime != alarm.triggerTime) return false;
        return info != null ? info.equals(alarm.info) : alarm.info == null;

    }

    @Override
    public int hashCode() {
        int result = info != null ? info.hashCode() : 0;
        result = 31 * result + (int) (triggerElapsedRealtime ^ (triggerElapsedRealtime >>> 32));
        result = 31 * result + (int) (triggerTime ^ (triggerTime >>> 32));
        return result;
    }

    /**
     * Returns the wall-clock trigger time, not the elapsed-realtime value used for ordering.
     */
    @Override
    public long getTimestamp() {
        return this.triggerTime;
    }

    private Alarm(AlarmBuilder builder) {
        info = AlarmBuilder.getInfo(builder);
        triggerElapsedRealtime = AlarmBuilder.getTriggerElapsedRealtime(builder);
        triggerTime = AlarmBuilder.getTriggerTime(builder);
    }

    /**
     * Delegates to compareTo, so a comparator instance orders alarms the same way as natural
     * ordering.
     */
    @Override
    public int compare(SortableEntry alarm1, SortableEntry alarm2) {
        return alarm1.compareTo(alarm2);
    }

    @Override
    public int compareTo(SortableEntry alarm) {
        // The difference is clamped to -1, 0 or 1 rather than cast, since casting a long
        // difference to int could flip its sign.
        long diff = this.getDuration() - alarm.getDuration();
        return diff < 0 ? -1 : diff > 0 ? 1 : 0;
    }

    @Override
    public long getDuration() {
        return triggerElapsedRealtime;
    }

    /**
     * The label is the info code as decimal text, so info must be non-null here.
     */
    @Override
    public String getLabel() {
        return Integer.toString(info.getCode());
    }

    public int getInfoType() {
        return info.getAlarmType();
    }

    public int getInfoCode() {
        return info.getCode();
    }

    public AlarmInfo getInfo() {
        return this.info;
    }

    @Override
    public String toString() {
        return "Alarm{" +
                "info=" + info +
                ", triggerElapsedRealtime=" + triggerElapsedRealtime +
                ", triggerTime=" + triggerTime +
                '}';
    }

    /**
     * Builder whose unset fields stay null or 0; build() does not check that info was supplied.
     */
    public static class AlarmBuilder {

        private AlarmInfo info;
        private long triggerTime;
        private long triggerElapsedRealtime;

        public static AlarmInfo getInfo(AlarmBuilder b) {
            return b.info;
        }

        public static long getTriggerTime(AlarmBuilder b) {
            return b.triggerTime;
        }

        public static long getTriggerElapsedRealtime(AlarmBuilder b) {
            return b.triggerElapsedRealtime;
        }

        public AlarmBuilder setInfo(AlarmInfo info) {
            this.info = info;
            return (AlarmBuilder) this;
        }

        public AlarmBuilder setTriggerTime(long triggerTime) {
            this.triggerTime = triggerTime;
            return (AlarmBuilder) this;
        }

        public AlarmBuilder setTriggerElapsedRealtime(long triggerElapsedRealtime) {
            this.triggerElapsedRealtime = triggerElapsedRealtime;
            return (AlarmBuilder) this;
        }

        public Alarm build() {
            return new Alarm(this);
        }
    }
}
