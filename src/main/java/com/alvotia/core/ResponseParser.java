/*
 * Defines how response bytes become a typed result; JSON_PARSER delegates to
 * SerializationUtils.parse to produce a JSONObject.
 */
package com.alvotia.core;

import org.json.JSONObject;

// Parses raw response bytes into a result
public interface ResponseParser<T> {
  T parse(byte[] responseData) throws Exception;

  ResponseParser<JSONObject> JSON_PARSER = new ResponseParser<JSONObject>() {
    @Override
    public JSONObject parse(byte[] responseData) throws Exception {
      return SerializationUtils.parse(responseData);
    }
  };
}
