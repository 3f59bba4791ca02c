// Stand-in for the minified names of moshi's JsonReader and JsonWriter methods that this package's generated JSON adapters call.
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** beginObject() */
internal fun JsonReader.d() = beginObject()

/** endObject() */
internal fun JsonReader.f() = endObject()

/** hasNext() */
internal fun JsonReader.h(): Boolean = hasNext()

/** selectName(options) */
internal fun JsonReader.l0(options: JsonReader.Options): Int = selectName(options)

/** skipName() */
internal fun JsonReader.A0() = skipName()

/** skipValue() */
internal fun JsonReader.L0() = skipValue()

/** beginObject() */
internal fun JsonWriter.e(): JsonWriter = beginObject()

/** endObject() */
internal fun JsonWriter.i(): JsonWriter = endObject()

/** name(name) */
internal fun JsonWriter.M(name: String): JsonWriter = name(name)
