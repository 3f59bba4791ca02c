/*
 * Value object for SIM and network carrier names, country codes, operator, network type and phone
 * type, built through its nested Builder. Every field is optional and stays null when its setter
 * is not called; build performs no checks. The lists are stored as given, not copied, and the
 * getters hand back those same lists, so changing one after build changes this object. equals,
 * hashCode and toString cover all seven fields and handle null.
 */
package com.alvotia.core;

import java.util.List;

public class TelephonyInfo {

    private List<String> simCarrierName;
    private List<String> networkCarrierName;
    private List<String> simCountryIso;
    private List<String> networkCountryIso;
    private String networkOperator;
    private Integer networkType;
    private Integer phoneType;

    /**
     * Copies the builder's references, so later builder calls leave this instance unchanged,
     * though any shared list is still the same object.
     */
    private TelephonyInfo(Builder builder) {
        this.simCarrierName = builder.simCarrierName;
        this.networkCarrierName = builder.networkCarrierName;
        this.simCountryIso = builder.simCountryIso;
        this.networkCountryIso = builder.networkCountryIso;
        this.networkOperator = builder.networkOperator;
        this.networkType = builder.networkType;
        this.phoneType = builder.phoneType;
    }

    public List<String> getNetworkCarrierName() {
        return networkCarrierName;
    }

    public List<String> getNetworkCountryIso() {
        return networkCountryIso;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    public Integer getPhoneType() {
        return phoneType;
    }

    public List<String> getSimCarrierName() {
        return simCarrierName;
    }

    public List<String> getSimCountryIso() {
        return simCountryIso;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TelephonyInfo info = (TelephonyInfo) o;

        // Fields are compared one by one, and the first mismatch returns false. Two nulls count as
        // equal, and lists compare element by element in order, so [a, b] differs from [b, a].
        if (simCarrierName != null ? !simCarrierName.equals(info.simCarrierName)
                : info.simCarrierName != null) {
            return false;
        }
        if (networkCarrierName != null ? !networkCarrierName.equals(info.networkCarrierName)
                : info.networkCarrierName != null) {
            return false;
        }
        if (simCountryIso != null ? !simCountryIso.equals(info.simCountryIso)
                : info.simCountryIso != null) {
            return false;
        }
        if (networkCountryIso != null ? !networkCountryIso.equals(info.networkCountryIso)
                : info.networkCountryIso != null) {
            return false;
        }
        if (networkOperator != null ? !networkOperator.equals(info.networkOperator)
                : info.networkOperator != null) {
            return false;
        }
        if (networkType != null ? !networkType.equals(info.networkType)
                : info.networkType != null) {
            return false;
        }
        return phoneType != null ? phoneType.equals(info.phoneType) : info.phoneType == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31, and a null field
        // adds 0. With only networkType 1 and phoneType 2 set, result stays 0 until networkType
        // makes it 1, then becomes 31 * 1 + 2 = 33.
        int result = simCarrierName != null ? simCarrierName.hashCode() : 0;
        result = 31 * result + (networkCarrierName != null ? networkCarrierName.hashCode() : 0);
        result = 31 * result + (simCountryIso != null ? simCountryIso.hashCode() : 0);
        result = 31 * result + (networkCountryIso != null ? networkCountryIso.hashCode() : 0);
        result = 31 * result + (networkOperator != null ? networkOperator.hashCode() : 0);
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + (phoneType != null ? phoneType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only networkOperator is quoted. The lists print in their own toString form, and null
        // fields print as null.
        return "TelephonyInfo{"
                + "simCarrierName="
                + simCarrierName
                + ", networkCarrierName="
                + networkCarrierName
                + ", simCountryIso="
                + simCountryIso
                + ", networkCountryIso="
                + networkCountryIso
                + ", networkOperator='"
                + networkOperator
                + '\''
                + ", networkType="
                + networkType
                + ", phoneType="
                + phoneType
                + '}';
    }

    /**
     * Setters return the builder for chaining and may be called in any order or repeatedly, with
     * the last value winning. One builder can produce several instances, each holding the values
     * set at the time of its build.
     */
    public static class Builder {

        private List<String> simCarrierName;
        private List<String> networkCarrierName;
        private List<String> simCountryIso;
        private List<String> networkCountryIso;
        private String networkOperator;
        private Integer networkType;
        private Integer phoneType;

        public Builder withNetworkCarrierName(List<String> networkCarrierName) {
            this.networkCarrierName = networkCarrierName;
            return this;
        }

        public Builder withNetworkCountryIso(List<String> networkCountryIso) {
            this.networkCountryIso = networkCountryIso;
            return this;
        }

        public Builder withSimCarrierName(List<String> simCarrierName) {
            this.simCarrierName = simCarrierName;
            return this;
        }

        public Builder withSimCountryIso(List<String> simCountryIso) {
            this.simCountryIso = simCountryIso;
            return this;
        }

        public Builder withNetworkOperator(String networkOperator) {
            this.networkOperator = networkOperator;
            return this;
        }

        public Builder withPhoneType(Integer phoneType) {
            this.phoneType = phoneType;
            return this;
        }

        public Builder withNetworkType(Integer networkType) {
            this.networkType = networkType;
            return this;
        }

        public TelephonyInfo build() {
            return new TelephonyInfo(this);
        }
    }
}
