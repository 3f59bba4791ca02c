/*
 * Reads and writes HandshakeResponse with Moshi, matching the code and sourceOfCode keys by their
 * index in options. code must be present and non-null. sourceOfCode is optional and goes through a
 * nullable string adapter, so both a JSON null and an absent key leave source null. Unknown keys
 * are skipped.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [HandshakeResponse] with Moshi.
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
public class HandshakeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HandshakeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "sourceOfCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  override fun toString(): String {
    // 39 is the exact length: 21 prefix characters, 17 for HandshakeResponse and 1 for the closing
    // parenthesis.
    val builder = StringBuilder(39)
    builder.append("GeneratedJsonAdapter(").append("HandshakeResponse").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): HandshakeResponse {
    var code: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // Unlike code, this field has no null check; a repeated key keeps the last value.
        1 -> source = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HandshakeResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        source = source
    )
  }

  override fun toJson(writer: JsonWriter, value: HandshakeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("sourceOfCode")
    nullableStringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
