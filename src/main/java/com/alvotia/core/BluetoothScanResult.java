/*
 * Carries one Bluetooth scan reading (address, signal strength, name, uuid, major, minor), built
 * only through the nested Builder because the constructor is private. The constructor copies each
 * builder field through the Builder's static getters, so the result keeps no link to the builder.
 * equals and hashCode both cover all six fields, so instances can go into hash-based sets. Because
 * rssi is part of equality, two readings of the same device at different signal strengths count as
 * distinct elements.
 */
package com.alvotia.core;

public class BluetoothScanResult {
    private String address;
    /**
     * Primitive, so a builder that never calls withRssi yields 0 here.
     */
    private int rssi;
    private String name;
    private String uuid;
    /**
     * Boxed so that an absent value stays null instead of 0; equals and hashCode treat null as
     * equal only to null.
     */
    private Integer major;
    private Integer minor;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            BluetoothScanResult that = (BluetoothScanResult)o;
            if (this.rssi != that.rssi) {
                return false;
            } else {
                if (this.address != null) {
                    if (!this.address.equals(that.address)) {
                        return false;
                    }
                } else if (that.address != null) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.uuid != null) {
                    if (!this.uuid.equals(that.uuid)) {
                        return false;
                    }
                } else if (that.uuid != null) {
                    return false;
                }

                if (this.major != null) {
                    if (!this.major.equals(that.major)) {
                        return false;
                    }
                } else if (that.major != null) {
                    return false;
                }

                if (this.minor != null) {
                    // The last field's comparison is the final answer, since every earlier field
                    // has already matched.
                    return this.minor.equals(that.minor);
                } else {
                    return that.minor == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals with a 31 multiplier, and a null field adds 0.
        // Example with only rssi = -60 set: -60, then -1860, -57660, -1787460, -55411260. With
        // real strings the int arithmetic wraps silently, and results stay consistent with equals.
        int result = this.address != null ? this.address.hashCode():0;
        result = 31 * result + this.rssi;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.uuid != null ? this.uuid.hashCode() : 0);
        result = 31 * result + (this.major != null ? this.major.hashCode() : 0);
        result = 31 * result + (this.minor != null ? this.minor.hashCode() : 0);
        return result;
    }

    /**
     * Strings and Integers are immutable, so reusing the builder after build() cannot change this
     * object.
     */
    private BluetoothScanResult(Builder builder) {
        this.address = Builder.getAddress(builder);
        this.rssi = Builder.getRssi(builder);
        this.name = Builder.getName(builder);
        this.uuid = Builder.getUuid(builder);
        this.major = Builder.getMajor(builder);
        this.minor = Builder.getMinor(builder);
    }

    public int getRssi() {
        return this.rssi;
    }

    public String getAddress() {
        return this.address;
    }

    public String getUuid() {
        return this.uuid;
    }

    public Integer getMajor() {
        return this.major;
    }

    public Integer getMinor() {
        return this.minor;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null' in quotes.
        return "BluetoothScanResult{address='" + this.address + '\'' + ", rssi=" + this.rssi + ", name='" + this.name + '\'' + ", uuid='" + this.uuid + '\'' + ", major=" + this.major + ", minor=" + this.minor + '}';
    }

    /**
     * Mutable builder whose with* methods return this for chaining. Unset fields stay null and
     * rssi stays 0. Each build() call gives a new, independent result.
     */
    public static class Builder {
        private String address;
        private int rssi;
        private String name;
        private String uuid;
        private Integer major;
        private Integer minor;

        public Builder() {
        }

        public Builder withAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder withRssi(int rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder withMajor(Integer major) {
            this.major = major;
            return this;
        }

        public Builder withMinor(Integer minor) {
            this.minor = minor;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * These static getters are the only path the private constructor uses to read the
         * builder's fields.
         */
        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getAddress(Builder builder) {
            return builder.address;
        }

        public static int getRssi(Builder builder) {
            return builder.rssi;
        }

        public static String getUuid(Builder builder) {
            return builder.uuid;
        }

        public static Integer getMajor(Builder builder) {
            return builder.major;
        }

        public static Integer getMinor(Builder builder) {
            return builder.minor;
        }

        /**
         * Performs no validation, so any combination of missing fields is accepted.
         */
        public BluetoothScanResult build() {
            return new BluetoothScanResult(this);
        }
    }
}
