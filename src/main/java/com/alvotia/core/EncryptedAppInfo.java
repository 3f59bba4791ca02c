package com.alvotia.core;

/**
 * Value object describing one app. Any field may be null, and equals and hashCode treat two nulls
 * in the same field as a match.
 */
public class EncryptedAppInfo {

    private String packageName;
    private String versionName;
    private Long firstInstallTime;
    private Long lastUpdateTime;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EncryptedAppInfo that = (EncryptedAppInfo) o;

        // Null-safe comparison: the fields match if both are null, or if both are non-null and
        // equal.
        if (packageName != null ? !packageName.equals(that.packageName) : that.packageName != null)
            return false;
        if (versionName != null ? !versionName.equals(that.versionName) : that.versionName != null)
            return false;
        if (firstInstallTime != null ? !firstInstallTime.equals(that.firstInstallTime) :
                that.firstInstallTime != null)
            return false;
        // The last field's result is returned directly, so every earlier field must already have
        // matched.
        return lastUpdateTime != null ?
                lastUpdateTime.equals(that.lastUpdateTime) :
                that.lastUpdateTime == null;
    }

    /**
     * A null field counts as 0 here, which keeps this consistent with the null handling in equals.
     */
    @Override public int hashCode() {
        int result = packageName != null ? packageName.hashCode() : 0;
        result = 31 * result + (versionName != null ? versionName.hashCode() : 0);
        result = 31 * result + (firstInstallTime != null ? firstInstallTime.hashCode() : 0);
        result = 31 * result + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
        return result;
    }

    /**
     * Private, so instances can only be made through EncryptedAppInfoBuilder. The builder's values
     * are read once, and changing the builder later does not affect an object already built.
     */
    private EncryptedAppInfo(EncryptedAppInfoBuilder builder) {
        packageName = builder.getPackageName();
        versionName = builder.getVersionName();
        firstInstallTime = builder.getFirstInstallTime();
        lastUpdateTime = builder.getLastUpdateTime();
    }

    public Long getFirstInstallTime() {
        return firstInstallTime;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override public String toString() {
        return "EncryptedAppInfo{" +
                "packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", firstInstallTime=" + firstInstallTime +
                ", lastUpdateTime=" + lastUpdateTime +
                '}';
    }

    public static class EncryptedAppInfoBuilder {

        private String packageName;
        private String versionName;
        private Long firstInstallTime;
        private Long lastUpdateTime;


        public EncryptedAppInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public EncryptedAppInfoBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public EncryptedAppInfoBuilder setFirstInstallTime(Long firstInstallTime) {
            this.firstInstallTime = firstInstallTime;
            return this;
        }

        public EncryptedAppInfoBuilder setLastUpdateTime(Long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public EncryptedAppInfo build() {
            return new EncryptedAppInfo(this);
        }

        /**
         * These getters are package-private so the enclosing class can read the builder state
         * without exposing it publicly.
         */
        Long getFirstInstallTime() {
            return firstInstallTime;
        }

        Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        String getPackageName() {
            return packageName;
        }

        String getVersionName() {
            return versionName;
        }
    }
}
