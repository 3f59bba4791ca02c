/*
 * Converts an AddressData to and from a flat JSONObject with one snake_case key per address field,
 * and turns any JSONException into a JsonParseException. toJson and readJson use the same ten
 * keys, so an object written by toJson can be read back by readJson into another AddressData.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressJsonMapper2 {
  public static JSONObject toJson(AddressData addressData) throws JsonParseException {
    try {
      JSONObject payload = new JSONObject();
      // org.json drops a key whose value is null, so a null field is left out of the payload, and
      // readJson then treats it like a JSON null and skips it.
      payload.put("country", addressData.country);
      payload.put("country_name", addressData.countryName);
      payload.put("admin_area", addressData.adminArea);
      payload.put("sub_admin_area", addressData.subAdminArea);
      payload.put("locality", addressData.locality);
      payload.put("sub_locality", addressData.subLocality);
      payload.put("thoroughfare", addressData.thoroughfare);
      payload.put("sub_thoroughfare", addressData.subThoroughfare);
      payload.put("postal_code", addressData.postalCode);
      payload.put("locale", addressData.locale);
      return payload;
    } catch (JSONException ex) {
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }

  public static void readJson(AddressData addressData, JSONObject payload) throws JsonParseException {
    try {
      // Each key is applied only when it is present and not JSON null; otherwise the field keeps
      // the value addressData already held, so reading into a filled object merges rather than
      // resets.
      if(!payload.isNull("country")){
        addressData.country = payload.getString("country");
      }
      if(!payload.isNull("country_name")){
        addressData.countryName = payload.getString("country_name");
      }
      if(!payload.isNull("admin_area")){
        addressData.adminArea = payload.getString("admin_area");
      }
      if(!payload.isNull("sub_admin_area")) {
        addressData.subAdminArea = payload.getString("sub_admin_area");
      }
      if(!payload.isNull("locality")) {
        addressData.locality = payload.getString("locality");
      }
      if(!payload.isNull("sub_locality")) {
        addressData.subLocality = payload.getString("sub_locality");
      }
      if(!payload.isNull("thoroughfare")) {
        addressData.thoroughfare = payload.getString("thoroughfare");
      }
      if(!payload.isNull("sub_thoroughfare")) {
        addressData.subThoroughfare = payload.getString("sub_thoroughfare");
      }
      if(!payload.isNull("postal_code")) {
        addressData.postalCode = payload.getString("postal_code");
      }
      if(!payload.isNull("locale")) {
        addressData.locale = payload.getString("locale");
      }
    } catch (JSONException ex) {
      // Fields read before the failing key have already been assigned when this is thrown.
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }
}
