/*
 * Converts a BenefitsResponse to and from a JSON object with three list fields: userTags,
 * itemsTags and merchantTags. A single list adapter, obtained from Moshi at construction, handles
 * all three lists. Moshi decides how each tag element inside a list is converted. Reading fills
 * local variables by matching names against a fixed options table, then builds the object after
 * the closing brace.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BenefitsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsResponse>() {
  /**
   * The position of each name here must match the when branches in fromJson: 0 is userTags, 1 is
   * itemsTags and 2 is merchantTags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userTags", "itemsTags",
      "merchantTags")

  private val listOfBenefitsTagsResponseAdapter:
      JsonAdapter<List<BenefitsResponse.BenefitsTagsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BenefitsResponse.BenefitsTagsResponse::class.java), emptySet(), "userTags")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BenefitsResponse").append(')') }

  override fun fromJson(reader: JsonReader): BenefitsResponse {
    // A field missing from the JSON stays null and is passed to the constructor as null, so
    // parsing does not fail.
    var userTags: List<BenefitsResponse.BenefitsTagsResponse>? = null
    var itemsTags: List<BenefitsResponse.BenefitsTagsResponse>? = null
    var merchantTags: List<BenefitsResponse.BenefitsTagsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1 and is skipped with its value. A repeated name overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> userTags = listOfBenefitsTagsResponseAdapter.fromJson(reader)
        1 -> itemsTags = listOfBenefitsTagsResponseAdapter.fromJson(reader)
        2 -> merchantTags = listOfBenefitsTagsResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitsResponse(
        userTags = userTags,
        itemsTags = itemsTags,
        merchantTags = merchantTags
    )
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
    // A null top-level value is rejected here, and wrapping the adapter with nullSafe is the way
    // to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its list is null, and the list adapter decides what value
    // follows it.
    writer.name("userTags")
    listOfBenefitsTagsResponseAdapter.toJson(writer, value.userTags)
    writer.name("itemsTags")
    listOfBenefitsTagsResponseAdapter.toJson(writer, value.itemsTags)
    writer.name("merchantTags")
    listOfBenefitsTagsResponseAdapter.toJson(writer, value.merchantTags)
    writer.endObject()
  }
}
