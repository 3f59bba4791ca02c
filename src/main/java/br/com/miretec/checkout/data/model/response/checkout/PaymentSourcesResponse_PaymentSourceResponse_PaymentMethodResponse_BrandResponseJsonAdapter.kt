/*
 * Reads and writes the JSON object for a card brand as a BrandResponse. fromJson matches names
 * against a four-entry option list and skips unknown ones. It rejects null for id, name and
 * description but accepts null or absence for regex. After the object closes, any required field
 * still missing raises missingProperty. toJson writes the four properties back under the same
 * names and in the same order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.BrandResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_PaymentMethodResponse_BrandResponseJsonAdapter(moshi: Moshi): JsonAdapter<BrandResponse>() {
  /**
   * Index order drives the branches in fromJson: 0 is id, 1 is name, 2 is regex and 3 is
   * description.
   */
  private val options: Options = Options.of("id", "name", "regex", "description")

  /**
   * Shared by id, name and description, which must all hold text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A separate nullable adapter lets regex be null both when reading and when writing.
   */
  private val regexAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "regex")

  override fun toString(): String = buildString(102) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.BrandResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): BrandResponse {
    var id_: String? = null
    var name: String? = null
    var regex: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id_ = stringAdapter.fromJson(reader)
          if (id_ == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        // There is no null check here, so a JSON null or an absent regex leaves the property null.
        2 -> regex = regexAdapter.fromJson(reader)
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw unexpectedNull("description", "description", reader)
          }
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order id, name, description. If all three are missing,
    // the error names id.
    return BrandResponse(
        id_ ?: throw missingProperty("id", "id", reader),
        name ?: throw missingProperty("name", "name", reader),
        regex,
        description ?: throw missingProperty("description", "description", reader)
    )
  }

  /**
   * Writes every property, including regex through its nullable adapter, using the same adapters
   * as fromJson.
   */
  public override fun toJson(writer: JsonWriter, value_: BrandResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("regex")
    regexAdapter.toJson(writer, value_.regex)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
