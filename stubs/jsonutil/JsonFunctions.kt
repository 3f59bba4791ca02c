// Stand-in for com.squareup.moshi.internal.Util's missingProperty/unexpectedNull, imported as top-level functions from jsonutil.
package jsonutil

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
    Util.missingProperty(propertyName, jsonName, reader)

fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
    Util.unexpectedNull(propertyName, jsonName, reader)
