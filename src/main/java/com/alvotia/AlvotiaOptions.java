/*
 * Holds the immutable settings passed to Alvotia.init(Application, AlvotiaOptions): an app id and
 * five boolean switches. Callers fill a Builder, whose Boolean fields stay null until set. The
 * private constructor then turns each null into the matching *_DEFAULT constant, so a built
 * options object always has concrete flag values. build() is the only way to get an instance, and
 * it never rejects input; a missing app id is only logged. equals and hashCode compare the
 * resolved values. A flag set explicitly to its default therefore matches one left unset.
 */
package com.alvotia;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.core.SdkLog;

@Keep
public final class AlvotiaOptions {
    /**
     * Values used when the matching builder field is left null. For example, omitting
     * logEnabled(...) gives isLogEnabled() == true, while omitting screenTrackingEnabled(...)
     * gives false.
     */
    private static final boolean BACKGROUND_WAKEUP_ENABLED_DEFAULT = true;
    private static final boolean LOG_ENABLED_DEFAULT = true;
    private static final boolean PRIVACY_CONSENT_REQUIRED_DEFAULT = false;
    private static final boolean SCREEN_TRACKING_ENABLED_DEFAULT = false;
    private static final boolean VISITS_ENABLED_BY_DEFAULT = true;

    /**
     * May be null, because build() accepts a missing app id and only logs an error.
     */
    @Nullable
    private final String appId;

    private final boolean backgroundWakeupEnabled;
    private final boolean logEnabled;
    private final boolean privacyConsentRequired;
    private final boolean screenTrackingEnabled;
    private final boolean visitsEnabledByDefault;


    @Keep
    public static class Builder {
        /**
         * Boxed Booleans let null mean "not set", and the outer constructor replaces null with a
         * default. Passing null to a setter therefore resets that flag to its default.
         */
        @Nullable
        private String appId;
        @Nullable
        private Boolean backgroundWakeupEnabled;
        @Nullable
        private Boolean logEnabled;
        @Nullable
        private Boolean privacyConsentRequired;
        @Nullable
        private Boolean screenTrackingEnabled;
        @Nullable
        private Boolean visitsEnabledByDefault;


        @NonNull
        public AlvotiaOptions build() {
            // A null id does not stop the build: the returned options carry a null app id, and the
            // logged error is the only signal. An empty string is not checked here.
            if (appId == null) {
                SdkLog.logError("AlvotiaOptions is missing App ID: SDK won't work if initialized with this AlvotiaOptions");
            }
            return new AlvotiaOptions(this);
        }

        @NonNull
        public Builder appId(@Nullable String appId) {
            this.appId = appId;
            return this;
        }

        @NonNull
        public Builder backgroundWakeupEnabled(@Nullable Boolean backgroundWakeupEnabled) {
            this.backgroundWakeupEnabled = backgroundWakeupEnabled;
            return this;
        }

        @NonNull
        public Builder logEnabled(@Nullable Boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        @NonNull
        public Builder privacyConsentRequired(@Nullable Boolean privacyConsentRequired) {
            this.privacyConsentRequired = privacyConsentRequired;
            return this;
        }

        @NonNull
        public Builder screenTrackingEnabled(@Nullable Boolean screenTrackingEnabled) {
            this.screenTrackingEnabled = screenTrackingEnabled;
            return this;
        }

        @NonNull
        public Builder visitsEnabledByDefault(@Nullable Boolean visitsEnabledByDefault) {
            this.visitsEnabledByDefault = visitsEnabledByDefault;
            return this;
        }
    }

    /**
     * Reads the builder's fields once. Later setter calls on the same builder do not change this
     * instance, but the builder can be reused to build further instances.
     */
    private AlvotiaOptions(@NonNull AlvotiaOptions.Builder builder) {
        this.appId = builder.appId;
        // Unboxing happens only after the null check, so an unset field cannot throw here.
        this.visitsEnabledByDefault = builder.visitsEnabledByDefault != null ? builder.visitsEnabledByDefault : VISITS_ENABLED_BY_DEFAULT;
        this.screenTrackingEnabled = builder.screenTrackingEnabled != null ? builder.screenTrackingEnabled : SCREEN_TRACKING_ENABLED_DEFAULT;
        this.privacyConsentRequired = builder.privacyConsentRequired != null ? builder.privacyConsentRequired : PRIVACY_CONSENT_REQUIRED_DEFAULT;
        this.logEnabled = builder.logEnabled != null ? builder.logEnabled : LOG_ENABLED_DEFAULT;
        this.backgroundWakeupEnabled = builder.backgroundWakeupEnabled != null ? builder.backgroundWakeupEnabled : BACKGROUND_WAKEUP_ENABLED_DEFAULT;
    }

    /**
     * Get the app ID.
     */
    @Nullable
    public String getAppId() {
        return this.appId;
    }

    /**
     * Get backgroundWakeupEnabled state.
     */
    public boolean isBackgroundWakeupEnabled() {
        return backgroundWakeupEnabled;
    }

    /**
     * Get SDK's log state.
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Get privacyConsentRequired state.
     */
    public boolean isPrivacyConsentRequired() {
        return privacyConsentRequired;
    }

    /**
     * Get screenTrackingEnabled state.
     */
    public boolean isScreenTrackingEnabled() {
        return screenTrackingEnabled;
    }

    /**
     * Get visitsEnabledByDefault state.
     */
    public boolean isVisitsEnabledByDefault() {
        return visitsEnabledByDefault;
    }

    /**
     * @return a String representation of this class.
     */
    @NonNull
    @Override
    public String toString() {
        // Prints the app id as given, showing appId='null' when it was never set.
        return "AlvotiaOptions{" +
                "appId='" + appId + '\'' +
                ", visitsEnabledByDefault=" + visitsEnabledByDefault +
                ", screenTrackingEnabled=" + screenTrackingEnabled +
                ", privacyConsentRequired=" + privacyConsentRequired +
                ", logEnabled=" + logEnabled +
                ", backgroundWakeupEnabled=" + backgroundWakeupEnabled +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlvotiaOptions that = (AlvotiaOptions) o;

        if (visitsEnabledByDefault != that.visitsEnabledByDefault) return false;
        if (screenTrackingEnabled != that.screenTrackingEnabled) return false;
        if (privacyConsentRequired != that.privacyConsentRequired) return false;
        if (logEnabled != that.logEnabled) return false;
        if (backgroundWakeupEnabled != that.backgroundWakeupEnabled) return false;
        // Null-safe comparison: two null ids are equal, while a null and a non-null id are not.
        return appId != null ? appId.equals(that.appId) : that.appId == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier of 31, counting each flag as 1 or 0. With a
        // null app id and all defaults (visits true, screen false, consent false, log true, wakeup
        // true), the running value goes 0, 1, 31, 961, 29792, 923553.
        int result = appId != null ? appId.hashCode() : 0;
        result = 31 * result + (visitsEnabledByDefault ? 1 : 0);
        result = 31 * result + (screenTrackingEnabled ? 1 : 0);
        result = 31 * result + (privacyConsentRequired ? 1 : 0);
        result = 31 * result + (logEnabled ? 1 : 0);
        result = 31 * result + (backgroundWakeupEnabled ? 1 : 0);
        return result;
    }
}
