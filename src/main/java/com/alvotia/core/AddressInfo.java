/*
 * Holds one postal address as plain public fields and converts it between Android's Address, the
 * app's UserAddress, JSON, an encrypted JSON string and serializable maps. JSON reading and
 * writing go through AddressJsonMapper, and the encrypted form wraps that JSON with StringCipher,
 * so toEncryptedJson and the String constructor form a round trip. Every conversion copies field
 * by field, and the object keeps no state beyond those fields.
 */
package com.alvotia.core;

import android.location.Address;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressInfo implements JsonConvertible {
    public static final int VERSION = 0;

    public String localeTag;
    public String countryName;
    public String countryCode;
    public String adminArea;
    public String subAdminArea;
    public String locality;
    public String subLocality;
    public String thoroughfare;
    public String subThoroughfare;
    public String postalCode;
    /**
     * Coordinates are boxed so that null can mean "no coordinates"; the Address constructor leaves
     * both null unless both are present.
     */
    public Double latitude;
    public Double longitude;
    public String addressLine;
    /**
     * Marks coordinates as coming from a geocoder rather than an exact fix; toAddress drops the
     * coordinates when this is true, while toPostalAddress keeps them and passes the flag on.
     */
    public boolean approximate;

    public AddressInfo() {
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        AddressJsonMapper.readJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AddressJsonMapper.toJson(this);
    }

    /**
     * Decrypts first and then parses, so a bad key or ciphertext fails with
     * GeneralSecurityException before any field is set, and decrypted text that is not valid JSON
     * fails with JSONException.
     */
    public AddressInfo(String encryptedJson) throws GeneralSecurityException, JsonParseException, JSONException {
        this();
        loadFromJson(encryptedJson);
    }

    /**
     * The map is first turned into a JSONObject, so it must use the same keys that
     * AddressJsonMapper reads.
     */
    public AddressInfo(HashMap<String, Serializable> map) throws JsonParseException {
        readJson(SerializationUtils.toJsonObject(map));
    }

    private void loadFromJson(String encryptedJson) throws GeneralSecurityException, JsonParseException, JSONException {
        String plainJson = StringCipher.decryptString(encryptedJson);
        readJson(new JSONObject(plainJson));
    }

    public AddressInfo(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    public AddressInfo(Address address) {
        // Falls back to the default locale when the Address has none, so localeTag is never null
        // after this constructor.
        this.localeTag = LocaleUtils.format((address.getLocale() != null) ? address.getLocale() : Locale.getDefault());
        this.countryName = address.getCountryName();
        this.countryCode = address.getCountryCode();
        this.adminArea = address.getAdminArea();
        this.subAdminArea = address.getSubAdminArea();
        this.locality = address.getLocality();
        this.subLocality = address.getSubLocality();
        this.thoroughfare = address.getThoroughfare();
        this.subThoroughfare = address.getSubThoroughfare();
        this.postalCode = address.getPostalCode();

        // Both values are needed; if only one is present, both fields stay null.
        if (address.hasLatitude() && address.hasLongitude()) {
            this.latitude = address.getLatitude();
            this.longitude = address.getLongitude();
        }
        // Only the first address line is kept; any further lines are dropped.
        this.addressLine = address.getAddressLine(0);
        // An Android Address carries no geocoder flag, so its coordinates are treated as exact.
        this.approximate = false;
    }

    public AddressInfo(UserAddress address) {
        this.localeTag = LocaleUtils.format(address.getLocale());
        this.countryName = address.getCountryName();
        this.countryCode = address.getCountryCode();
        this.adminArea = address.getAdminArea();
        this.subAdminArea = address.getSubAdminArea();
        this.locality = address.getLocality();
        this.subLocality = address.getSubLocality();
        this.thoroughfare = address.getThoroughfare();
        this.subThoroughfare = address.getSubThoroughfare();
        this.postalCode = address.getPostalCode();

        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();

        this.addressLine = address.getAddressLine();
        this.approximate = address.getAreCoordinatesFromGeocoder();
    }

    /**
     * The result can be read back with the String constructor, which reverses this through
     * StringCipher.decryptString.
     */
    public String toEncryptedJson() throws GeneralSecurityException, JsonParseException {
        String jsonString = this.toJson().toString();
        return StringCipher.encryptStringWithKeys(jsonString);
    }

    /**
     * Any failure from toJson or from the map conversion is swallowed, so callers must check for
     * null.
     */
    public HashMap<String, Serializable> toMapOrNull() {
        try {
            return SerializationUtils.jsonObjectToMap(this.toJson());
        } catch (Exception e) {
            // ignored
        }

        return null;
    }

    /**
     * Uses numbered string keys "1" to "14" and leaves out null fields, but "14" is always written
     * because approximate is primitive; for example, a record holding only countryCode "DE" gives
     * {"2":"DE","14":false}.
     */
    public HashMap<String, Serializable> toSerializableMap() {
        HashMap<String, Serializable> map = new HashMap<>();

        CollectionUtils2.putIfNotNull(map, "1", countryName);
        CollectionUtils2.putIfNotNull(map, "2", countryCode);
        CollectionUtils2.putIfNotNull(map, "3", adminArea);
        CollectionUtils2.putIfNotNull(map, "4", subAdminArea);
        CollectionUtils2.putIfNotNull(map, "5", locality);
        CollectionUtils2.putIfNotNull(map, "6", subLocality);
        CollectionUtils2.putIfNotNull(map, "7", thoroughfare);
        CollectionUtils2.putIfNotNull(map, "8", subThoroughfare);
        CollectionUtils2.putIfNotNull(map, "9", postalCode);
        CollectionUtils2.putIfNotNull(map, "10", localeTag);
        CollectionUtils2.putIfNotNull(map, "11", latitude);
        CollectionUtils2.putIfNotNull(map, "12", longitude);
        CollectionUtils2.putIfNotNull(map, "13", addressLine);
        map.put("14", approximate);

        return map;
    }

    public Address toAddress() {
        // A missing localeTag falls back to the default locale, just as in the Address
        // constructor.
        Address address = new Address((localeTag != null) ? LocaleUtils.parse(localeTag) : Locale.getDefault());

        address.setCountryName(countryName);
        address.setCountryCode(countryCode);
        address.setAdminArea(adminArea);
        address.setSubAdminArea(subAdminArea);
        address.setLocality(locality);
        address.setSubLocality(subLocality);
        address.setThoroughfare(thoroughfare);
        address.setSubThoroughfare(subThoroughfare);
        address.setPostalCode(postalCode);
        // Coordinates are set only when both are present and not approximate, so an approximate
        // address comes out with no latitude or longitude at all.
        if (!approximate && latitude != null && longitude != null) {
            address.setLatitude(latitude);
            address.setLongitude(longitude);
        }

        // Skipped when null, so the resulting Address then has no address lines.
        if (addressLine != null) {
            address.setAddressLine(0, addressLine);
        }

        return address;
    }

    public UserAddress toPostalAddress() {
        // Unlike toAddress, this passes the coordinates on even when approximate, together with
        // the flag, so the receiver can tell the two cases apart.
        return new UserAddress.Builder((localeTag != null) ? LocaleUtils.parse(localeTag) : Locale.getDefault())
            .setCountryName(countryName)
            .setCountryCode(countryCode)
            .setAdminArea(adminArea)
            .setSubAdminArea(subAdminArea)
            .setLocality(locality)
            .setSubLocality(subLocality)
            .setThoroughfare(thoroughfare)
            .setSubThoroughfare(subThoroughfare)
            .setPostalCode(postalCode)
            .setLatitude(latitude)
            .setLongitude(longitude)
            .setAddressLine(addressLine)
            .setAreCoordinatesFromGeocoder(approximate)
            .build();
    }
}
