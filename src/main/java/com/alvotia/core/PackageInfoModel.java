/*
 * Holds a snapshot of an Android package's metadata as a value object with final fields: name,
 * version, install and update times, flags, target SDK, and component, signature and permission
 * lists. Instances come only from the nested Builder. Its setters fill mutable builder fields, and
 * build() passes the builder to the private constructor, which reads each field out through the
 * builder's static getters. equals and hashCode cover all twelve fields, so two models built from
 * the same values compare equal and hash alike.
 */
package com.alvotia.core;

import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;

import java.util.List;

public class PackageInfoModel {
    /**
     * Reference fields are null when the builder never set them; equals, hashCode and toString all
     * handle null.
     */
    private final String packageName;
    private final String versionName;
    private final long versionCode;
    private final long lastUpdateTime;
    private final long firstInstallTime;
    private final boolean backupAllowed;
    private final boolean systemApp;
    private final int targetSdk;
    /**
     * The lists are stored exactly as handed to the builder, so later changes the caller makes to
     * them show through the getters and alter equals and hashCode results.
     */
    private final List<ServiceInfo> services;
    private final List<ActivityInfo> receivers;
    private final List<Signature> signatures;
    private final List<String> requestedPermissions;

    /**
     * Requires the exact same runtime class, then compares the primitive fields first, so
     * mismatches exit before the null-aware object comparisons.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PackageInfoModel that = (PackageInfoModel) o;

        if (versionCode != that.versionCode) return false;
        if (lastUpdateTime != that.lastUpdateTime) return false;
        if (firstInstallTime != that.firstInstallTime) return false;
        if (backupAllowed != that.backupAllowed) return false;
        if (systemApp != that.systemApp) return false;
        if (targetSdk != that.targetSdk) return false;
        // Null-aware comparison: two nulls are equal, and null against a value is not.
        if (packageName != null ? !packageName.equals(that.packageName) : that.packageName != null)
            return false;
        if (versionName != null ? !versionName.equals(that.versionName) : that.versionName != null)
            return false;
        // List equality is element-wise and order-sensitive, so the same services in another order
        // make two models unequal.
        if (services != null ? !services.equals(that.services) : that.services != null) return false;
        if (receivers != null ? !receivers.equals(that.receivers) : that.receivers != null)
            return false;
        if (signatures != null ? !signatures.equals(that.signatures) : that.signatures != null)
            return false;
        return requestedPermissions != null ? requestedPermissions.equals(that.requestedPermissions) : that.requestedPermissions == null;

    }

    /**
     * Mixes the fields in the same set as equals with the 31 multiplier, so equal models yield
     * equal hashes; each null field contributes 0.
     */
    @Override public int hashCode() {
        int result = packageName != null ? packageName.hashCode() : 0;
        result = 31 * result + (versionName != null ? versionName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half; for
        // 0x100000002 that gives 1 ^ 2 = 3.
        result = 31 * result + (int) (versionCode ^ (versionCode >>> 32));
        result = 31 * result + (int) (lastUpdateTime ^ (lastUpdateTime >>> 32));
        result = 31 * result + (int) (firstInstallTime ^ (firstInstallTime >>> 32));
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (backupAllowed ? 1 : 0);
        result = 31 * result + (systemApp ? 1 : 0);
        result = 31 * result + targetSdk;
        result = 31 * result + (services != null ? services.hashCode() : 0);
        result = 31 * result + (receivers != null ? receivers.hashCode() : 0);
        result = 31 * result + (signatures != null ? signatures.hashCode() : 0);
        result = 31 * result + (requestedPermissions != null ? requestedPermissions.hashCode() : 0);
        return result;
    }

    /**
     * The list getters return raw List, which is assigned to the typed fields unchecked, so the
     * element types rest on the typed builder setters.
     */
    private PackageInfoModel(Builder builder) {
        packageName = Builder.getPackageName(builder);
        versionName = Builder.getVersionName(builder);
        versionCode = Builder.getVersionCode(builder);
        lastUpdateTime = Builder.getLastUpdateTime(builder);
        firstInstallTime = Builder.getFirstInstallTime(builder);
        backupAllowed = Builder.isBackupAllowed(builder);
        systemApp = Builder.isSystemApp(builder);
        targetSdk = Builder.getTargetSdk(builder);
        services = Builder.getServices(builder);
        receivers = Builder.getReceivers(builder);
        signatures = Builder.getSignatures(builder);
        requestedPermissions = Builder.getRequestedPermissions(builder);
    }

    /**
     * Equivalent to new Builder(); the public constructor can be used directly as well.
     */
    public static PackageInfoModel.Builder builder() {
        return new PackageInfoModel.Builder();
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<ActivityInfo> getReceivers() {
        return receivers;
    }

    public List<String> getRequestedPermissions() {
        return requestedPermissions;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    public List<Signature> getSignatures() {
        return signatures;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isBackupAllowed() {
        return backupAllowed;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    /**
     * The label reads PackageInfo rather than the class name, so anything matching on this text
     * depends on that prefix.
     */
    @Override public String toString() {
        return "PackageInfo{" +
            "packageName='" + packageName + '\'' +
            ", versionName='" + versionName + '\'' +
            ", versionCode=" + versionCode +
            ", lastUpdateTime=" + lastUpdateTime +
            ", firstInstallTime=" + firstInstallTime +
            ", backupAllowed=" + backupAllowed +
            ", systemApp=" + systemApp +
            ", targetSdk=" + targetSdk +
            ", services=" + services +
            ", receivers=" + receivers +
            ", signatures=" + signatures +
            ", requestedPermissions=" + requestedPermissions +
            '}';
    }

    /**
     * Mutable and unsynchronized; each build() makes a new model from the current values, so one
     * builder can produce several models that share the same list instances.
     */
    public static class Builder {
        private String packageName;
        private String versionName;
        /**
         * Primitive fields start at 0 or false, so an unset version code, time or target SDK reads
         * as 0 in the built model.
         */
        private long versionCode;
        private long lastUpdateTime;
        private long firstInstallTime;
        private boolean backupAllowed;
        private boolean systemApp;
        private int targetSdk;
        private List<ServiceInfo> services;
        private List<ActivityInfo> receivers;
        private List<Signature> signatures;
        private List<String> requestedPermissions;

        public Builder() {
        }

        /**
         * Setters return this for chaining, accept null and perform no validation.
         */
        public PackageInfoModel.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public PackageInfoModel.Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public PackageInfoModel.Builder setVersionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public PackageInfoModel.Builder setSignatures(List<Signature> signatures) {
            this.signatures = signatures;
            return this;
        }

        public PackageInfoModel.Builder setFirstInstallTime(long firstInstallTime) {
            this.firstInstallTime = firstInstallTime;
            return this;
        }

        public PackageInfoModel.Builder setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public PackageInfoModel.Builder setServices(List<ServiceInfo> services) {
            this.services = services;
            return this;
        }

        public PackageInfoModel.Builder setBackupAllowed(boolean backupAllowed) {
            this.backupAllowed = backupAllowed;
            return this;
        }

        public PackageInfoModel.Builder setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
            return this;
        }

        public PackageInfoModel.Builder setTargetSdk(int targetSdk) {
            this.targetSdk = targetSdk;
            return this;
        }

        public PackageInfoModel.Builder setRequestedPermissions(List<String> requestedPermissions) {
            this.requestedPermissions = requestedPermissions;
            return this;
        }

        public PackageInfoModel.Builder setReceivers(List<ActivityInfo> receivers) {
            this.receivers = receivers;
            return this;
        }

        /**
         * No field is required, so an untouched builder yields a model of nulls, zeros and false.
         */
        public PackageInfoModel build() {
            return new PackageInfoModel(this);
        }

        /**
         * Used by the private PackageInfoModel constructor to read each builder field.
         */
        public static String getPackageName(PackageInfoModel.Builder b) {
            return b.packageName;
        }

        public static String getVersionName(PackageInfoModel.Builder b) {
            return b.versionName;
        }

        public static long getVersionCode(PackageInfoModel.Builder b) {
            return b.versionCode;
        }

        public static long getLastUpdateTime(PackageInfoModel.Builder b) {
            return b.lastUpdateTime;
        }

        public static long getFirstInstallTime(PackageInfoModel.Builder b) {
            return b.firstInstallTime;
        }

        public static boolean isBackupAllowed(PackageInfoModel.Builder b) {
            return b.backupAllowed;
        }

        public static boolean isSystemApp(PackageInfoModel.Builder b) {
            return b.systemApp;
        }

        public static int getTargetSdk(PackageInfoModel.Builder b) {
            return b.targetSdk;
        }

        /**
         * Returns a raw List, which the model constructor assigns to a typed field as an unchecked
         * conversion.
         */
        public static List getServices(PackageInfoModel.Builder b) {
            return b.services;
        }

        public static List getReceivers(PackageInfoModel.Builder b) {
            return b.receivers;
        }

        public static List getSignatures(PackageInfoModel.Builder b) {
            return b.signatures;
        }

        public static List getRequestedPermissions(PackageInfoModel.Builder b) {
            return b.requestedPermissions;
        }
    }
}
