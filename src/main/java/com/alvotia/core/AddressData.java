/*
 * Holds one postal address as plain public fields and converts it between a SerializableAddress, a
 * flat map with snake_case keys, and JSON read and written by AddressJsonMapper2. The copying
 * constructor and toProto move the same ten fields in opposite directions. The locale is the only
 * field that changes type on the way: it is kept here as the string made by LocaleUtils.format and
 * turned back into a locale with LocaleUtils.parse.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddressData implements JsonConvertible {
    /**
     * Every field starts null, so an instance made with the empty constructor carries no address
     * parts until they are set or read from JSON.
     */
    public String adminArea = null;
    public String country = null;
    public String countryName = null;
    public String locale = null;
    public String locality = null;
    public String postalCode = null;
    public String subAdminArea = null;
    public String subLocality = null;
    public String subThoroughfare = null;
    public String thoroughfare = null;

    public AddressData() {
    }

    public AddressData(SerializableAddress address) {
        // The address's country code is stored in the field named country, and toMap later writes
        // it under the key "country".
        this.country = address.getCountryCode();
        this.countryName = address.getCountryName();
        this.adminArea = address.getAdminArea();
        this.subAdminArea = address.getSubAdminArea();
        this.locality = address.getLocality();
        this.subLocality = address.getSubLocality();
        this.thoroughfare = address.getThoroughfare();
        this.subThoroughfare = address.getSubThoroughfare();
        this.postalCode = address.getPostalCode();
        this.locale = LocaleUtils.format(address.getLocale());
    }

    /**
     * Builds a new map on each call with one snake_case key per field, each passed through
     * CollectionUtils2.putIfNotNull.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> params = new HashMap<>();
        CollectionUtils2.putIfNotNull(params, "country", this.country);
        CollectionUtils2.putIfNotNull(params, "country_name", this.countryName);
        CollectionUtils2.putIfNotNull(params, "admin_area", this.adminArea);
        CollectionUtils2.putIfNotNull(params, "sub_admin_area", this.subAdminArea);
        CollectionUtils2.putIfNotNull(params, "locality", this.locality);
        CollectionUtils2.putIfNotNull(params, "sub_locality", this.subLocality);
        CollectionUtils2.putIfNotNull(params, "thoroughfare", this.thoroughfare);
        CollectionUtils2.putIfNotNull(params, "sub_thoroughfare", this.subThoroughfare);
        CollectionUtils2.putIfNotNull(params, "postal_code", this.postalCode);
        CollectionUtils2.putIfNotNull(params, "locale", this.locale);
        return params;
    }

    public SerializableAddress toProto() {
        // Builds a new SerializableAddress from the fields; the locale string goes back through
        // LocaleUtils.parse, the reverse of the format call in the copying constructor.
        SerializableAddress proto = new SerializableAddress();
        proto.setCountryCode(this.country);
        proto.setCountryName(this.countryName);
        proto.setAdminArea(this.adminArea);
        proto.setSubAdminArea(this.subAdminArea);
        proto.setLocality(this.locality);
        proto.setSubLocality(this.subLocality);
        proto.setThoroughfare(this.thoroughfare);
        proto.setSubThoroughfare(this.subThoroughfare);
        proto.setPostalCode(this.postalCode);
        proto.setLocale(LocaleUtils.parse(this.locale));
        return proto;
    }

    public AddressData(JSONObject json) throws JsonParseException {
        // Runs the empty constructor first so the fields hold their null defaults before
        // AddressJsonMapper2 fills them.
        this();
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        AddressJsonMapper2.readJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AddressJsonMapper2.toJson(this);
    }
}
