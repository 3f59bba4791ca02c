/*
 * Wraps a Wi-Fi ScanResult as an immutable value object with field-by-field equals and hashCode,
 * so scan results can be compared and held in hash-based collections. The only way to get one is
 * fromScanResult, which copies the platform fields through the private Builder into the private
 * constructor. Fields the platform may not supply, as reported by SdkVersions, are stored as null
 * rather than a default number. Once an instance is built, no member changes a field.
 */
package com.alvotia.core;

import android.net.wifi.ScanResult;

public class ComparableScanResult {

    private final String ssid;
    private final String bssid;
    private final String capabilities;
    private final int level;
    private final int frequency;
    /**
     * Boxed so that null can mean the platform did not supply a value; venueName and channelWidth
     * follow the same rule.
     */
    private final Long timestamp;
    private final CharSequence venueName;
    private final Integer channelWidth;

    private ComparableScanResult(Builder builder) {
        this.ssid = builder.ssid;
        this.bssid = builder.bssid;
        this.capabilities = builder.capabilities;
        this.level = builder.level;
        this.frequency = builder.frequency;
        this.venueName = builder.venueName;
        this.timestamp = builder.timestamp;
        this.channelWidth = builder.channelWidth;
    }

    public String getBssid() {
        return bssid;
    }

    /**
     * Two results are equal only when all eight fields match, and a null field matches only null.
     * venueName is compared with its own CharSequence equals, so the same text held in two
     * different CharSequence classes need not count as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ComparableScanResult that = (ComparableScanResult) o;

        if (level != that.level) {
            return false;
        }
        if (frequency != that.frequency) {
            return false;
        }
        if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) {
            return false;
        }
        if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null) {
            return false;
        }
        if (capabilities != null ? !capabilities.equals(that.capabilities) :
                that.capabilities != null) {
            return false;
        }
        if (venueName != null ? !venueName.equals(that.venueName) : that.venueName != null) {
            return false;
        }
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
            return false;
        }

        return channelWidth != null ?
                channelWidth.equals(that.channelWidth) :
                that.channelWidth == null;
    }

    public String getCapabilities() {
        return capabilities;
    }

    /**
     * Combines the same eight fields as equals, with factor 31 and 0 for null, so equal objects
     * always hash alike. Example with every reference field null, level -50 and frequency 2412:
     * level gives -50, frequency gives 31*-50+2412 = 862, and the three trailing null fields
     * multiply that by 31 three times, giving 25679842. Larger values simply wrap in int
     * arithmetic.
     */
    @Override
    public int hashCode() {

        int result = ssid != null ? ssid.hashCode() : 0;
        result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
        result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + frequency;
        result = 31 * result + (venueName != null ? venueName.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (channelWidth != null ? channelWidth.hashCode() : 0);
        return result;
    }

    public Integer getChannelWidth() {
        return channelWidth;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getLevel() {
        return level;
    }

    public String getSsid() {
        return ssid;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public CharSequence getVenueName() {
        return venueName;
    }

    @Override
    public String toString() {
        return "ComparableScanResult{" +
                "ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", capabilities='" + capabilities + '\'' +
                ", level=" + level +
                ", frequency=" + frequency +
                ", venueName=" + venueName +
                ", timestamp=" + timestamp +
                ", channelWidth=" + channelWidth +
                '}';
    }

    /**
     * Reads every field straight from the ScanResult, so a null source fails on the first field
     * access. timestamp, venueName and channelWidth are read only when SdkVersions reports a
     * platform level that has them, and are null otherwise.
     */
    public static ComparableScanResult fromScanResult(ScanResult source) {

        return new ComparableScanResult.Builder()
                .setSsid(source.SSID)
                .setBssid(source.BSSID)
                .setCapabilities(source.capabilities)
                .setLevel(source.level)
                .setFrequency(source.frequency)
                .setTimestamp(SdkVersions.isApi16OrLater() ? Long.valueOf(source.timestamp) : null)
                .setVenueName(SdkVersions.isApi23OrLater() ? source.venueName : null)
                .setChannelWidth(SdkVersions.isApi23OrLater() ? Integer.valueOf(source.channelWidth) : null)
                .build();
    }

    /**
     * Every setter and build() are private, so only fromScanResult can fill and build one. Fields
     * that are never set keep Java defaults: zero for the ints and null for the rest.
     */
    public static class Builder {

        private String ssid;

        private String bssid;

        private String capabilities;

        private int level;

        private int frequency;

        private CharSequence venueName;

        private Long timestamp;

        private Integer channelWidth;

        private Builder() {
        }

        private Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        private Builder setBssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        private Builder setCapabilities(String capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        private Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        private Builder setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        private Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        private Builder setVenueName(CharSequence venueName) {
            this.venueName = venueName;
            return this;
        }

        private Builder setChannelWidth(Integer channelWidth) {
            this.channelWidth = channelWidth;
            return this;
        }

        private ComparableScanResult build() {
            return new ComparableScanResult(this);
        }
    }
}
