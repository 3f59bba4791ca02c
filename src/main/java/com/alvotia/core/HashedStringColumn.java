/*
 * Event-store column that encrypts on write and decrypts on read: a JSON object is serialized to a
 * string and then encrypted with StringCipher, and values read from a cursor go through
 * StringCipher.decryptString.
 */
package com.alvotia.core;

import android.database.Cursor;

import org.json.JSONObject;

public class HashedStringColumn extends EventStoreColumn {
    @Override
    public String readColumn(int columnIndex, Cursor cursor) throws Exception {
        // A negative column index, which can mean the column was not found, and a null cell both
        // give null without calling the cipher.
        String rawValue = columnIndex > -1 ? cursor.getString(columnIndex) : null;
        return rawValue != null ? StringCipher.decryptString(rawValue) : null;
    }

    @Override
    public String serializeJson(JSONObject source) throws Exception {
        String rawJson = source.toString();
        return StringCipher.encryptStringWithKeys(rawJson);
    }

    private HashedStringColumn(HashedStringColumnBuilder builder) {
        super(builder);
    }

    public static class HashedStringColumnBuilder extends EventStoreColumn.Builder {
        @Override
        public HashedStringColumn build() {
            return new HashedStringColumn(this);
        }
    }
}
