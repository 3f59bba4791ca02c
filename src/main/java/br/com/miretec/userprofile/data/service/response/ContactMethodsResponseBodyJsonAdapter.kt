/*
 * Converts ContactMethodsResponseBody to and from JSON with Moshi, reading and writing each list
 * through an element-list adapter built once in the constructor. fromJson scans the object once
 * and matches each key to options by its index. It builds the body only after endObject, so both
 * lists must be present and non-null. toJson writes both keys in a fixed order.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContactMethodsResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactMethodsResponseBody>() {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering these strings
   * requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_emails",
      "contact_telephones")

  private val emailsAdapter: JsonAdapter<List<EmailContactMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EmailContactMethodResponse::class.java), emptySet(), "emails")

  private val phonesAdapter: JsonAdapter<List<PhoneContactMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PhoneContactMethodResponse::class.java), emptySet(), "phones")

  override fun fromJson(reader: JsonReader): ContactMethodsResponseBody {
    var emails: List<EmailContactMethodResponse>? = null
    var phones: List<PhoneContactMethodResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here fails at once, while an absent key is caught after the loop by
            // missingProperty; a repeated key keeps the last value read.
            emails = emailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails",
                "contact_emails", reader)
        }
        1 -> {
            phones = phonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phones",
                "contact_telephones", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactMethodsResponseBody(
        emails = emails ?: throw Util.missingProperty("emails", "contact_emails", reader),
        phones = phones ?: throw Util.missingProperty("phones", "contact_telephones", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactMethodsResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_emails")
    emailsAdapter.toJson(writer, value_.emails)
    writer.name("contact_telephones")
    phonesAdapter.toJson(writer, value_.phones)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContactMethodsResponseBody")
      append(')') }
}
