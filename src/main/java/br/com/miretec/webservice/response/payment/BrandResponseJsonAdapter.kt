/*
 * Converts BrandResponse to and from a JSON object whose keys match the property names. All three
 * fields are required. fromJson rejects a JSON null as soon as it reads one. It rejects an absent
 * key only after the closing brace. toJson always writes all three keys in a fixed order.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * class BrandResponse(
 *   id: String,
 *   name: String,
 *   description: String
 * ) {
 *   val id: String = TODO()
 *   val name: String = TODO()
 *   val description: String = TODO()
 * }
 * ```
 */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantNullableReturnType", "PropertyName")
public class BrandResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandResponse>() {
  /**
   * The indices 0, 1 and 2 that selectName returns for these keys pick the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 35 is the exact result length: 21 prefix characters, 13 for "BrandResponse" and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BrandResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BrandResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, with the error naming both the Kotlin property and the
        // JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen throws here; for example {"id":"1","name":"Visa"} passes the loop but fails
    // on description.
    return BrandResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: BrandResponse?) {
    // Writing requires a non-null value unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
