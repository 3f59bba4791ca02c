/*
 * Reads and writes the JSON object for a digital wallet as a DigitalWalletResponse. fromJson
 * checks each name against three options and skips the rest. It requires id and name to be present
 * and non-null, while description may be null or missing. toJson mirrors this, writing id, name
 * and description in that order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.DigitalWalletResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_PaymentMethodResponse_DigitalWalletResponseJsonAdapter(moshi: Moshi): JsonAdapter<DigitalWalletResponse>() {
  /**
   * Indexes 0, 1 and 2 map to the when branches in fromJson.
   */
  private val options: Options = Options.of("id", "name", "description")

  /**
   * Used for id and name, both required text, which are checked for null after each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nullable, so description can be read and written as null.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(110) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.DigitalWalletResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DigitalWalletResponse {
    var id_: String? = null
    var name: String? = null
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
        // Any value, null included, is taken as it is, and an absent description stays null.
        2 -> description = descriptionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // id is checked first, so if both id and name are absent, the error names id.
    return DigitalWalletResponse(
        id_ ?: throw missingProperty("id", "id", reader),
        name ?: throw missingProperty("name", "name", reader),
        description
    )
  }

  /**
   * Output always lists id, name and description in that order, whatever order the input used.
   */
  public override fun toJson(writer: JsonWriter, value_: DigitalWalletResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
