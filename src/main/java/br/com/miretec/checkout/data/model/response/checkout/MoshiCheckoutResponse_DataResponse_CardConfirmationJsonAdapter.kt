/*
 * Converts the card confirmation object between JSON and its Kotlin form, mapping the JSON key
 * "token" onto the id property in both directions. Reading walks the object once and keeps the
 * last token value seen. Writing always emits the token key.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MoshiCheckoutResponse_DataResponse_CardConfirmationJsonAdapter :
    JsonAdapter<MoshiCheckoutResponse.DataResponse.CardConfirmation> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("token")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
  }

  override fun fromJson(reader: JsonReader): MoshiCheckoutResponse.DataResponse.CardConfirmation {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "token" (its index in options) and -1 for any other key; for -1
      // both the name and the value are skipped so the reader stays aligned on the next key.
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "token" never appears, id stays null and the object is still built without error.
    return MoshiCheckoutResponse.DataResponse.CardConfirmation(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoshiCheckoutResponse.DataResponse.CardConfirmation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("MoshiCheckoutResponse.DataResponse.CardConfirmation").append(')')
  }
}
