/*
 * Immutable description of a repeating task, built through its nested builder. Callers take a
 * builder from builder(), set the id, action, description, period, flex and persistence flag in
 * any order, and call build. The task copies all six values out of the builder through the
 * builder's static getters, so later setter calls on the builder do not affect tasks already
 * built. Equality, hashing and toString all cover the same six fields.
 */
package com.alvotia.core;

public class PeriodicTask2 {
    private final int taskId;
    private final String action;
    private final String description;
    private final long period;
    private final long flex;
    private final boolean persistent;

    /* synthetic */ public PeriodicTask2(PeriodicTaskBuilder periodicTaskBuilder, PeriodicTaskMarker marker) {
        // The marker argument is ignored; this public constructor only forwards to the private
        // one, and build passes null for it.
        this(periodicTaskBuilder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PeriodicTask2 that = (PeriodicTask2) o;

        if (taskId != that.taskId) return false;
        if (period != that.period) return false;
        if (flex != that.flex) return false;
        if (persistent != that.persistent) return false;
        // A null action or description compares equal only to another null.
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        return description != null ? description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        int result = taskId;
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        // Each long is folded by XOR of its high and low halves. For example, a period of
        // 0x100000001 folds to 1 ^ 1 = 0, the same hash contribution as a period of zero.
        result = 31 * result + (int) (period ^ (period >>> 32));
        result = 31 * result + (int) (flex ^ (flex >>> 32));
        result = 31 * result + (persistent ? 1 : 0);
        return result;
    }

    private PeriodicTask2(PeriodicTaskBuilder builder) {
        this.taskId = PeriodicTaskBuilder.getTaskId(builder);
        this.action = PeriodicTaskBuilder.getAction(builder);
        this.description = PeriodicTaskBuilder.getDescription(builder);
        this.period = PeriodicTaskBuilder.getPeriod(builder);
        this.flex = PeriodicTaskBuilder.getFlex(builder);
        this.persistent = PeriodicTaskBuilder.getPersistent(builder);
    }

    public static PeriodicTaskBuilder builder() {
        // null fills the ignored marker parameter. Any field the caller never sets stays at 0,
        // null or false in the built task.
        return new PeriodicTaskBuilder(null);
    }

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public long getFlex() {
        return flex;
    }

    public long getPeriod() {
        return period;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isPersistent() {
        return persistent;
    }

    @Override
    public String toString() {
        return "PeriodicTask{"
                + "taskId=" + taskId
                + ", action='" + action + '\''
                + ", description='" + description + '\''
                + ", period=" + period
                + ", flex=" + flex
                + ", persistent=" + persistent
                + '}';
    }

    /**
     * Mutable builder whose setters return the same instance for chaining. It can build several
     * tasks, each a snapshot of the values at its build call.
     */
    public static class PeriodicTaskBuilder {
        private int taskId;
        private String action;
        private String description;
        private long period;
        private long flex;
        private boolean persistent;

        /* synthetic */ public PeriodicTaskBuilder(PeriodicTaskMarker marker) {
            // Forwards to the private no-argument constructor; the marker is not read.
            this();
        }

        public static int getTaskId(PeriodicTaskBuilder builder) {
            return builder.taskId;
        }

        public static String getAction(PeriodicTaskBuilder builder) {
            return builder.action;
        }

        private PeriodicTaskBuilder() {
        }

        public PeriodicTaskBuilder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public PeriodicTaskBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public PeriodicTaskBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public PeriodicTaskBuilder setPeriod(long period) {
            this.period = period;
            return this;
        }

        public PeriodicTaskBuilder setFlex(long flex) {
            this.flex = flex;
            return this;
        }

        public PeriodicTaskBuilder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        public PeriodicTask2 build() {
            return new PeriodicTask2(this, null);
        }

        public static String getDescription(PeriodicTaskBuilder builder) {
            return builder.description;
        }

        public static long getPeriod(PeriodicTaskBuilder builder) {
            return builder.period;
        }

        public static long getFlex(PeriodicTaskBuilder builder) {
            return builder.flex;
        }

        public static boolean getPersistent(PeriodicTaskBuilder builder) {
            return builder.persistent;
        }
    }
}
