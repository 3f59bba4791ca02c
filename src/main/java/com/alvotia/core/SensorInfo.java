/*
 * Pairs a sensor name with its vendor as a value object whose equality and hash use both fields
 * and accept null in either.
 */
package com.alvotia.core;

public class SensorInfo {

    private String name;
    private String vendor;

    public SensorInfo(String name, String vendor) {
        this.name = name;
        this.vendor = vendor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SensorInfo that = (SensorInfo) other;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return vendor != null ? vendor.equals(that.vendor) : that.vendor == null;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so two SensorInfo(null, "x") objects are equal and share the
        // hash 31*0 + "x".hashCode(). This keeps hashCode consistent with equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (vendor != null ? vendor.hashCode() : 0);
        return result;
    }

    public String getName() {
        return name;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public String toString() {
        return "SensorInfo{" +
            "name='" + name + '\'' +
            ", vendor='" + vendor + '\'' +
            '}';
    }

}
