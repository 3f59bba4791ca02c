/*
 * Static helpers that compare and hash Android Address objects field by field, since the
 * comparison is done outside the Address class. addressEquals and addressHashCode read the same
 * thirteen values: locale, the nine text fields, latitude, longitude and the first address line.
 * Keeping the two lists identical means addresses judged equal also produce the same hash, so they
 * can be used together as map keys.
 */
package com.alvotia.core;

import android.location.Address;

public class AddressUtils {

    /**
     * Returns true only when both arguments are the same Address class and every compared value
     * matches, with null matching only null. Accepts any Object as the second argument, so a
     * non-Address simply yields false.
     */
    public static boolean addressEquals(Address thisAddress, Object compareTo) {
        if (thisAddress == compareTo) return true;
        // Compares exact runtime classes, so an Address subclass never equals a plain Address even
        // with identical fields.
        if (compareTo == null || thisAddress.getClass() != compareTo.getClass()) return false;

        Address address = (Address) compareTo;

        // Each text check returns false when one side is null and the other is not, or when both
        // are set but differ.
        if (thisAddress.getLocale() != null ? !thisAddress.getLocale().equals(address.getLocale()) : address.getLocale() != null)
            return false;
        if (thisAddress.getCountryName() != null ? !thisAddress.getCountryName().equals(address.getCountryName()) : address.getCountryName() != null)
            return false;
        if (thisAddress.getCountryCode() != null ? !thisAddress.getCountryCode().equals(address.getCountryCode()) : address.getCountryCode() != null)
            return false;
        if (thisAddress.getAdminArea() != null ? !thisAddress.getAdminArea().equals(address.getAdminArea()) : address.getAdminArea() != null) {
            return false;
        }
        if (thisAddress.getSubAdminArea() != null ? !thisAddress.getSubAdminArea().equals(address.getSubAdminArea()) : address.getSubAdminArea() != null)
            return false;
        if (thisAddress.getLocality() != null ? !thisAddress.getLocality().equals(address.getLocality()) : address.getLocality() != null) {
            return false;
        }
        if (thisAddress.getSubLocality() != null ? !thisAddress.getSubLocality().equals(address.getSubLocality()) : address.getSubLocality() != null)
            return false;
        if (thisAddress.getThoroughfare() != null ? !thisAddress.getThoroughfare().equals(address.getThoroughfare()) : address.getThoroughfare() != null)
            return false;
        if (thisAddress.getSubThoroughfare() != null ? !thisAddress.getSubThoroughfare().equals(address.getSubThoroughfare()) : address.getSubThoroughfare() != null)
            return false;
        if (thisAddress.getPostalCode() != null ? !thisAddress.getPostalCode().equals(address.getPostalCode()) : address.getPostalCode() != null)
            return false;
        // A coordinate counts as equal when neither side has it, or when both have it with the
        // same double value. Having it on only one side fails. Because the comparison uses double
        // !=, a NaN latitude never matches, and 0.0 matches -0.0.
        if (thisAddress.hasLatitude() && address.hasLatitude() ? thisAddress.getLatitude() != address.getLatitude() : (thisAddress.hasLatitude() || address.hasLatitude()))
            return false;
        if (thisAddress.hasLongitude() && address.hasLongitude() ? thisAddress.getLongitude() != address.getLongitude() : (thisAddress.hasLongitude() || address.hasLongitude()))
            return false;
        return thisAddress.getAddressLine(0) != null
                ? thisAddress.getAddressLine(0).equals(address.getAddressLine(0))
                : address.getAddressLine(0) == null;
    }

    /**
     * Folds each field into a running 31-based hash in the same order that addressEquals checks
     * them. Null fields and missing coordinates each contribute 0, so an Address with nothing set
     * hashes to 0.
     */
    public static int addressHashCode(Address thisAddress) {
        // The locale is hashed with a null check, like every other field.
        int result = thisAddress.getLocale() != null ? thisAddress.getLocale().hashCode() : 0;
        result = 31 * result + (thisAddress.getCountryName() != null ? thisAddress.getCountryName().hashCode() : 0);
        result = 31 * result + (thisAddress.getCountryCode() != null ? thisAddress.getCountryCode().hashCode() : 0);
        result = 31 * result + (thisAddress.getAdminArea() != null ? thisAddress.getAdminArea().hashCode() : 0);
        result = 31 * result + (thisAddress.getSubAdminArea() != null ? thisAddress.getSubAdminArea().hashCode() : 0);
        result = 31 * result + (thisAddress.getLocality() != null ? thisAddress.getLocality().hashCode() : 0);
        result = 31 * result + (thisAddress.getSubLocality() != null ? thisAddress.getSubLocality().hashCode() : 0);
        result = 31 * result + (thisAddress.getThoroughfare() != null ? thisAddress.getThoroughfare().hashCode() : 0);
        result = 31 * result + (thisAddress.getSubThoroughfare() != null ? thisAddress.getSubThoroughfare().hashCode() : 0);
        result = 31 * result + (thisAddress.getPostalCode() != null ? thisAddress.getPostalCode().hashCode() : 0);
        // Hashing through Double.valueOf uses the boxed double's bit-based hash, so a coordinate
        // contributes only when hasLatitude or hasLongitude reports it present.
        result = 31 * result + (thisAddress.hasLatitude() ? Double.valueOf(thisAddress.getLatitude()).hashCode() : 0);
        result = 31 * result + (thisAddress.hasLongitude() ? Double.valueOf(thisAddress.getLongitude()).hashCode() : 0);
        result = 31 * result + (thisAddress.getAddressLine(0) != null ? thisAddress.getAddressLine(0).hashCode() : 0);

        return result;
    }
}
