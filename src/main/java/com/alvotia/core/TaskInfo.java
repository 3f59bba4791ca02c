/*
 * Describes one schedulable task as a value with final fields: an id, timing values, network,
 * charging and alarm settings, a backoff policy, extras and the classes that receive or run it.
 * Callers fill a TaskInfo.Builder, whose setters store values unchecked. build then copies them
 * into the final fields and puts defaults in place of unset ones. equals, hashCode and toString
 * cover all eighteen fields, so two tasks built from the same settings compare equal and hash
 * alike.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TaskInfo
{
    /**
     * Source-retained and without a value list, so nothing checks that an int is one of the
     * ALARM_TYPE constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlarmType{}
    /**
     * The constructor's default when setAlarmType is never called.
     */
    public static final int ALARM_TYPE_RTC = 0;
    public static final int ALARM_TYPE_ELAPSED_REALTIME = 1;

    /**
     * As with AlarmType, nothing enforces the NETWORK_TYPE values; setNetworkType accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType{}
    /**
     * The constructor's default when setNetworkType is never called.
     */
    public static final int NETWORK_TYPE_NONE = 0;
    public static final int NETWORK_TYPE_ANY = 1;
    public static final int NETWORK_TYPE_UNMETERED = 2;
    public static final int NETWORK_TYPE_NOT_ROAMING = 3;

    private final long interval;

    private final long latency;

    private final int taskId;

    private final int networkType;

    private final String action;

    private final String description;

    private final ExtrasBundle extras;

    /**
     * Set to optimized when the builder's value is null.
     */
    private final String taskType;

    private final int alarmType;

    private final int backoffPolicy;

    private final boolean periodic;

    private final boolean persisted;

    private final Class<?> alarmReceivingClass;

    private final long maxExecutionDelay;

    private final boolean requiresCharging;

    private final Class<?> jobServiceClass;

    /**
     * Kept null when unset, unlike the other numeric fields, which default to zero; equals and
     * hashCode treat null as a value of its own.
     */
    private final Long periodFlex;

    private final boolean dedicatedSchedule;

    /**
     * Fields are boxed so the constructor can tell an unset value from an explicit zero or false;
     * persisted and dedicatedSchedule are primitives and so default to false. Setters return this
     * for chaining and do no validation.
     */
    public static class Builder
    {

        private Long interval;
        private Long latency;
        private Integer taskId;
        private Integer networkType;
        private String action;
        private String description;
        private Long maxExecutionDelay;
        private Boolean requiresCharging;
        private Class<?> alarmReceivingClass;
        private Integer backoffPolicy;
        private ExtrasBundle extras;
        private String taskType;
        private Boolean periodic;
        private boolean persisted;
        private Integer alarmType;
        private Class<?> jobServiceClass;
        private Long periodFlex;
        private boolean dedicatedSchedule;

        public Builder() {}

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setLatency(long latency) {
            this.latency = latency;
            return this;
        }

        public Builder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setMaxExecutionDelay(long maxExecutionDelay) {
            this.maxExecutionDelay = maxExecutionDelay;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setAlarmReceivingClass(Class<?> alarmReceivingClass) {
            this.alarmReceivingClass = alarmReceivingClass;
            return this;
        }

        public Builder setBackoffPolicy(int backoffPolicy) {
            this.backoffPolicy = backoffPolicy;
            return this;
        }

        public Builder setTaskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder setExtras(ExtrasBundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPeriodic(boolean periodic) {
            this.periodic = periodic;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setAlarmType(int alarmType) {
            this.alarmType = alarmType;
            return this;
        }

        public Builder setJobServiceClass(Class<?> jobServiceClass) {
            this.jobServiceClass = jobServiceClass;
            return this;
        }

        /**
         * Takes a Long, so passing null clears a flex set earlier.
         */
        public Builder setPeriodFlex(Long periodFlex) {
            this.periodFlex = periodFlex;
            return this;
        }

        public Builder setDedicatedSchedule(boolean dedicatedSchedule) {
            this.dedicatedSchedule = dedicatedSchedule;
            return this;
        }

        /**
         * Each call makes a new TaskInfo from the builder's current values, and the builder stays
         * usable afterwards.
         */
        public TaskInfo build() {
            return new TaskInfo(this);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskInfo taskInfo = (TaskInfo) o;

        if (taskId != taskInfo.taskId) return false;
        if (interval != taskInfo.interval) return false;
        if (latency != taskInfo.latency) return false;
        if (alarmType != taskInfo.alarmType) return false;
        if (backoffPolicy != taskInfo.backoffPolicy) return false;
        if (networkType != taskInfo.networkType) return false;
        if (periodic != taskInfo.periodic) return false;
        if (maxExecutionDelay != taskInfo.maxExecutionDelay) return false;
        if (requiresCharging != taskInfo.requiresCharging) return false;
        if (dedicatedSchedule != taskInfo.dedicatedSchedule) return false;
        if (persisted != taskInfo.persisted) return false;
        if (action != null ? !action.equals(taskInfo.action) : taskInfo.action != null)
            return false;
        if (description != null ? !description.equals(taskInfo.description) : taskInfo.description != null)
            return false;
        if (extras != null ? !extras.equals(taskInfo.extras) : taskInfo.extras != null)
            return false;
        if (taskType != null ? !taskType.equals(taskInfo.taskType) : taskInfo.taskType != null)
            return false;
        if (alarmReceivingClass != null ? !alarmReceivingClass.equals(taskInfo.alarmReceivingClass) : taskInfo.alarmReceivingClass != null)
            return false;
        if (jobServiceClass != null ? !jobServiceClass.equals(taskInfo.jobServiceClass) : taskInfo.jobServiceClass != null)
            return false;
        return periodFlex != null ? periodFlex.equals(taskInfo.periodFlex) : taskInfo.periodFlex == null;
    }

    @Override
    public int hashCode() {
        int result = taskId;
        result = 31 * result + (int) (interval ^ (interval >>> 32));
        result = 31 * result + (int) (latency ^ (latency >>> 32));
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (taskType != null ? taskType.hashCode() : 0);
        result = 31 * result + (alarmReceivingClass != null ? alarmReceivingClass.hashCode() : 0);
        result = 31 * result + alarmType;
        result = 31 * result + backoffPolicy;
        result = 31 * result + networkType;
        result = 31 * result + (periodic ? 1 : 0);
        result = 31 * result + (int) (maxExecutionDelay ^ (maxExecutionDelay >>> 32));
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (jobServiceClass != null ? jobServiceClass.hashCode() : 0);
        result = 31 * result + (periodFlex != null ? periodFlex.hashCode() : 0);
        result = 31 * result + (dedicatedSchedule ? 1 : 0);
        result = 31 * result + (persisted ? 1 : 0);

        return result;
    }

    /**
     * Unset numbers become 0, booleans false, alarmType ALARM_TYPE_RTC, networkType
     * NETWORK_TYPE_NONE and taskType optimized, while action, description, extras, both classes
     * and periodFlex stay null when unset.
     */
    private TaskInfo(final Builder builder) {
        interval = builder.interval != null ? builder.interval : 0L;
        latency = builder.latency != null ? builder.latency : 0L;

        action = builder.action;
        extras = builder.extras;
        taskType = builder.taskType != null ? builder.taskType : "optimized";
        taskId = builder.taskId != null ? builder.taskId : 0;
        alarmType = builder.alarmType != null ? builder.alarmType : ALARM_TYPE_RTC;

        description = builder.description;
        alarmReceivingClass = builder.alarmReceivingClass;

        backoffPolicy = builder.backoffPolicy != null ? builder.backoffPolicy : 0;
        networkType = builder.networkType != null ? builder.networkType : NETWORK_TYPE_NONE;
        // Unboxing happens only after the null check, so an unset periodic cannot throw
        // NullPointerException.
        periodic = builder.periodic != null ? builder.periodic : false;
        maxExecutionDelay = builder.maxExecutionDelay != null ? builder.maxExecutionDelay : 0L;
        requiresCharging = builder.requiresCharging != null ? builder.requiresCharging : false;

        jobServiceClass = builder.jobServiceClass;
        periodFlex = builder.periodFlex;
        dedicatedSchedule = builder.dedicatedSchedule;
        persisted = builder.persisted;
    }

    public long getInterval() {
        return interval;
    }

    public long getLatency() {
        return latency;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getNetworkType() {
        return networkType;
    }

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public ExtrasBundle getExtras() {
        return extras;
    }

    public String getTaskType() {
        return taskType;
    }

    public Class<?> getAlarmReceivingClass() {
        return alarmReceivingClass;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public int getBackoffPolicy() {
        return backoffPolicy;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public long getMaxExecutionDelay() {
        return maxExecutionDelay;
    }

    public boolean isRequiresCharging() {
        return requiresCharging;
    }

    public Class<?> getJobServiceClass() {
        return jobServiceClass;
    }

    /**
     * May return null, unlike the other numeric getters.
     */
    public Long getPeriodFlex() {
        return periodFlex;
    }

    public boolean isDedicatedSchedule() {
        return dedicatedSchedule;
    }

    @Override
    public String toString() {
        return "TaskInfo{" +
                "id=" + taskId +
                ", interval=" + interval +
                ", latency=" + latency +
                ", action='" + action + '\'' +
                ", description='" + description + '\'' +
                ", extras=" + extras +
                ", taskType='" + taskType + '\'' +
                ", alarmReceivingClass=" + alarmReceivingClass +
                ", alarmType=" + alarmType +
                ", backoffPolicy=" + backoffPolicy +
                ", networkType=" + networkType +
                ", periodic=" + periodic +
                ", maxExecutionDelay=" + maxExecutionDelay +
                ", requiresCharging=" + requiresCharging +
                ", jobServiceClass=" + jobServiceClass +
                ", periodFlex=" + periodFlex +
                ", dedicatedSchedule=" + dedicatedSchedule +
                ", persisted=" + persisted +
                '}';
    }
}
