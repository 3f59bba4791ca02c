/*
 * Adds null-aware JsonWriter field writers. Each one writes the name, then either the value (a
 * UUID as its string form) or a JSON null, so it must be called inside an open object.
 */
package com.drabeza.faster.sdk.extensions

import com.squareup.moshi.JsonWriter
import java.util.UUID

internal fun JsonWriter.field(name: String, value: String?) {
  name(name)

  value?.let { value(value) } ?: nullValue()
}

internal fun JsonWriter.field(name: String, value: UUID?) {
  name(name)

  value?.let { value(value.toString()) } ?: nullValue()
}

internal fun JsonWriter.field(name: String, value: Number?) {
  name(name)

  value?.let { value(value) } ?: nullValue()
}

internal fun JsonWriter.field(name: String, value: Boolean?) {
  name(name)

  value?.let { value(value) } ?: nullValue()
}
