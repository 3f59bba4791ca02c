/*
 * Maps the single JSON key "token" to CardConfirmation.id in both directions. Error messages cite
 * both names so a failure can be traced to the payload. fromJson rejects null or absent tokens.
 * Other keys are ignored.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * class CardConfirmation(
 *   id: String
 * ) {
 *   val id: String = TODO()
 * }
 * ```
 */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantNullableReturnType", "PropertyName")
public class CardConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardConfirmation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 38 equals 21 prefix characters plus 16 for "CardConfirmation" plus 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardConfirmation").append(')') }

  public override fun fromJson(reader: JsonReader): CardConfirmation {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "token" holding JSON null throws immediately instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "token", such as {}, throws missingProperty here after the closing brace
    // is read.
    return CardConfirmation(
        id = id ?: throw Util.missingProperty("id", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CardConfirmation?) {
    // Only non-null values are accepted; nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
