package com.alvotia.core;

/**
 * Value object for one consent record. All fields may be null, and all of them take part in equals
 * and hashCode.
 */
public class UserConsentItem {

    private String type;
    private String status;
    private Long timestamp;
    private String timeZone;

    public UserConsentItem(Builder builder) {
        this.type = Builder.getType(builder);
        this.status = Builder.getStatus(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.timeZone = Builder.getTimeZone(builder);
    }

    public String getStatus() {
        return status;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserConsentItem that = (UserConsentItem) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
            return false;
        return timeZone != null ? timeZone.equals(that.timeZone) : that.timeZone == null;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserConsentItem{" +
                "type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", timestamp=" + timestamp +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }

    /**
     * Setters are optional. Fields left unset remain null in the built item.
     */
    public static class Builder {
        private String type;
        private String status;
        private Long timestamp;
        private String timeZone;

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public UserConsentItem build() {
            return new UserConsentItem(this);
        }

        public static String getTimeZone(Builder builder) {
            return builder.timeZone;
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static String getStatus(Builder builder) {
            return builder.status;
        }

        public static Long getTimestamp(Builder builder) {
            return builder.timestamp;
        }
    }
}
