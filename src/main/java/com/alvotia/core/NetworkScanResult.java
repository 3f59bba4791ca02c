/*
 * Takes an immutable snapshot of one Android Wi-Fi ScanResult. fromScanResult reads the platform
 * fields, lowercases the BSSID, sets authenticationEnabled when the capabilities string contains
 * WPA or WEP, maps the channel-width constant to a string name, and converts the boot-relative
 * timestamp to wall-clock milliseconds. Fields that depend on the platform version are filled only
 * when the matching supports check passes and otherwise stay null or UNKNOWN. A nested builder
 * collects values and feeds the private constructor through static accessors, toBuilder copies
 * them back, and equals, hashCode and toString cover all ten fields.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class NetworkScanResult {
    /**
     * Assigned in the static initializer; because matchesPattern uses find(), a match anywhere
     * counts, so a capabilities string such as "[WPA2-PSK-CCMP][ESS]" is treated as secured.
     */
    public static final Pattern SECURITY_PATTERN;
    private final String ssid;
    private final String bssid;
    private final int level;
    private final int frequency;
    private final boolean connected;
    private final boolean authenticationEnabled;
    private final String venueName;
    /**
     * Boxed so it can be null when no scan time was recorded; hasTimestamp tests for that.
     */
    private final Long timestamp;
    /**
     * Never null once constructed, because the constructor substitutes UNKNOWN for a missing
     * value.
     */
    private final String channelWidth;
    /**
     * Null when the platform check for RTT responder support fails, which is distinct from false.
     */
    private final Boolean wifiRttResponder;

    /**
     * Each newer-API field read here sits behind one of the supports checks, which is what allows
     * the lint suppression.
     */
    @SuppressLint("NewApi")
    public static NetworkScanResult fromScanResult(ScanResult scanResult, boolean wifiConnected) {
        NetworkScanResultBuilder networkBuilder = new NetworkScanResultBuilder()
                .setSsid(scanResult.SSID)
                .setBssid(scanResult.BSSID != null ? scanResult.BSSID.toLowerCase(Locale.US) : null)
                .setLevel(scanResult.level)
                .setFrequency(scanResult.frequency)
                .setConnected(wifiConnected)
                .setAuthenticationEnabled(matchesPattern(scanResult.capabilities, SECURITY_PATTERN))
                .setChannelWidth(supportsChannelWidth() ? channelWidthName(scanResult.channelWidth) : ChannelWidth.UNKNOWN)
                .setWifiRttResponder(supportsRttResponder() ? scanResult.is80211mcResponder() : null);

        // When the check fails, the timestamp stays null in the builder and hasTimestamp later
        // returns false.
        if (supportsTimestamp()) {
            networkBuilder.setTimestamp(toEpochMillis(scanResult.timestamp));
        }

        // Below the version gate, venueName is never set and stays null; the platform field is a
        // CharSequence, so it is converted to a String.
        if (supportsVenueName()) {
            // A null venueName stays a null reference.
            networkBuilder.setVenueName(scanResult.venueName != null ? scanResult.venueName.toString() : null);
        }

        return networkBuilder.build();
    }

    private NetworkScanResult(NetworkScanResultBuilder networkScanResultBuilder) {
        this.ssid = NetworkScanResultBuilder.getSsid(networkScanResultBuilder);
        this.bssid = NetworkScanResultBuilder.getBssid(networkScanResultBuilder);
        this.level = NetworkScanResultBuilder.getLevel(networkScanResultBuilder);
        this.frequency = NetworkScanResultBuilder.getFrequency(networkScanResultBuilder);
        this.connected = NetworkScanResultBuilder.isConnected(networkScanResultBuilder);
        this.authenticationEnabled = NetworkScanResultBuilder.isAuthenticationEnabled(networkScanResultBuilder);
        this.venueName = NetworkScanResultBuilder.getVenueName(networkScanResultBuilder);
        this.timestamp = NetworkScanResultBuilder.getTimestamp(networkScanResultBuilder);
        // A null from the builder, for example after toBuilder().setChannelWidth(null), becomes
        // UNKNOWN here.
        this.channelWidth = NetworkScanResultBuilder.getChannelWidth(networkScanResultBuilder) != null
                ? NetworkScanResultBuilder.getChannelWidth(networkScanResultBuilder)
                : ChannelWidth.UNKNOWN;
        this.wifiRttResponder = NetworkScanResultBuilder.getWifiRttResponder(networkScanResultBuilder);
    }

    public String getBssid() {
        return bssid;
    }

    /**
     * The offset between wall time and time since boot, both read now, shifts the boot-relative
     * scan time onto the wall clock. Example: micros 5,000,000,000 gives 5,000,000 ms; with
     * currentTimeMillis 10,000,000 and elapsedRealtime 6,000,000, the offset is 4,000,000 and the
     * result 9,000,000, one second before now.
     */
    private static long toEpochMillis(long micros) {
        long systemElapsedOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

        return TimeUnit.MICROSECONDS.toMillis(micros) + systemElapsedOffset;
    }

    /**
     * A null input returns false without touching the pattern.
     */
    public static boolean matchesPattern(String input, Pattern pattern) {
        return input != null && pattern.matcher(input).find();
    }

    /**
     * Any value other than the five listed constants maps to UNKNOWN, so new platform widths do
     * not throw.
     */
    private static String channelWidthName(int channelWidth) {
        switch (channelWidth) {
            case ScanResult.CHANNEL_WIDTH_20MHZ:
                return ChannelWidth.MHZ_20;

            case ScanResult.CHANNEL_WIDTH_40MHZ:
                return ChannelWidth.MHZ_40;

            case ScanResult.CHANNEL_WIDTH_80MHZ:
                return ChannelWidth.MHZ_80;

            case ScanResult.CHANNEL_WIDTH_160MHZ:
                return ChannelWidth.MHZ_160;

            case ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ:
                return ChannelWidth.MHZ_80_PLUS_80;

            default:
                return ChannelWidth.UNKNOWN;
        }
    }

    /**
     * Channel width, venue name and RTT responder share the Validations.isApi23OrLater gate; only
     * the timestamp uses the API 16 check.
     */
    private static boolean supportsChannelWidth() {
        return Validations.isApi23OrLater();
    }

    private static boolean supportsTimestamp() {
        return Validations.isApi16OrLater();
    }

    private static boolean supportsVenueName() {
        return Validations.isApi23OrLater();
    }

    private static boolean supportsRttResponder() {
        return Validations.isApi23OrLater();
    }

    public String getChannelWidth() {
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

    public String getVenueName() {
        return venueName;
    }

    /**
     * False exactly when the snapshot was built without a timestamp.
     */
    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean isAuthenticationEnabled() {
        return authenticationEnabled;
    }

    public boolean isConnected() {
        return connected;
    }

    public Boolean getWifiRttResponder() {
        return wifiRttResponder;
    }

    /**
     * All ten fields take part, including the timestamp, so two scans of the same access point at
     * different times are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkScanResult that = (NetworkScanResult) o;

        if (level != that.level) return false;
        if (frequency != that.frequency) return false;
        if (connected != that.connected) return false;
        if (authenticationEnabled != that.authenticationEnabled) return false;
        if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) return false;
        if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null) return false;
        if (venueName != null ? !venueName.equals(that.venueName) : that.venueName != null)
            return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) return false;
        if (channelWidth != null ? !channelWidth.equals(that.channelWidth) : that.channelWidth != null)
            return false;
        return wifiRttResponder != null ? wifiRttResponder.equals(that.wifiRttResponder) : that.wifiRttResponder == null;

    }

    /**
     * Uses the same ten fields as equals, combined with the multiplier 31, with 0 for each null
     * reference.
     */
    @Override
    public int hashCode() {
        int result = ssid != null ? ssid.hashCode() : 0;
        result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + frequency;
        result = 31 * result + (connected ? 1 : 0);
        result = 31 * result + (authenticationEnabled ? 1 : 0);
        result = 31 * result + (venueName != null ? venueName.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (channelWidth != null ? channelWidth.hashCode() : 0);
        result = 31 * result + (wifiRttResponder != null ? wifiRttResponder.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "NetworkScanResult{" +
                "ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", level=" + level +
                ", frequency=" + frequency +
                ", connected=" + connected +
                ", authenticationEnabled=" + authenticationEnabled +
                ", venueName='" + venueName + '\'' +
                ", timestamp=" + timestamp +
                ", channelWidth='" + channelWidth + '\'' +
                ", wifiRttResponder=" + wifiRttResponder +
                '}';
    }

    /**
     * Copies every field, including the timestamp and the channel width as already normalized, so
     * build() on the result yields an equal object.
     */
    public NetworkScanResultBuilder toBuilder() {
        return new NetworkScanResultBuilder()
                .setSsid(ssid)
                .setBssid(bssid)
                .setLevel(level)
                .setFrequency(frequency)
                .setConnected(connected)
                .setAuthenticationEnabled(authenticationEnabled)
                .setVenueName(venueName)
                .setTimestamp(timestamp)
                .setChannelWidth(channelWidth)
                .setWifiRttResponder(wifiRttResponder);
    }

    static {
        // Matches either literal anywhere in the string; it is compiled once and shared by all
        // instances.
        SECURITY_PATTERN = Pattern.compile("(WPA)|(WEP)");
    }

    /**
     * Source-only annotation, so only the string constants reach the compiled code; these are the
     * values stored in channelWidth.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelWidth {
        String UNKNOWN = "unknown";
        String MHZ_20 = "20_mhz";
        String MHZ_40 = "40_mhz";
        String MHZ_80 = "80_mhz";
        String MHZ_160 = "160_mhz";
        String MHZ_80_PLUS_80 = "80_mhz_plus_80_mhz";
    }

    /**
     * Until set, level and frequency are 0, the flags are false and the references are null; the
     * private constructor reads these through the static getters below.
     */
    public static class NetworkScanResultBuilder {
        private String ssid;
        private String bssid;
        private int level;
        private int frequency;
        private boolean connected;
        private boolean authenticationEnabled;
        private String venueName;
        private Long timestamp;
        private String channelWidth;
        private Boolean wifiRttResponder;

        public static String getSsid(NetworkScanResultBuilder builder) {
            return builder.ssid;
        }

        public static String getBssid(NetworkScanResultBuilder builder) {
            return builder.bssid;
        }

        public static int getLevel(NetworkScanResultBuilder builder) {
            return builder.level;
        }

        public static int getFrequency(NetworkScanResultBuilder builder) {
            return builder.frequency;
        }

        public NetworkScanResultBuilder setBssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        public NetworkScanResultBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        public NetworkScanResultBuilder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public NetworkScanResultBuilder setVenueName(String venueName) {
            this.venueName = venueName;
            return this;
        }

        public NetworkScanResultBuilder setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public NetworkScanResultBuilder setConnected(boolean connected) {
            this.connected = connected;
            return this;
        }

        public NetworkScanResultBuilder setAuthenticationEnabled(boolean authenticationEnabled) {
            this.authenticationEnabled = authenticationEnabled;
            return this;
        }

        public NetworkScanResultBuilder setChannelWidth(String channelWidth) {
            this.channelWidth = channelWidth;
            return this;
        }

        public NetworkScanResultBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public NetworkScanResultBuilder setWifiRttResponder(Boolean wifiRttResponder) {
            this.wifiRttResponder = wifiRttResponder;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be reused.
         */
        public NetworkScanResult build() {
            return new NetworkScanResult(this);
        }

        public static boolean isConnected(NetworkScanResultBuilder builder) {
            return builder.connected;
        }

        public static boolean isAuthenticationEnabled(NetworkScanResultBuilder builder) {
            return builder.authenticationEnabled;
        }

        public static String getVenueName(NetworkScanResultBuilder builder) {
            return builder.venueName;
        }

        public static Long getTimestamp(NetworkScanResultBuilder builder) {
            return builder.timestamp;
        }

        public static String getChannelWidth(NetworkScanResultBuilder builder) {
            return builder.channelWidth;
        }

        public static Boolean getWifiRttResponder(NetworkScanResultBuilder builder) {
            return builder.wifiRttResponder;
        }
    }
}
