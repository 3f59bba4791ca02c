/*
 * Converts ProprietaryDataResponse to and from a JSON object with Moshi, mapping snake_case keys
 * to the model's properties. fromJson matches each key by its index in the options table and
 * stores values in local nullable variables. Once the object is closed, it builds the model and
 * throws if a required key was absent or held null. toJson writes all four keys in a fixed order
 * through the same two String adapters. Of these, only the account reference adapter lets null
 * through.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProprietaryDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProprietaryDataResponse>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches 0 to 3 in
   * fromJson rely on that order. Reordering these names without changing the branches would store
   * values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrcode_reference",
      "qrcode_external_reference", "account_referenc", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCodeReference")

  /**
   * This adapter is separate from stringAdapter because its result is stored with no null check,
   * so accountReference may end up null.
   */
  private val accountReferenceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountReference")

  public override fun fromJson(reader: JsonReader): ProprietaryDataResponse {
    var qrCodeReference: String? = null
    var qrCodeExternalReference: String? = null
    var accountReference: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds JSON null fails here through unexpectedNull. A key
          // that never appears fails later, at construction, through missingProperty.
          qrCodeReference = stringAdapter.fromJson(reader) ?: throw unexpectedNull("qrCodeReference",
              "qrcode_reference", reader)
        }
        1 -> {
          qrCodeExternalReference = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("qrCodeExternalReference", "qrcode_external_reference", reader)
        }
        // There is no null check here, so a JSON null or a missing key both leave accountReference
        // null.
        2 -> accountReference = accountReferenceAdapter.fromJson(reader)
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one. For example, an object
    // holding only qrcode_reference and description finishes the loop normally, then fails here
    // with missingProperty for qrCodeExternalReference.
    return ProprietaryDataResponse(
        qrCodeReference = qrCodeReference ?: throw missingProperty("qrCodeReference",
            "qrcode_reference", reader),
        qrCodeExternalReference = qrCodeExternalReference ?: throw
            missingProperty("qrCodeExternalReference", "qrcode_external_reference", reader),
        accountReference = accountReference,
        description = description ?: throw missingProperty("description", "description", reader)
    )
  }

  /**
   * A null model is rejected outright; nullable values must go through nullSafe(), as the message
   * says.
   */
  public override fun toJson(writer: JsonWriter, value_: ProprietaryDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrcode_reference")
    stringAdapter.toJson(writer, value_.qrCodeReference)
    writer.name("qrcode_external_reference")
    stringAdapter.toJson(writer, value_.qrCodeExternalReference)
    writer.name("account_referenc")
    // accountReference is passed to its adapter as is, even when it is null.
    accountReferenceAdapter.toJson(writer, value_.accountReference)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProprietaryDataResponse").append(')') }
}
