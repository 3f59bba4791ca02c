/*
 * Immutable set of event handling options (a force flag, a store-on-error flag and a
 * ResultCallback listener), assembled by the nested builder. build hands the builder to the
 * private constructor, which copies each value through the builder's static accessors. equals and
 * hashCode cover all three members, so listener equality decides whether two otherwise equal
 * option sets match.
 */
package com.alvotia.core;

public class EventManagementOptions {
    private final boolean force;
    private final boolean storeOnError;
    private final ResultCallback listener;

    private EventManagementOptions(EventManagementOptionsBuilder builder) {
        this.force = EventManagementOptionsBuilder.isForce(builder);
        this.storeOnError = EventManagementOptionsBuilder.isStoreOnError(builder);
        this.listener = EventManagementOptionsBuilder.getListener(builder);
    }

    public ResultCallback getListener() {
        return listener;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isStoreOnError() {
        return storeOnError;
    }

    @Override
    public String toString() {
        return "EventManagementOptions{" +
                "force=" + force +
                ", storeOnError=" + storeOnError +
                ", listener=" + listener +
                '}';
    }

    /**
     * Both flags default to false and the listener to null when their setters are never called.
     */
    public static class EventManagementOptionsBuilder {
        private boolean force;
        private boolean storeOnError;
        private ResultCallback listener;

        public static boolean isForce(EventManagementOptionsBuilder builder) {
            return builder.force;
        }

        public static boolean isStoreOnError(EventManagementOptionsBuilder builder) {
            return builder.storeOnError;
        }

        public EventManagementOptionsBuilder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public EventManagementOptionsBuilder setStoreOnError(boolean onError) {
            this.storeOnError = onError;
            return this;
        }

        public EventManagementOptionsBuilder setListener(ResultCallback listener) {
            this.listener = listener;
            return this;
        }

        public EventManagementOptions build() {
            return new EventManagementOptions(this);
        }

        public static ResultCallback getListener(EventManagementOptionsBuilder builder) {
            return builder.listener;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventManagementOptions other = (EventManagementOptions) o;

        if (force != other.force) return false;
        if (storeOnError != other.storeOnError) return false;
        // The listener is compared with its own equals, with two null listeners counting as equal.
        return listener != null ? listener.equals(other.listener) : other.listener == null;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and are folded with 31; for force true, storeOnError false and
        // a null listener the result is 31 * 31 = 961.
        int result = (force ? 1 : 0);
        result = 31 * result + (storeOnError ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }
}
