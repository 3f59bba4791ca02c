/*
 * Converts TransactionAddressModel to and from JSON, covering the type string and nested address,
 * and rethrows JSONException as JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapper2 {

  public static void fromJson(TransactionAddressModel target, JSONObject json) throws JsonParseException {
    try {
      // isNull is true for a missing key and for JSON null, so either leaves the target's field
      // untouched.
      if (!json.isNull("type")) target.type = json.getString("type");
      if (!json.isNull("address")) {
        target.address = new AddressInfo();
        target.address.readJson(json.getJSONObject("address"));
      }
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static JSONObject toJson(TransactionAddressModel target) throws JsonParseException {
    try {
      JSONObject json = new JSONObject();
      // put with a null value removes the key, so a null type is omitted.
      json.put("type", target.type);
      if (target.address != null) json.put("address", target.address.toJson());
      return json;
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
