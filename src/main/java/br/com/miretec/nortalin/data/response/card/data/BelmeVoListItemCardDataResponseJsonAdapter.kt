/*
 * Converts BelmeVoListItemCardDataResponse to and from a JSON object with Moshi's streaming reader
 * and writer. While reading, each field goes into a nullable local as its name matches, and the
 * object is built after the loop, so keys may arrive in any order. The three delegate adapters are
 * looked up once, when the adapter is constructed, and both directions share them. Pricing is
 * handed to the BelmeVoListItemPrice adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BelmeVoListItemCardDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BelmeVoListItemCardDataResponse>() {
  /**
   * The position of each name here is the number selectName returns in fromJson. Reordering this
   * list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "itemImageUrl", "action", "pricing", "colorTheme")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This is the same String lookup as stringAdapter but typed nullable, so a JSON null for
   * itemImageUrl or colorTheme is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemImageUrl")

  private val priceAdapter: JsonAdapter<BelmeVoListItemPrice> =
      moshi.adapter(BelmeVoListItemPrice::class.java, emptySet(), "pricing")

  override fun fromJson(reader: JsonReader): BelmeVoListItemCardDataResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var itemImageUrl: String? = null
    var action: String? = null
    var pricing: BelmeVoListItemPrice? = null
    var colorTheme: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull. A key that never
        // appears is caught after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> itemImageUrl = nullableStringAdapter.fromJson(reader)
        4 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        5 -> pricing = priceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pricing", "pricing", reader)
        6 -> colorTheme = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys yield -1. Skipping both the name and its value leaves the reader at the
          // next entry, so extra fields from the server are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never seen in the object. For a duplicated key, the
    // last value read wins.
    return BelmeVoListItemCardDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        itemImageUrl = itemImageUrl,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
        colorTheme = colorTheme,
    )
  }

  override fun toJson(writer: JsonWriter, response: BelmeVoListItemCardDataResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written. Whether a null itemImageUrl or colorTheme shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("name")
    stringAdapter.toJson(writer, response.name)
    writer.name("description")
    stringAdapter.toJson(writer, response.description)
    writer.name("itemImageUrl")
    nullableStringAdapter.toJson(writer, response.itemImageUrl)
    writer.name("action")
    stringAdapter.toJson(writer, response.action)
    writer.name("pricing")
    priceAdapter.toJson(writer, response.pricing)
    writer.name("colorTheme")
    nullableStringAdapter.toJson(writer, response.colorTheme)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "BelmeVoListItemCardDataResponse" + ")"
}
