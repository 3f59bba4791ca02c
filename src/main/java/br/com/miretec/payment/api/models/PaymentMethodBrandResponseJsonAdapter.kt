/*
 * Maps PaymentMethodBrandResponse to and from JSON with two string adapters: a non-null one for
 * id, name and description, and a nullable one for regex and cvv_regex. fromJson accepts the keys
 * in any order, stores each in a nullable local, and builds the object once the JSON object ends.
 * toJson writes all five keys in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentMethodBrandResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodBrandResponse>() {
  /**
   * Index order here drives the when in fromJson: indexes 0 to 2 are required fields, and 3 and 4
   * are optional.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "regex", "cvv_regex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")

  public override fun fromJson(reader: JsonReader): PaymentMethodBrandResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var regex: String? = null
    var cvvRegex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For id, name and description, an explicit null throws immediately through
        // Util.unexpectedNull. For example, {"id": null} fails here rather than when the object is
        // built.
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        // The optional fields treat null and absence alike: both leave the property null.
        3 -> regex = nullableStringAdapter.fromJson(reader)
        4 -> cvvRegex = nullableStringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order id, name, description. The first absent one raises
    // Util.missingProperty, which names both the property and its JSON key.
    return PaymentMethodBrandResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        regex = regex,
        cvvRegex = cvvRegex
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PaymentMethodBrandResponse?) {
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
    writer.name("regex")
    nullableStringAdapter.toJson(writer, value.regex)
    writer.name("cvv_regex")
    nullableStringAdapter.toJson(writer, value.cvvRegex)
    writer.endObject()
  }

  /**
   * 48 is 21 characters for "GeneratedJsonAdapter(", plus 26 for "PaymentMethodBrandResponse",
   * plus 1 for ')'.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentMethodBrandResponse").append(')')
  }
}
