/*
 * Immutable snapshot of an Android Location. It has a core of latitude, longitude, horizontal
 * accuracy and timestamp, plus optional altitude, bearing, speed, three extra accuracies and a
 * provider, each null when absent. fromLocation reads a Location into a GpsFixBuilder and maps
 * every false has-flag to null. toLocation rebuilds a Location and sets only the optional values
 * that are present. The three extra accuracies are read and written only when
 * Validations.isApi26OrLater() returns true, so on other platforms they are dropped in both
 * directions.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.location.Location;

public class GpsFix
{
    /**
     * Horizontal accuracy is a primitive, so it is always present, and 0.0 if never set. The other
     * optional values are boxed and null when absent.
     */
    public float getAccuracy() {
        return this.accuracy;
    }

    /**
     * Boxed: null means the fix has no altitude, and unboxing into a double without checking
     * hasAltitude() throws NullPointerException.
     */
    public Double getAltitude() {
        return this.altitude;
    }

    public Float getBearing() {
        return this.bearing;
    }

    public Float getBearingAccuracy() {
        return this.bearingAccuracy;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final GpsFix gpsFix = (GpsFix)o;
        // Latitude, longitude and accuracy use Double.compare and Float.compare, so NaN matches
        // NaN and signed zeros differ. timestamp is compared by ==, and every boxed field and the
        // provider are compared null-safely.
        return Double.compare(gpsFix.latitude, this.latitude) == 0 && Double.compare(gpsFix.longitude, this.longitude) == 0 && Float.compare(gpsFix.accuracy, this.accuracy) == 0 && this.timestamp == gpsFix.timestamp && ((this.altitude != null) ? this.altitude.equals(gpsFix.altitude) : (gpsFix.altitude == null)) && ((this.bearing != null) ? this.bearing.equals(gpsFix.bearing) : (gpsFix.bearing == null)) && ((this.speed != null) ? this.speed.equals(gpsFix.speed) : (gpsFix.speed == null)) && ((this.verticalAccuracy != null) ? this.verticalAccuracy.equals(gpsFix.verticalAccuracy) : (gpsFix.verticalAccuracy == null)) && ((this.bearingAccuracy != null) ? this.bearingAccuracy.equals(gpsFix.bearingAccuracy) : (gpsFix.bearingAccuracy == null)) && ((this.speedAccuracy != null) ? this.speedAccuracy.equals(gpsFix.speedAccuracy) : (gpsFix.speedAccuracy == null)) && ((this.provider != null) ? this.provider.equals(gpsFix.provider) : (gpsFix.provider == null));
    }

    @Override
    public int hashCode() {
        final long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        final long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Latitude and longitude are each folded from 64 to 32 bits, and then accuracy is added.
        // An accuracy of 0.0f or -0.0f adds 0 here even though equals tells them apart, which a
        // hash may do. With latitude, longitude and accuracy all zero, the running value is 0.
        int hashCode = 31 * (31 * ((int)(doubleToLongBits ^ doubleToLongBits >>> 32)) + (int)(doubleToLongBits2 ^ doubleToLongBits2 >>> 32)) + ((this.accuracy != 0.0f) ? Float.floatToIntBits(this.accuracy) : 0);
        final long timestamp = this.timestamp;
        // The timestamp and then each optional field are folded in with multiplier 31, the
        // timestamp by xoring its high half into its low half and null parts as 0.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * hashCode + (int)(timestamp ^ timestamp >>> 32)) + ((this.altitude != null) ? this.altitude.hashCode() : 0)) + ((this.bearing != null) ? this.bearing.hashCode() : 0)) + ((this.speed != null) ? this.speed.hashCode() : 0)) + ((this.verticalAccuracy != null) ? this.verticalAccuracy.hashCode() : 0)) + ((this.bearingAccuracy != null) ? this.bearingAccuracy.hashCode() : 0)) + ((this.speedAccuracy != null) ? this.speedAccuracy.hashCode() : 0)) + ((this.provider != null) ? this.provider.hashCode() : 0);
    }
    /**
     * Copies all eleven values, nulls included, so calling build() on the unchanged builder gives
     * a fix equal to this one. Change a setter before building to make a modified copy.
     */
    public GpsFixBuilder toBuilder() {
        return new GpsFixBuilder().setLatitude(this.latitude).setLongitude(this.longitude).setAccuracy(this.accuracy).setTime(this.timestamp).setAltitude(this.altitude).setBearing(this.bearing).setSpeed(this.speed).setVerticalAccuracy(this.verticalAccuracy).setBearingAccuracy(this.bearingAccuracy).setSpeedAccuracy(this.speedAccuracy).setProvider(this.provider);
    }

    /**
     * Fields start at Java defaults: 0 for the core numbers and null for the optional values. A
     * fix built without setTime therefore has timestamp 0, and one built without setProvider has
     * no provider.
     */
    public static class GpsFixBuilder
    {
        /**
         * The static readers exist so the outer private constructor can read each private builder
         * field.
         */
        public static double getLatitudeOf(GpsFixBuilder gpsFixBuilder) {
            return gpsFixBuilder.latitude;
        }

        public static double getLongitudeOf(GpsFixBuilder gpsFixBuilder) {
            return gpsFixBuilder.longitude;
        }
        public static String getProviderOf(GpsFixBuilder gpsFixBuilder) {
            return gpsFixBuilder.provider;
        }

        public static float getAccuracyOf(GpsFixBuilder gpsFixBuilder) {
            return gpsFixBuilder.accuracy;
        }

        public static long getTimestampOf(GpsFixBuilder gpsFixBuilder) {
            return gpsFixBuilder.timestamp;
        }


        public GpsFixBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public GpsFixBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Passing null marks speed as absent; this holds for every boxed setter.
         */
        public GpsFixBuilder setSpeed(Float aFloat) {
            this.speed = aFloat;
            return this;
        }

        public GpsFixBuilder setSpeedAccuracy(Float aFloat) {
            this.speedAccuracy = aFloat;
            return this;
        }

        public GpsFixBuilder setVerticalAccuracy(Float aFloat) {
            this.verticalAccuracy = aFloat;
            return this;
        }

        public GpsFixBuilder setAltitude(Double double1) {
            this.altitude = double1;
            return this;
        }

        public GpsFixBuilder setBearingAccuracy(Float aFloat) {
            this.bearingAccuracy = aFloat;
            return this;
        }

        public GpsFixBuilder setBearing(Float aFloat) {
            this.bearing = aFloat;
            return this;
        }

        /**
         * Takes a primitive, so horizontal accuracy cannot be marked absent.
         */
        public GpsFixBuilder setAccuracy(float f) {
            this.accuracy = f;
            return this;
        }

        /**
         * Stores the timestamp field, which fromLocation fills from Location.getTime and
         * toLocation passes back to Location.setTime unchanged.
         */
        public GpsFixBuilder setTime(long l) {
            this.timestamp = l;
            return this;
        }
        public GpsFixBuilder setProvider(String s) {
            this.provider = s;
            return this;
        }

        /**
         * Each call gives a new fix from the current builder values, so one builder can produce
         * several fixes.
         */
        public GpsFix build() {
            return new GpsFix(this);
        }

        private double latitude;
        private double longitude;
        private float accuracy;
        private long timestamp;
        private Double altitude;

        private Float bearing;
        private Float speed;
        private Float verticalAccuracy;
        private Float bearingAccuracy;
        private Float speedAccuracy;
        private String provider;
        public static Double getAltitudeOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.altitude;
        }
        public static Float getBearingOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.bearing;
        }
        public static Float getSpeedOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.speed;
        }
        public static Float getVerticalAccuracyOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.verticalAccuracy;
        }
        public static Float getBearingAccuracyOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.bearingAccuracy;
        }
        public static Float getSpeedAccuracyOf(GpsFixBuilder GpsFixBuilder)
        {
            return GpsFixBuilder.speedAccuracy;
        }
    }
    /**
     * Copies the builder's current values. Boxed values and the provider are shared references,
     * and these types are immutable.
     */
    private GpsFix(final GpsFixBuilder gpsFixBuilder) {
        this.latitude = GpsFixBuilder.getLatitudeOf(gpsFixBuilder);
        this.longitude = GpsFixBuilder.getLongitudeOf(gpsFixBuilder);
        this.accuracy = GpsFixBuilder.getAccuracyOf(gpsFixBuilder);
        this.timestamp = GpsFixBuilder.getTimestampOf(gpsFixBuilder);
        this.altitude = GpsFixBuilder.getAltitudeOf(gpsFixBuilder);
        this.bearing = GpsFixBuilder.getBearingOf(gpsFixBuilder);
        this.speed = GpsFixBuilder.getSpeedOf(gpsFixBuilder);
        this.verticalAccuracy = GpsFixBuilder.getVerticalAccuracyOf(gpsFixBuilder);
        this.bearingAccuracy = GpsFixBuilder.getBearingAccuracyOf(gpsFixBuilder);
        this.speedAccuracy = GpsFixBuilder.getSpeedAccuracyOf(gpsFixBuilder);
        this.provider = GpsFixBuilder.getProviderOf(gpsFixBuilder);
    }
    /**
     * Core values are always present and default to 0 when the builder never set them.
     */
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final long timestamp;
    private final Double altitude; // in meters


    private final Float bearing; // in degrees
    private final Float speed; // m/s

    private final Float verticalAccuracy; // null if the Location has no vertical accuracy
    private final Float bearingAccuracy; // null if the Location has no bearing accuracy
    private final Float speedAccuracy; // null if the Location has no speed accuracy

    /**
     * Null when never set; toLocation then falls back to the provider name network.
     */
    private final String provider;

    /**
     * NewApi lint is suppressed because the API-26 getters are reached only through the runtime
     * checks in the helpers below.
     */
    @SuppressLint(value = {"NewApi"})
    public static GpsFix fromLocation(Location location) {
        // Each optional Location value is read only when its has-check is true, so a value the
        // Location does not carry becomes null rather than 0. For example, a Location with speed
        // but no bearing yields a non-null speed and a null bearing.
        return new GpsFixBuilder()
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .setAccuracy(location.getAccuracy())
                .setTime(location.getTime())
                .setAltitude(location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null)
                .setBearing(location.hasBearing() ? Float.valueOf(location.getBearing()) : null)
                .setSpeed(location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null)
                .setVerticalAccuracy(isVerticalAccuracyAvailable(location) ? Float.valueOf(location.getVerticalAccuracyMeters()) : null)
                .setBearingAccuracy(isBearingAccuracyAvailable(location) ? Float.valueOf(location.getBearingAccuracyDegrees()) : null)
                .setSpeedAccuracy(isSpeedAccuracyAvailable(location) ? Float.valueOf(location.getSpeedAccuracyMetersPerSecond()) : null)
                .setProvider(location.getProvider())
                .build();
    }

    /**
     * Location.hasSpeedAccuracy exists only from API level 26, so it is called only on that
     * branch; otherwise speed accuracy counts as absent.
     */
    private static boolean isSpeedAccuracyAvailable(Location location)
    {
        boolean b;
        if (Validations.isApi26OrLater())
        {
            b = location.hasSpeedAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }

    /**
     * Same guard as the speed helper, applied to bearing accuracy.
     */
    private static boolean isBearingAccuracyAvailable(Location location)
    {
        boolean b;
        if (Validations.isApi26OrLater())
        {
            b = location.hasBearingAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }


    @SuppressLint(value = {"NewApi"})
    public static Location toLocation(GpsFix gpsFix) {
        String provider;
        if (gpsFix.hasProvider())
        {
            provider = gpsFix.getProvider();
        } else
        {
            provider = "network";
        }

        // A fix with no provider gets the provider name network.
        Location location = new Location(provider);
        location.setLatitude(gpsFix.getLatitude());
        location.setLongitude(gpsFix.getLongitude());
        if (gpsFix.hasAltitude()) {
            // The boxed altitude is unboxed only after hasAltitude confirms it is non-null;
            // bearing and speed follow the same pattern.
            location.setAltitude(gpsFix.getAltitude());
        }
        if (gpsFix.hasBearing()) {
            location.setBearing(gpsFix.getBearing());
        }
        if (gpsFix.hasSpeed()) {
            location.setSpeed(gpsFix.getSpeed());
        }
        // Accuracy is always written, even when it is 0.
        location.setAccuracy(gpsFix.getAccuracy());
        // Needs both the platform check and a present value, because setVerticalAccuracyMeters
        // exists only from API level 26.
        if (hasVerticalAccuracy(gpsFix)) {
            location.setVerticalAccuracyMeters(gpsFix.getVerticalAccuracy());
        }
        if (hasBearingAccuracyFlag(gpsFix)) {
            location.setBearingAccuracyDegrees(gpsFix.getBearingAccuracy());
        }
        if (hasSpeedAccuracyFlag(gpsFix)) {
            location.setSpeedAccuracyMetersPerSecond(gpsFix.getSpeedAccuracy());
        }
        // The timestamp is copied back unchanged, so a fromLocation and toLocation round trip
        // keeps the time.
        location.setTime(gpsFix.getTimestamp());
        return location;
    }

    /**
     * Combines the platform check with the presence check so toLocation never calls the API-26
     * setter on older platforms.
     */
    private static boolean hasSpeedAccuracyFlag(GpsFix gpsFix)
    {
        boolean b;


        if (Validations.isApi26OrLater())
        {
            b = gpsFix.hasSpeedAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }

    /**
     * Guards vertical accuracy in the same way before setVerticalAccuracyMeters is called.
     */
    private static boolean hasVerticalAccuracy(GpsFix gpsFix)
    {
        boolean b;


        if (Validations.isApi26OrLater())
        {
            b = gpsFix.hasVerticalAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }

    /**
     * Guards bearing accuracy in the same way before setBearingAccuracyDegrees is called.
     */
    private static boolean hasBearingAccuracyFlag(GpsFix gpsFix)
    {
        boolean b;


        if (Validations.isApi26OrLater())
        {
            b = gpsFix.hasBearingAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }

    /**
     * Location.hasVerticalAccuracy is called only on the API-26 branch; otherwise vertical
     * accuracy counts as absent.
     */
    private static boolean isVerticalAccuracyAvailable(Location location)
    {
        boolean b;


        if (Validations.isApi26OrLater())
        {
            b = location.hasVerticalAccuracy();
        } else
        {
            b = false;
        }
        return b;
    }

    public double getLatitude()
    {
        return this.latitude;
    }

    public double getLongitude()
    {
        return this.longitude;
    }

    public String getProvider()
    {
        return this.provider;
    }

    public Float getSpeed()
    {
        return this.speed;
    }

    public Float getSpeedAccuracy()
    {
        return this.speedAccuracy;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public Float getVerticalAccuracy()
    {
        return this.verticalAccuracy;
    }

    /**
     * The has methods are null checks on the boxed fields; use them before unboxing what the
     * getters return.
     */
    public boolean hasAltitude()
    {
        boolean b;
        if (this.altitude != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasBearing()
    {
        boolean b;
        if (this.bearing != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasBearingAccuracy()
    {
        boolean b;
        if (this.bearingAccuracy != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasProvider()
    {
        boolean b;
        if (this.provider != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasSpeed()
    {
        boolean b;
        if (this.speed != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasSpeedAccuracy()
    {
        boolean b;
        if (this.speedAccuracy != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    public boolean hasVerticalAccuracy()
    {
        boolean b;
        if (this.verticalAccuracy != null)
        {
            b = true;
        } else
        {
            b = false;
        }
        return b;
    }

    /**
     * Absent values print as null, and the provider is wrapped in single quotes.
     */
    @Override
    public String toString()
    {
        return "GpsFix{latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", timestamp=" + this.timestamp + ", altitude=" + this.altitude + ", bearing=" + this.bearing + ", speed=" + this.speed + ", verticalAccuracy=" + this.verticalAccuracy + ", bearingAccuracy=" + this.bearingAccuracy + ", speedAccuracy=" + this.speedAccuracy + ", provider='" + this.provider + '\'' + '}';
    }

}
