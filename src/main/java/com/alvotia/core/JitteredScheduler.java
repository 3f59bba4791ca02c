/*
 * Computes the delay until the nearest future scheduled instant, plus a random jitter of up to ten
 * minutes. The Builder collects a set of time windows and a TimeTracker. The constructor turns
 * each window into one Calendar through TimeUtils.calendarAt and stores it in scheduledTimes.
 * computeNextDelay measures those instants against the tracker's start time.
 */
package com.alvotia.core;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JitteredScheduler {
    /**
     * Public and mutable; windows that produce equal Calendars collapse into one entry of the set.
     */
    public Set<Calendar> scheduledTimes;
    /**
     * Ten minutes is 600000 ms.
     */
    public static final int MAX_JITTER_MILLIS = (int) TimeUnit.MINUTES.toMillis(10);
    private final TimeTracker clock;

    /**
     * withWindows must have been called before build, because addSchedules iterates the set and a
     * null set throws NullPointerException.
     */
    private JitteredScheduler(Builder builder) {
        this.clock = Builder.clockOf(builder);
        this.scheduledTimes = new HashSet<>();
        addSchedules(Builder.windowsOf(builder));
    }

    public Set<Long> getScheduledTimesMillis() {
        Set<Long> millisTimes = new HashSet<>();
        for (Calendar scheduledTime : scheduledTimes) {
            millisTimes.add(scheduledTime.getTimeInMillis());
        }
        return millisTimes;
    }

    /**
     * Only instants strictly after now count. Example: now=1000 with times 500, 4000 and 9000
     * gives minDelay 3000, and jitter then adds 0 to 600000. When no instant is in the future, the
     * result is Long.MAX_VALUE.
     */
    public long computeNextDelay() {
        long now = clock.getStartTime();
        long minDelay = Long.MAX_VALUE;

        for (Calendar scheduledTime : scheduledTimes) {
            long scheduledTimeMillis = scheduledTime.getTimeInMillis();

            if (now < scheduledTimeMillis) {
                final long diff = scheduledTimeMillis - now;
                if (diff < minDelay) {
                    minDelay = diff;
                }
            }
        }

        return addJitter(minDelay);
    }

    private long addJitter(long delay) {
        // nextInt's bound is exclusive, so the +1 lets the jitter reach exactly MAX_JITTER_MILLIS.
        final int randomJitter = new SecureRandom().nextInt(MAX_JITTER_MILLIS + 1);
        // Long.MAX_VALUE is returned unchanged as the "nothing scheduled" value, because adding
        // jitter to it would overflow to a negative delay.
        return delay == Long.MAX_VALUE ? delay : delay + randomJitter;
    }

    private void addSchedules(Set<TimeWindow> timeWindows) {
        for (TimeWindow timeWindow : timeWindows) {
            scheduledTimes.add(TimeUtils.calendarAt(timeWindow.getStart(), timeWindow.getEnd()));
        }
    }

    public static class Builder {
        private Set<TimeWindow> windows;
        private TimeTracker clock;

        /**
         * These static accessors let the outer class's private constructor read the builder's
         * fields.
         */
        public static Set<TimeWindow> windowsOf(Builder builder) {
            return builder.windows;
        }

        public static TimeTracker clockOf(Builder builder) {
            return builder.clock;
        }

        public Builder withWindows(Set<TimeWindow> windows) {
            this.windows = windows;
            return this;
        }

        public Builder withClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public JitteredScheduler build() {
            return new JitteredScheduler(this);
        }
    }
}
