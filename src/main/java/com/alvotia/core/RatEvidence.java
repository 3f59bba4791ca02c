/*
 * Immutable record of facts about one package: its name, installer package name, target SDK, a set
 * of permission names, and nine boolean flags about system status and declared or active services.
 * Only the nested Builder creates it; the private constructor copies each builder value through a
 * static getter into a final field. equals and hashCode cover all thirteen fields. The permission
 * set is the same reference the builder was given, so changing that set after build also changes
 * this record's equals and hashCode.
 */
package com.alvotia.core;

import java.util.Set;

public class RatEvidence {
    /**
     * May be null; the null-aware checks in equals treat null as equal only to another null.
     */
    private final String packageName;
    /**
     * System-status flags; nothing here ties them together, so the builder accepts any
     * combination.
     */
    private final boolean preloaded;
    private final boolean systemSignature;
    private final boolean systemApp;
    /**
     * Three independent accessibility-service flags. Any combination can be built, for example
     * enabled true with installed false.
     */
    private final boolean declaredAccessibilityService;
    private final boolean installedAccessibilityService;
    private final boolean enabledAccessibilityService;
    /**
     * Service flags start as false and keep that value unless their setter is called.
     */
    private final boolean mediaProjectionService;
    private final boolean notificationListenerService;
    private final boolean deviceAdminReceiver;
    /**
     * Holds the exact reference passed to setDangerousPermissions and may be null, which equals
     * only another null set.
     */
    private final Set<String> dangerousPermissions;
    /**
     * 0 when never set; compared and hashed as a plain int.
     */
    private final int targetSdk;
    /**
     * May be null; toString prints it in quotes, so a null shows as 'null'.
     */
    private final String installerPackageName;

    @Override
    public boolean equals(Object o) {
        // Compares the nine flags and the target SDK first, then the package name, the permission
        // set and the installer name with null-aware checks.
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }

            RatEvidence that = (RatEvidence)o;
            if (this.preloaded != that.preloaded) {
                return false;
            }

            if (this.systemSignature != that.systemSignature) {
                return false;
            }

            if (this.systemApp != that.systemApp) {
                return false;
            }

            if (this.declaredAccessibilityService != that.declaredAccessibilityService) {
                return false;
            }

            if (this.installedAccessibilityService != that.installedAccessibilityService) {
                return false;
            }

            if (this.enabledAccessibilityService != that.enabledAccessibilityService) {
                return false;
            }

            if (this.mediaProjectionService != that.mediaProjectionService) {
                return false;
            }

            if (this.notificationListenerService != that.notificationListenerService) {
                return false;
            }

            if (this.deviceAdminReceiver != that.deviceAdminReceiver) {
                return false;
            }

            if (this.targetSdk != that.targetSdk) {
                return false;
            }

            if (this.packageName != null) {
                if (!this.packageName.equals(that.packageName)) {
                    return false;
                }
            } else if (that.packageName != null) {
                return false;
            }

            // Set.equals ignores order and implementation, so a HashSet and a TreeSet holding the
            // same names compare equal.
            if (this.dangerousPermissions != null) {
                if (!this.dangerousPermissions.equals(that.dangerousPermissions)) {
                    return false;
                }
            } else if (that.dangerousPermissions != null) {
                return false;
            }

