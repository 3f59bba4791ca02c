/*
 * Reads and writes CredentialEmailDisplayId as a JSON object with "email" and "type" keys.
 * fromJson collects each known key into a local, skips unknown keys, and builds the object after
 * the closing brace. toJson rejects a null value and writes both keys, emitting null when email is
 * null.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CredentialEmailDisplayIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CredentialEmailDisplayId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "type")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): CredentialEmailDisplayId {
    var email: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // There is no null check here, so a JSON null and an absent "email" both leave email
            // null, which the class accepts.
            email = emailAdapter.fromJson(reader)
        }
        1 -> {
            type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the unknown name, so the name is skipped
          // first and then its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CredentialEmailDisplayId(
        email = email,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CredentialEmailDisplayId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CredentialEmailDisplayId") .append(')'
      ) }
}
