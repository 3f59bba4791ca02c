package com.alvotia.core;

import androidx.annotation.NonNull;

/**
 * Records when SDK initialization happened, whether it was on the main thread, and the module
 * involved.
 */
public class SdkInitializationEvent implements Marker3 {
    private long sdkInitializationTime;
    private boolean isMainThread;
    private String module;

    private SdkInitializationEvent(@NonNull final SdkInitializationEventBuilder builder) {
        this.sdkInitializationTime = builder.sdkInitializationTime;
        this.isMainThread = builder.isMainThread;
        this.module = builder.module;
    }

    public String getModule() {
        return module;
    }

    public long getSdkInitializationTime() {
        return sdkInitializationTime;
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SdkInitializationEvent that = (SdkInitializationEvent) o;

        if (sdkInitializationTime != that.sdkInitializationTime) {
            return false;
        }
        if (isMainThread != that.isMainThread) {
            return false;
        }

        // The module may be null. Two null modules are equal, and a null module hashes to 0.
        return module != null ? module.equals(that.module) : that.module == null;
    }

    @Override
    public int hashCode() {
        // The long time value is folded into an int by XORing its high and low halves.
        int result = (int) (sdkInitializationTime ^ (sdkInitializationTime >>> 32));
        result = 31 * result + (isMainThread ? 1 : 0);
        result = 31 * result + (module != null ? module.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text prints the class as SdkInitializationTimeEvent.
        return "SdkInitializationTimeEvent{" +
            "sdkInitializationTime=" + sdkInitializationTime +
            ", isMainThread=" + isMainThread +
            ", module='" + module + '\'' +
            '}';
    }

    public static class SdkInitializationEventBuilder {
        private long sdkInitializationTime;
        private boolean isMainThread;
        private String module;

        public SdkInitializationEventBuilder setSdkInitializationTime(final long sdkInitializationTime) {
            this.sdkInitializationTime = sdkInitializationTime;
            return this;
        }

        public SdkInitializationEventBuilder setMainThread(final boolean mainThread) {
            isMainThread = mainThread;
            return this;
        }

        public SdkInitializationEventBuilder setModule(final String module) {
            this.module = module;
            return this;
        }

        public SdkInitializationEvent build() {
            return new SdkInitializationEvent(this);
        }
    }
}