            // Once every other field has matched, the installer name decides the result directly.
            if (this.installerPackageName != null) {
                return this.installerPackageName.equals(that.installerPackageName);
            } else {
                return that.installerPackageName == null;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the package name's hash; each step multiplies by 31 and adds the next field,
        // with each boolean adding 1 or 0.
        int result = this.packageName != null ? this.packageName.hashCode() : 0;
        result = 31 * result + (this.preloaded ? 1 : 0);
        result = 31 * result + (this.systemSignature ? 1 : 0);
        result = 31 * result + (this.systemApp ? 1 : 0);
        result = 31 * result + (this.declaredAccessibilityService ? 1 : 0);
        result = 31 * result + (this.installedAccessibilityService ? 1 : 0);
        result = 31 * result + (this.enabledAccessibilityService ? 1 : 0);
        result = 31 * result + (this.mediaProjectionService ? 1 : 0);
        result = 31 * result + (this.notificationListenerService ? 1 : 0);
        result = 31 * result + (this.deviceAdminReceiver ? 1 : 0);
        // Set.hashCode sums the element hashes, so equal sets hash the same whatever their order
        // or implementation, which keeps hashCode consistent with equals.
        result = 31 * result + (this.dangerousPermissions != null ? this.dangerousPermissions.hashCode() : 0);
        result = 31 * result + this.targetSdk;
        result = 31 * result + (this.installerPackageName != null ? this.installerPackageName.hashCode() : 0);
        return result;
    }

    /**
     * Fields are assigned in a different order from their declarations, but each one is set
     * exactly once from the builder.
     */
    private RatEvidence(Builder builder) {
        this.preloaded = Builder.getPreloaded(builder);
        this.systemSignature = Builder.getSystemSignature(builder);
        this.systemApp = Builder.getSystemApp(builder);
        this.declaredAccessibilityService = Builder.getDeclaredAccessibilityService(builder);
        this.installedAccessibilityService = Builder.getInstalledAccessibilityService(builder);
        this.enabledAccessibilityService = Builder.getEnabledAccessibilityService(builder);
        this.mediaProjectionService = Builder.getMediaProjectionService(builder);
        this.notificationListenerService = Builder.getNotificationListenerService(builder);
        this.deviceAdminReceiver = Builder.getDeviceAdminReceiver(builder);
        this.dangerousPermissions = Builder.getDangerousPermissions(builder);
        this.targetSdk = Builder.getTargetSdk(builder);
        this.installerPackageName = Builder.getInstallerPackageName(builder);
        this.packageName = Builder.getPackageName(builder);
    }

    /**
     * Returns the stored set itself, so a caller that modifies it changes this record.
     */
    public Set<String> getDangerousPermissions() {
        return this.dangerousPermissions;
    }

