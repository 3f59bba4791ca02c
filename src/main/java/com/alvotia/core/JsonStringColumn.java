/*
 * Stores JSON state as encrypted text: serialize encrypts the JSON string with StringCipher, and
 * readString decrypts a stored value back.
 */
package com.alvotia.core;

import android.database.Cursor;

import org.json.JSONObject;

// Persists encrypted json as opaque string blobs
public class JsonStringColumn extends StateDatabase {
  private JsonStringColumn(Builder builder) {
    super(builder);
  }

  public static class Builder extends StateDatabase.Builder {
    @Override
    public JsonStringColumn build() {
      return new JsonStringColumn(this);
    }
  }

  @Override
  public String readString(int columnIndex, Cursor cursor) throws Exception {
    // A negative column index or a null cell gives null without any decryption.
    String cipher = columnIndex > -1 ? cursor.getString(columnIndex) : null;
    return cipher != null ? StringCipher.decryptString(cipher) : null;
  }

  @Override
  public String serialize(JSONObject json) throws Exception {
    return StringCipher.encryptStringWithKeys(json.toString());
  }
}
