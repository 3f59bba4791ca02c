/*
 * Converts an AddressInfo to and from an org.json JSONObject using fixed snake_case keys, so
 * reading the output of toJsonObject back with fillFromJson restores the same fields. Two fields
 * use keys that differ from their names: localeTag is stored under "locale" and approximate under
 * "are_coordinates_from_geocoder". Any JSONException in either direction is rethrown as
 * JsonParseException, with the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressJsonMapper {

    public static JSONObject toJsonObject(AddressInfo address) throws JsonParseException {
        try {
            // With org.json, putting a null value removes the key instead of storing JSON null, so
            // unset string fields are absent from the output. Putting a NaN or infinite double
            // throws JSONException, which the catch below wraps.
            JSONObject json = new JSONObject();
            json.put("locale", address.localeTag);
            json.put("country_name", address.countryName);
            json.put("country_code", address.countryCode);
            json.put("admin_area", address.adminArea);
            json.put("sub_admin_area", address.subAdminArea);
            json.put("locality", address.locality);
            json.put("sub_locality", address.subLocality);
            json.put("thoroughfare", address.thoroughfare);
            json.put("sub_thoroughfare", address.subThoroughfare);
            json.put("postal_code", address.postalCode);
            json.put("latitude", address.latitude);
            json.put("longitude", address.longitude);
            json.put("address_line", address.addressLine);
            json.put("are_coordinates_from_geocoder", address.approximate);

            return json;
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    /**
     * Overwrites only the fields whose key is present with a non-null value. isNull is true both
     * for a missing key and for JSON null, so those fields keep whatever the address already held.
     * A present value of the wrong type, such as non-numeric text under "latitude", makes the
     * getter throw, and the fields assigned before it stay changed.
     */
    public static void fillFromJson(AddressInfo address, JSONObject json)
            throws JsonParseException {
        try {
            if (!json.isNull("locale")) {
                address.localeTag = json.getString("locale");
            }

            if (!json.isNull("country_name")) {
                address.countryName = json.getString("country_name");
            }

            if (!json.isNull("country_code")) {
                address.countryCode = json.getString("country_code");
            }

            if (!json.isNull("admin_area")) {
                address.adminArea = json.getString("admin_area");
            }

            if (!json.isNull("sub_admin_area")) {
                address.subAdminArea = json.getString("sub_admin_area");
            }

            if (!json.isNull("locality")) {
                address.locality = json.getString("locality");
            }

            if (!json.isNull("sub_locality")) {
                address.subLocality = json.getString("sub_locality");
            }

            if (!json.isNull("thoroughfare")) {
                address.thoroughfare = json.getString("thoroughfare");
            }

            if (!json.isNull("sub_thoroughfare")) {
                address.subThoroughfare = json.getString("sub_thoroughfare");
            }

            if (!json.isNull("postal_code")) {
                address.postalCode = json.getString("postal_code");
            }

            if (!json.isNull("latitude")) {
                address.latitude = json.getDouble("latitude");
            }

            if (!json.isNull("longitude")) {
                address.longitude = json.getDouble("longitude");
            }

            if (!json.isNull("address_line")) {
                address.addressLine = json.getString("address_line");
            }

            if (!json.isNull("are_coordinates_from_geocoder")) {
                address.approximate = json.getBoolean("are_coordinates_from_geocoder");
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
