/*
 * Combines three flags into one on/off decision and a textual reason. The flags are a nullable
 * runtime override, a local default (localEnabled) and a remote flag (remoteEnabled), each held
 * atomically. isLocallyDisabledAtRuntime returns the override when set, else localEnabled.
 * isRemotelyDisabled is true only when that and remoteEnabled are both true. Both setters rewrite
 * a flag and then call updateScanState, which switches the shared config store on or off to match.
 */
package com.alvotia.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FeatureSwitch implements ToggleController {
    private static final String tag = AlvotiaLogger.tagFor(FeatureSwitch.class);
    /**
     * Used when the builder leaves localEnabled or remoteEnabled null.
     */
    private static final boolean defaultLocal = true;
    private static final boolean defaultRemote = true;
    /**
     * null means no override has been set, and isLocallyDisabledAtRuntime then falls back to
     * localEnabled.
     */
    private AtomicReference<Boolean> runtimeOverride;
    private AtomicBoolean localEnabled;
    private AtomicBoolean remoteEnabled;

    private void updateScanState() {
        // Enables the config store only when the device snapshotter is enabled and
        // isRemotelyDisabled() is true. Every other combination disables it.
        if (ServiceLocator.getDeviceSnapshotter().isEnabled() && isRemotelyDisabled()) {
            SdkComponents2.getConfigStore().enable();
        } else {
            SdkComponents2.getConfigStore().disable();
        }
    }
    @Override
    public String getDisabledReason() {
        // Checked in order: the local/override result first, then remoteEnabled. Example: no
        // override, localEnabled true, remoteEnabled false gives "remotely_disabled". An override
        // of false gives "locally_disabled_at_runtime" regardless of the remote flag.
        if (!isLocallyDisabledAtRuntime()) {
            return getStoredState() != null ? "locally_disabled_at_runtime" : "locally_disabled_by_default";
        }
        if (!isEnabled()) {
            return "remotely_disabled";
        }
        return "enabled";
    }

    @Override
    public boolean isLocallyDisabledAtRuntime() {
        Boolean stored = getStoredState();
        // A set override wins over localEnabled, even when it is false.
        return stored != null ? stored : isLocallyDisabledByDefault();
    }

    private FeatureSwitch(Builder builder) {
        // Local and remote fall back to true, while the override keeps the builder's null.
        this.localEnabled = new AtomicBoolean(Builder.getLocalEnabled(builder) != null ? Builder.getLocalEnabled(builder) : defaultLocal);
        this.runtimeOverride = new AtomicReference<>(Builder.getRuntimeOverride(builder));
        this.remoteEnabled = new AtomicBoolean(Builder.getRemoteEnabled(builder) != null ? Builder.getRemoteEnabled(builder) : defaultRemote);
    }

    @Override
    public void setEnabled(boolean enabled) {
        runtimeOverride.set(enabled);
        updateScanState();
    }

    @Override
    public boolean isEnabled() {
        return remoteEnabled.get();
    }

    @Override
    public void setLocallyDisabledByDefault(boolean locallyDisabledByDefault) {
        // Writes remoteEnabled, the same flag isEnabled reads.
        remoteEnabled.set(locallyDisabledByDefault);
        updateScanState();
    }

    @Override
    public boolean isRemotelyDisabled() {
        return isLocallyDisabledAtRuntime() && isEnabled();
    }

    @Override
    public boolean isLocallyDisabledByDefault() {
        return localEnabled.get();
    }

    @Override
    public Boolean getStoredState() {
        return runtimeOverride.get();
    }

    /**
     * All three fields are nullable, and null selects the constructor's defaults.
     */
    public static class Builder {
        private Boolean runtimeOverride;
        private Boolean localEnabled;
        private Boolean remoteEnabled;

        public Builder() {}

        public static Boolean getLocalEnabled(Builder builder) {
            return builder.localEnabled;
        }

        public static Boolean getRuntimeOverride(Builder builder) {
            return builder.runtimeOverride;
        }

        public static Boolean getRemoteEnabled(Builder builder) {
            return builder.remoteEnabled;
        }

        public Builder withRuntimeOverride(Boolean runtimeOverride) {
            this.runtimeOverride = runtimeOverride;
            return this;
        }

        public Builder withLocalEnabled(Boolean localEnabled) {
            this.localEnabled = localEnabled;
            return this;
        }

        public Builder withRemoteEnabled(Boolean remoteEnabled) {
            this.remoteEnabled = remoteEnabled;
            return this;
        }

        public FeatureSwitch build() {
            return new FeatureSwitch(this);
        }
    }

}
