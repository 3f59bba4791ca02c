package com.alvotia.core;

import android.location.Address;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Address converted to and from JSON; empty strings are left out on write.
 */
public class SerializableAddress implements JsonConvertible {

    /**
     * No Serializable parent is shown, so this field is not used by Java serialization here.
     */
    private static final long serialVersionUID = 2394237431480133426L;
    private String countryCode;
    private String countryName;
    private String locality;
    private String subLocality;
    private String postalCode;
    private String adminArea;
    private String subAdminArea;
    private Locale locale;
    private String thoroughfare;


    private String subThoroughfare;


    /**
     * Copies every field of the Android Address, including its locale.
     */
    public SerializableAddress(Address address) {
        this.locale = address.getLocale();
        setCountryName(address.getCountryName());
        setCountryCode(address.getCountryCode());
        setAdminArea(address.getAdminArea());
        setSubAdminArea(address.getSubAdminArea());
        setLocality(address.getLocality());
        setSubLocality(address.getSubLocality());
        setThoroughfare(address.getThoroughfare());
        setSubThoroughfare(address.getSubThoroughfare());
        setPostalCode(address.getPostalCode());
    }

    public SerializableAddress() {
    }

    /**
     * Keys that are missing leave the current field unchanged, so reading into a filled object
     * merges the values.
     */
    @Override
    public void readJson(JSONObject json) throws JsonParseException {


        try {
            if (json.has("country_name")) {
                countryName = json.getString("country_name");
            }
            if (json.has("geo_country_iso")) {
                countryCode = json.getString("geo_country_iso");
            }
            if (json.has("admin_area")) {
                adminArea = json.getString("admin_area");
            }
            if (json.has("sub_admin_area")) {
                subAdminArea = json.getString("sub_admin_area");
            }
            if (json.has("locality")) {
                locality = json.getString("locality");
            }
            if (json.has("sub_locality")) {
                subLocality = json.getString("sub_locality");
            }
            if (json.has("thoroughfare")) {
                thoroughfare = json.getString("thoroughfare");
            }
            if (json.has("sub_thoroughfare")) {
                subThoroughfare = json.getString("sub_thoroughfare");
            }
            if (json.has("postal_code")) {
                postalCode = json.getString("postal_code");
            }
            // The locale is stored as a string and parsed back with LocaleUtils.
            if (json.has("address_locale")) {
                locale = LocaleUtils.parse(json.getString("address_locale"));
            }
        } catch (JSONException e) {
            throw new JsonParseException("Address serialization has failed", e);
        }
    }


    /**
     * Writes into the given object, or into a new one when null, and returns it; keys already
     * present are overwritten.
     */
    public JSONObject toJson(JSONObject jsonObject) throws JsonParseException {
        try {
            JSONObject ret;
            if (jsonObject == null) {
                ret = new JSONObject();
            } else {
                ret = jsonObject;
            }

            // Empty strings are skipped, so an empty field reads back as null.
            if (!Validations.isNullOrEmpty(countryName)) {
                ret.put("country_name", countryName);
            }
            if (!Validations.isNullOrEmpty(countryCode)) {
                ret.put("geo_country_iso", countryCode);
            }
            if (!Validations.isNullOrEmpty(adminArea)) {
                ret.put("admin_area", adminArea);
            }
            if (!Validations.isNullOrEmpty(subAdminArea)) {
                ret.put("sub_admin_area", subAdminArea);
            }
            if (!Validations.isNullOrEmpty(locality)) {
                ret.put("locality", locality);
            }
            if (!Validations.isNullOrEmpty(subLocality)) {
                ret.put("sub_locality", subLocality);
            }
            if (!Validations.isNullOrEmpty(thoroughfare)) {
                ret.put("thoroughfare", thoroughfare);
            }
            if (!Validations.isNullOrEmpty(subThoroughfare)) {
                ret.put("sub_thoroughfare", subThoroughfare);
            }
            if (!Validations.isNullOrEmpty(postalCode)) {
                ret.put("postal_code", postalCode);
            }
            if (locale != null) {
                ret.put("address_locale", LocaleUtils.format(locale));
            }

            return ret;
        } catch (JSONException e) {
            throw new JsonParseException("Address serialization has failed", e);
        }
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public String getSubAdminArea() {
        return subAdminArea;
    }

    public void setSubAdminArea(String subAdminArea) {
        this.subAdminArea = subAdminArea;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public String getThoroughfare() {
        return thoroughfare;
    }

    public void setThoroughfare(String throughfare) {
        this.thoroughfare = throughfare;
    }

    public String getSubThoroughfare() {
        return this.subThoroughfare;
    }

    public void setSubThoroughfare(String subTh) {
        this.subThoroughfare = subTh;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return this.toJson(null);
    }

    /**
     * Uses instanceof, so subclasses can be equal to this class, unlike getClass-based equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SerializableAddress)) return false;

        SerializableAddress address = (SerializableAddress) o;

        if (locale != null ? !locale.equals(address.locale) : address.locale != null) return false;
        if (countryName != null ? !countryName.equals(address.countryName) : address.countryName != null)
            return false;
        if (countryCode != null ? !countryCode.equals(address.countryCode) : address.countryCode != null)
            return false;
        if (adminArea != null ? !adminArea.equals(address.adminArea) : address.adminArea != null)
            return false;
        if (subAdminArea != null ? !subAdminArea.equals(address.subAdminArea) : address.subAdminArea != null)
            return false;
        if (locality != null ? !locality.equals(address.locality) : address.locality != null)
            return false;
        if (subLocality != null ? !subLocality.equals(address.subLocality) : address.subLocality != null)
            return false;
        if (thoroughfare != null ? !thoroughfare.equals(address.thoroughfare) : address.thoroughfare != null)
            return false;
        if (subThoroughfare != null ? !subThoroughfare.equals(address.subThoroughfare) : address.subThoroughfare != null)
            return false;
        return postalCode != null ? postalCode.equals(address.postalCode) : address.postalCode == null;
    }

    @Override
    public int hashCode() {
        int result = adminArea != null ? adminArea.hashCode() : 0;
        result = 31 * result + (subAdminArea != null ? subAdminArea.hashCode() : 0);
        result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (locality != null ? locality.hashCode() : 0);
        result = 31 * result + (subLocality != null ? subLocality.hashCode() : 0);
        result = 31 * result + (thoroughfare != null ? thoroughfare.hashCode() : 0);
        result = 31 * result + (subThoroughfare != null ? subThoroughfare.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output starts with "{," because the first field also carries a leading separator.
        return "SerializableAddress{" +
                ", countryName='" + countryName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", adminArea='" + adminArea + '\'' +
                ", subAdminArea='" + subAdminArea + '\'' +
                ", locality='" + locality + '\'' +
                ", subLocality='" + subLocality + '\'' +
                ", thoroughfare='" + thoroughfare + '\'' +
                ", subThoroughfare='" + subThoroughfare + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", locale=" + locale +
                '}';
    }
}
