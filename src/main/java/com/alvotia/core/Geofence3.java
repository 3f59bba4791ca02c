/*
 * Describes one geofence as a value whose fields are fixed after construction and which can cross
 * process boundaries as a Parcelable or be Java-serialized. An instance is created either from the
 * mutable Builder, whose boxed fields are unboxed in the constructor, or from a Parcel through
 * CREATOR. The Parcel path reads fields in exactly the order writeToParcel writes them. equals and
 * hashCode compare the fields listed in them, and toString renders a summary that formats the
 * transition masks with GeofenceUtils. The int constants at the end supply the type values and the
 * transition bit flags.
 */
package com.alvotia.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Geofence3 implements Parcelable, Serializable {
    /**
     * Holds a type value such as TRANSITION_ENTER_TYPE or TRANSITION_EXIT_TYPE. toString treats
     * TRANSITION_EXIT_TYPE as "Macro" and every other value as "Micro".
     */
    @TransitionType
    public final int type;
    public final String category;
    public final String identifier;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final long expirationDate;
    public final long inPollRate;
    public final long outPollRate;
    @TransitionType
    public final int triggeringTransitionTypes;
    @TransitionType
    public final int initialTriggerTransitions;
    @TransitionType
    public final int monitoredTransitions;
    /**
     * Never null, because both constructors store a new ArrayList here even when the builder's
     * list is null.
     */
    public final List<String> monitoredRetailIds;
    public final boolean trackTransition;
    public final String registerTransitionUrl;
    public final int loiteringDelay;
    public final int responsivenessDelay;

    /**
     * Every boxed builder field except the strings and the list must be set first. Assigning a
     * null Integer, Double, Long or Boolean to these primitive fields throws NullPointerException.
     */
    public Geofence3(Builder builder) {
        type = builder.type;
        category = builder.category;
        identifier = builder.identifier;
        latitude = builder.latitude;
        longitude = builder.longitude;
        radius = builder.radius;
        expirationDate = builder.expirationDate;
        inPollRate = builder.inPollRate;
        outPollRate = builder.outPollRate;
        triggeringTransitionTypes = builder.triggeringTransitionTypes;
        initialTriggerTransitions = builder.initialTriggerTransitions;
        monitoredTransitions = builder.monitoredTransitions;
        // Copying the list means later changes to the list handed to the builder do not reach this
        // geofence.
        monitoredRetailIds = builder.monitoredRetailIds == null ? new ArrayList<String>() : new ArrayList<String>(builder.monitoredRetailIds);
        trackTransition = builder.trackTransition;
        registerTransitionUrl = builder.registerTransitionUrl;
        loiteringDelay = builder.loiteringDelay;
        responsivenessDelay = builder.responsivenessDelay;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. That sequence differs from the
     * declaration order, because monitoredTransitions comes before the other two masks, so both
     * methods must change together.
     */
    private Geofence3(Parcel in) {
        type = in.readInt();
        category = in.readString();
        identifier = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readDouble();
        expirationDate = in.readLong();
        inPollRate = in.readLong();
        outPollRate = in.readLong();
        monitoredTransitions = in.readInt();
        triggeringTransitionTypes = in.readInt();
        initialTriggerTransitions = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        trackTransition = in.readInt() != 0;
        registerTransitionUrl = in.readString();
        monitoredRetailIds = new ArrayList<>();
        // readStringList fills the list it is given, so an empty list is created first.
        in.readStringList(monitoredRetailIds);
        loiteringDelay = in.readInt();
        responsivenessDelay = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(category);
        out.writeString(identifier);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(radius);
        out.writeLong(expirationDate);
        out.writeLong(inPollRate);
        out.writeLong(outPollRate);
        out.writeInt(monitoredTransitions);
        out.writeInt(triggeringTransitionTypes);
        out.writeInt(initialTriggerTransitions);
        out.writeInt(trackTransition ? 1 : 0);
        out.writeString(registerTransitionUrl);
        out.writeStringList(monitoredRetailIds);
        out.writeInt(loiteringDelay);
        out.writeInt(responsivenessDelay);
    }

    /**
     * Parcelable requires this public static CREATOR field, which the platform uses to rebuild
     * instances and arrays from a Parcel.
     */
    public static final Creator<Geofence3> CREATOR = new Creator<Geofence3>() {
        @Override public Geofence3 createFromParcel(Parcel in) {
            return new Geofence3(in);
        }

        @Override public Geofence3[] newArray(int size) {
            return new Geofence3[size];
        }
    };

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // Geofence3.
    if (o == null || getClass() != o.getClass()) return false;

    final Geofence3 geofence = (Geofence3) o;

    if (type != geofence.type) return false;
    // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different. This matches
    // the doubleToLongBits values used by hashCode, so equal objects get equal hashes.
    if (Double.compare(geofence.latitude, latitude) != 0) return false;
    if (Double.compare(geofence.longitude, longitude) != 0) return false;
    if (Double.compare(geofence.radius, radius) != 0) return false;
    if (expirationDate != geofence.expirationDate) return false;
    if (inPollRate != geofence.inPollRate) return false;
    if (outPollRate != geofence.outPollRate) return false;
    if (triggeringTransitionTypes != geofence.triggeringTransitionTypes) return false;
    if (initialTriggerTransitions != geofence.initialTriggerTransitions) return false;
    if (monitoredTransitions != geofence.monitoredTransitions) return false;
    if (trackTransition != geofence.trackTransition) return false;
    if (loiteringDelay != geofence.loiteringDelay) return false;
    if (responsivenessDelay != geofence.responsivenessDelay) return false;
    if (category != null ? !category.equals(geofence.category) : geofence.category != null) return false;
    // identifier is dereferenced without a null check, so equals and hashCode both need a non-null
    // identifier; category, by contrast, is compared null-safely.
    if (!identifier.equals(geofence.identifier)) return false;
    if (!monitoredRetailIds.equals(geofence.monitoredRetailIds)) return false;

        return true;
    }

    /**
     * Combines fields with the usual multiply-by-31 scheme. Each long, and each double's bit
     * pattern, is folded to an int by XORing its upper and lower 32 bits; for example,
     * 0x0000000100000002 becomes 1 ^ 2 = 3.
     */
    @Override public int hashCode() {
        int result;
        long temp;
        result = type;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + identifier.hashCode();
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(radius);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (expirationDate ^ (expirationDate >>> 32));
        result = 31 * result + (int) (inPollRate ^ (inPollRate >>> 32));
        result = 31 * result + (int) (outPollRate ^ (outPollRate >>> 32));
        result = 31 * result + triggeringTransitionTypes;
        result = 31 * result + initialTriggerTransitions;
        result = 31 * result + monitoredTransitions;
        result = 31 * result + monitoredRetailIds.hashCode();
        result = 31 * result + (trackTransition ? 1 : 0);
        result = 31 * result + loiteringDelay;
        result = 31 * result + responsivenessDelay;
        return result;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SimpleGeofence{");
        // Labels TRANSITION_EXIT_TYPE (2) as Macro; any other type value, including 1, prints as
        // Micro.
        sb.append("type=").append(type == TRANSITION_EXIT_TYPE ? "Macro" : "Micro");
        sb.append(category != null ? ", category='" + category + '\'' : "");
        sb.append(", latitude=").append(latitude);
        sb.append(", longitude=").append(longitude);
        sb.append(", radius=").append(radius);
        sb.append(", expirationDate=").append(expirationDate);
        sb.append(", inPollRate=").append(inPollRate);
        sb.append(", outPollRate=").append(outPollRate);
        sb.append(", triggeringTransitionTypes=").append(GeofenceUtils.transitionToString(triggeringTransitionTypes));
        sb.append(", initialTriggerTransitions=").append(GeofenceUtils.transitionToString(initialTriggerTransitions));
        sb.append(", monitoredTransitions=").append(GeofenceUtils.transitionToString(monitoredTransitions));
        // An empty retail id list and a null URL are left out of the output, as a null category
        // is, so only set values appear.
        sb.append(!monitoredRetailIds.isEmpty() ? ", monitoredRetailIds=" + monitoredRetailIds : "");
        sb.append(", trackTransition=").append(trackTransition);
        sb.append(registerTransitionUrl != null ? ", registerTransitionUrl=" + registerTransitionUrl : "");
        sb.append(", loiteringDelay=").append(loiteringDelay);
        sb.append(", responsivenessDelay=").append(responsivenessDelay);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Fields are public and boxed, so an unset value stays null. Setters return this for chaining,
     * and build() hands the builder to the public constructor, which unboxes the values.
     */
    public static class Builder {

        public Integer type;
        public String category;
        public String identifier;
        public Double latitude;
        public Double longitude;
        public Double radius;
        public Long expirationDate;
        public Long inPollRate;
        public Long outPollRate;
        @TransitionType
        public Integer triggeringTransitionTypes;
        @TransitionType
        public Integer initialTriggerTransitions;
        @TransitionType
        public Integer monitoredTransitions;
        /**
         * Not copied here; the Geofence3 constructor copies it when the geofence is built.
         */
        public List<String> monitoredRetailIds;
        public Boolean trackTransition;
        public String registerTransitionUrl;
        public Integer loiteringDelay;
        public Integer responsivenessDelay;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setRadius(double radius) {
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDate(long expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public Builder setInPollRate(long inPollRate) {
            this.inPollRate = inPollRate;
            return this;
        }

        public Builder setOutPollRate(long outPollRate) {
            this.outPollRate = outPollRate;
            return this;
        }

        public Builder setTriggeringTransitionTypes(int triggeringTransitionTypes) {
            this.triggeringTransitionTypes = triggeringTransitionTypes;
            return this;
        }

        public Builder setInitialTriggerTransitions(int initialTriggerTransitions) {
            this.initialTriggerTransitions = initialTriggerTransitions;
            return this;
        }

        public Builder setMonitoredTransitions(int monitoredTransitions) {
            this.monitoredTransitions = monitoredTransitions;
            return this;
        }

        public Builder setMonitoredRetailIds(List<String> monitoredRetailIds) {
            this.monitoredRetailIds = monitoredRetailIds;
            return this;
        }

        public Builder setTrackTransition(boolean trackTransition) {
            this.trackTransition = trackTransition;
            return this;
        }

        public Builder setRegisterTransitionUrl(String registerTransitionUrl) {
            this.registerTransitionUrl = registerTransitionUrl;
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        public Builder setResponsivenessDelay(int responsivenessDelay) {
            this.responsivenessDelay = responsivenessDelay;
            return this;
        }

        /**
         * Each call creates a separate Geofence3 from the builder's current values, so one builder
         * can produce several geofences.
         */
        public Geofence3 build() {
            return new Geofence3(this);
        }
    }

    /**
     * A marker with no elements, kept only in source, used on the transition fields to tag values
     * drawn from the constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionType {

    }

    /**
     * Type values and flag values overlap numerically: enter is 1 and exit is 2 in both groups.
     * The type field is compared against the TYPE constants, while the three mask fields hold FLAG
     * combinations.
     */
    public static final int TRANSITION_ENTER_TYPE = 1;
    public static final int TRANSITION_EXIT_TYPE = 2;

    /**
     * Powers of two so they can be ORed: enter is 1, exit is 2, dwell is 4, and all three together
     * give 7.
     */
    public static final int TRANSITION_ENTER_FLAG = 1;
    public static final int TRANSITION_EXIT_FLAG = 1 << 1;
    public static final int TRANSITION_DWELL_FLAG = 1 << 2;
}
