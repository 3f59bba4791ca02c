/*
 * Converts PurchaseItemResponse to and from JSON objects keyed id, text and pricing. fromJson
 * reads the keys in any order into local variables, then checks that id and text arrived before
 * building the object. toJson writes all three keys in a fixed order. One String adapter serves
 * both id and text, and pricing goes to whatever adapter the Moshi instance supplies for
 * CardDataResponse.
 */
package br.com.miretec.nortalin.data.response.card.data.social.purchase

import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseItemResponse>() {
  /**
   * The key order here fixes the indices selectName returns: 0 id, 1 text, 2 pricing, and -1 for
   * any other key. Reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "pricing")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val pricingAdapter: JsonAdapter<CardDataResponse?> =
      moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")

  public override fun fromJson(reader: JsonReader): PurchaseItemResponse {
    var id: String? = null
    var text: String? = null
    var pricing: CardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, and a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> pricing = pricingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, so an object with no id fails with a missing-property
    // error, while an absent pricing stays null.
    return PurchaseItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        pricing = pricing
    )
  }

  public override fun toJson(writer: JsonWriter, value: PurchaseItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value.pricing)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the label: 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PurchaseItemResponse").append(')')
  }
}