    public String getInstallerPackageName() {
        return this.installerPackageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getTargetSdk() {
        return this.targetSdk;
    }

    public boolean isDeclaredAccessibilityService() {
        return this.declaredAccessibilityService;
    }

    public boolean isDeviceAdminReceiver() {
        return this.deviceAdminReceiver;
    }

    public boolean isEnabledAccessibilityService() {
        return this.enabledAccessibilityService;
    }

    public boolean isInstalledAccessibilityService() {
        return this.installedAccessibilityService;
    }

    public boolean isMediaProjectionService() {
        return this.mediaProjectionService;
    }

    public boolean isNotificationListenerService() {
        return this.notificationListenerService;
    }

    public boolean isSystemSignature() {
        return this.systemSignature;
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public boolean isSystemApp() {
        return this.systemApp;
    }

    @Override
    public String toString() {
        return "RatEvidence{packageName=\'" + this.packageName + '\'' + ", preloaded=" + this.preloaded + ", systemSignature=" + this.systemSignature + ", systemApp=" + this.systemApp + ", declaredAccessibilityService=" + this.declaredAccessibilityService + ", installedAccessibilityService=" + this.installedAccessibilityService + ", enabledAccessibilityService=" + this.enabledAccessibilityService + ", mediaProjectionService=" + this.mediaProjectionService + ", notificationListenerService=" + this.notificationListenerService + ", deviceAdminReceiver=" + this.deviceAdminReceiver + ", dangerousPermissions=" + this.dangerousPermissions + ", targetSdk=" + this.targetSdk + ", installerPackageName=\'" + this.installerPackageName + '\'' + '}';
    }

    /**
     * Mutable, chainable builder. Every field starts as false, 0 or null, and setters overwrite
     * values without validation.
     */
    public static class Builder {
        private boolean systemSignature;
        private boolean preloaded;
        private boolean systemApp;
        private boolean declaredAccessibilityService;
        private boolean installedAccessibilityService;
        private boolean enabledAccessibilityService;
        private boolean mediaProjectionService;
        private boolean notificationListenerService;
        private boolean deviceAdminReceiver;
        private Set<String> dangerousPermissions;
        private int targetSdk;
        private String installerPackageName;
        private String packageName;

        /**
         * The static getters serve the outer constructor and return the raw values, including
         * defaults.
         */
        public static boolean getPreloaded(Builder builder) {
            return builder.preloaded;
        }

        public static boolean getSystemSignature(Builder builder) {
            return builder.systemSignature;
        }

        public static int getTargetSdk(Builder builder) {
            return builder.targetSdk;
        }

        public static String getInstallerPackageName(Builder builder) {
            return builder.installerPackageName;
        }

        public static String getPackageName(Builder builder) {
            return builder.packageName;
        }

        public static boolean getSystemApp(Builder builder) {
            return builder.systemApp;
        }

        public static boolean getDeclaredAccessibilityService(Builder builder) {
            return builder.declaredAccessibilityService;
        }

        public static boolean getInstalledAccessibilityService(Builder builder) {
            return builder.installedAccessibilityService;
        }

        public static boolean getEnabledAccessibilityService(Builder builder) {
            return builder.enabledAccessibilityService;
        }

        public RatEvidence.Builder setDeclaredAccessibilityService(boolean declaredAccessibilityService) {
            this.declaredAccessibilityService = declaredAccessibilityService;
            return this;
        }

        public RatEvidence.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public RatEvidence.Builder setEnabledAccessibilityService(boolean enabledAccessibilityService) {
            this.enabledAccessibilityService = enabledAccessibilityService;
            return this;
        }

        public RatEvidence.Builder setInstalledAccessibilityService(boolean installedAccessibilityService) {
            this.installedAccessibilityService = installedAccessibilityService;
            return this;
        }

        public RatEvidence.Builder setMediaProjectionService(boolean mediaProjectionService) {
            this.mediaProjectionService = mediaProjectionService;
            return this;
        }

        public RatEvidence.Builder setNotificationListenerService(boolean notificationListenerService) {
            this.notificationListenerService = notificationListenerService;
            return this;
        }

        public RatEvidence.Builder setPreloaded(boolean preloaded) {
            this.preloaded = preloaded;
            return this;
        }

        public RatEvidence.Builder setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
            return this;
        }

        public RatEvidence.Builder setSystemSignature(boolean systemSignature) {
            this.systemSignature = systemSignature;
            return this;
        }

        /**
         * Stores the caller's set without copying it, and null is accepted.
         */
        public RatEvidence.Builder setDangerousPermissions(Set<String> dangerousPermissions) {
            this.dangerousPermissions = dangerousPermissions;
            return this;
        }

        public RatEvidence.Builder setDeviceAdminReceiver(boolean deviceAdminReceiver) {
            this.deviceAdminReceiver = deviceAdminReceiver;
            return this;
        }

        public RatEvidence.Builder setTargetSdk(int targetSdk) {
            this.targetSdk = targetSdk;
            return this;
        }

        public RatEvidence.Builder setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
            return this;
        }

        /**
         * Each call makes a new record from the current values, so one builder can produce several
         * records.
         */
        public RatEvidence build() {
            return new RatEvidence(this);
        }

        public static boolean getNotificationListenerService(Builder builder) {
            return builder.notificationListenerService;
        }

        public static boolean getMediaProjectionService(Builder builder) {
            return builder.mediaProjectionService;
        }

        public static boolean getDeviceAdminReceiver(Builder builder) {
            return builder.deviceAdminReceiver;
        }

        /**
         * Returns a raw Set, which the outer constructor assigns to a Set<String> field through an
         * unchecked conversion.
         */
        public static Set getDangerousPermissions(Builder builder) {
            return builder.dangerousPermissions;
        }
    }
}
