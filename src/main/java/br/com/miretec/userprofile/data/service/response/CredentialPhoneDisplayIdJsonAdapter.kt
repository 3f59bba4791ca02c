/*
 * Reads and writes CredentialPhoneDisplayId. The nested "phone" object goes through a
 * PhoneResponse adapter taken from the same Moshi instance, and "type" goes through a String
 * adapter. fromJson accepts keys in any order and skips unknown ones. It fails if either value is
 * JSON null or never appears. toJson writes "phone" and then "type".
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CredentialPhoneDisplayIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CredentialPhoneDisplayId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "type")

  private val phoneAdapter: JsonAdapter<PhoneResponse> = moshi.adapter(PhoneResponse::class.java,
      emptySet(), "phone")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): CredentialPhoneDisplayId {
    var phone: PhoneResponse? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // phoneAdapter reads the whole nested object as one value, so the loop resumes at the
            // next key of this object.
            phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        1 -> {
            type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject; for example, {"type":"x"} gets here with phone still null
    // and throws missingProperty for phone.
    return CredentialPhoneDisplayId(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CredentialPhoneDisplayId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CredentialPhoneDisplayId") .append(')'
      ) }
}
