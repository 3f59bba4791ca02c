/*
 * Immutable value made of three ringtone strings and an optional ringer mode, created only through
 * RingtoneInfoBuilder. build hands the builder to the private constructor, which reads each field
 * back through the builder's static peek methods. equals and hashCode cover all four fields with
 * null-safe comparisons, so instances work as set members and map keys.
 */
package com.alvotia.core;

public class RingtoneInfo {

    private final String encryptedRingtone;
    private final String encryptedRingtoneAlarm;
    private final String encryptedRingtoneNotification;
    /**
     * Boxed so that an unset mode stays null and is told apart from every numeric mode, including
     * 0.
     */
    private final Integer ringerMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RingtoneInfo that = (RingtoneInfo) o;

        // Each string field uses the null-safe pattern: two nulls match; otherwise String.equals
        // decides, and it is case-sensitive.
        if (encryptedRingtone != null ? !encryptedRingtone
                .equals(that.encryptedRingtone) : that.encryptedRingtone != null) {
            return false;
        }
        if (encryptedRingtoneAlarm != null ? !encryptedRingtoneAlarm
                .equals(that.encryptedRingtoneAlarm)
                : that.encryptedRingtoneAlarm != null) {
            return false;
        }
        if (encryptedRingtoneNotification != null ? !encryptedRingtoneNotification
                .equals(that.encryptedRingtoneNotification)
                : that.encryptedRingtoneNotification != null) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed but equal modes match, even
        // outside the small cached range.
        return ringerMode != null ? ringerMode.equals(that.ringerMode) : that.ringerMode == null;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same fields as equals. Example with all three strings null
        // and ringerMode 2: the running result goes 0, 0, 0, then 31*0+2 = 2.
        int result = encryptedRingtone != null ? encryptedRingtone.hashCode() : 0;
        result = 31 * result + (encryptedRingtoneAlarm != null ? encryptedRingtoneAlarm.hashCode()
                : 0);
        result = 31 * result + (encryptedRingtoneNotification != null ?
                encryptedRingtoneNotification.hashCode()
                : 0);
        result = 31 * result + (ringerMode != null ? ringerMode.hashCode() : 0);
        return result;
    }

    /**
     * Fields are final and set only here, so a built instance never changes; later setter calls on
     * the builder do not affect it.
     */
    private RingtoneInfo(RingtoneInfoBuilder builder) {
        encryptedRingtone = RingtoneInfoBuilder.peekEncryptedRingtone(builder);
        encryptedRingtoneAlarm = RingtoneInfoBuilder.peekEncryptedRingtoneAlarm(builder);
        encryptedRingtoneNotification = RingtoneInfoBuilder.peekEncryptedRingtoneNotification(
                builder);
        ringerMode = RingtoneInfoBuilder.peekRingerMode(builder);
    }

    public String getEncryptedRingtone() {
        return encryptedRingtone;
    }

    public String getEncryptedRingtoneAlarm() {
        return encryptedRingtoneAlarm;
    }

    public String getEncryptedRingtoneNotification() {
        return encryptedRingtoneNotification;
    }

    public Integer getRingerMode() {
        return ringerMode;
    }

    @Override
    public String toString() {
        return "RingtoneInfo{" +
                "encryptedRingtone='" + encryptedRingtone + '\'' +
                ", encryptedRingtoneAlarm='" + encryptedRingtoneAlarm + '\'' +
                ", encryptedRingtoneNotification='" + encryptedRingtoneNotification + '\'' +
                ", ringerMode=" + ringerMode +
                '}';
    }

    /**
     * Mutable builder whose setters each return the builder for chaining; fields left unset stay
     * null in the built object.
     */
    public static class RingtoneInfoBuilder {

        private String encryptedRingtone;
        private String encryptedRingtoneAlarm;
        private String encryptedRingtoneNotification;
        private Integer ringerMode;

        public RingtoneInfoBuilder setEncryptedRingtone(String encryptedRingtone) {
            this.encryptedRingtone = encryptedRingtone;
            return this;
        }

        public RingtoneInfoBuilder setEncryptedRingtoneAlarm(String encryptedRingtoneAlarm) {
            this.encryptedRingtoneAlarm = encryptedRingtoneAlarm;
            return this;
        }

        public RingtoneInfoBuilder setEncryptedRingtoneNotification(
                String encryptedRingtoneNotification) {
            this.encryptedRingtoneNotification = encryptedRingtoneNotification;
            return this;
        }

        public RingtoneInfoBuilder setRingerMode(Integer ringerMode) {
            this.ringerMode = ringerMode;
            return this;
        }

        /**
         * Each call creates a new instance from the current settings, so one builder can produce
         * several variants.
         */
        public RingtoneInfo build() {
            return new RingtoneInfo(this);
        }

        /**
         * These static accessors let the outer class read the builder's private state; each
         * returns the current field as stored.
         */
        public static Integer peekRingerMode(RingtoneInfoBuilder builder) {
            return builder.ringerMode;
        }

        public static String peekEncryptedRingtoneNotification(RingtoneInfoBuilder builder) {
            return builder.encryptedRingtoneNotification;
        }

        public static String peekEncryptedRingtoneAlarm(RingtoneInfoBuilder builder) {
            return builder.encryptedRingtoneAlarm;
        }

        public static String peekEncryptedRingtone(RingtoneInfoBuilder builder) {
            return builder.encryptedRingtone;
        }
    }
}
