/*
 * Maps DonationCampaignResponse to and from JSON objects with Moshi's streaming reader and writer.
 * Child adapters are fetched once from the Moshi instance at construction and reused by every
 * call. fromJson matches keys against a fixed option table and checks all three fields after the
 * object closes. toJson writes the same fields back in a fixed order.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DonationCampaignResponse] produced by
 * [Moshi].
 */
public class DonationCampaignResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonationCampaignResponse>() {
  /**
   * selectName returns positions in this table, so 0 is id, 1 is name and 2 is weight; reordering
   * it breaks the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "weight")

  /**
   * One String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "weight")

  /**
   * The capacity 46 is 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DonationCampaignResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DonationCampaignResponse {
    var id: String? = null
    var name: String? = null
    var weight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, and a null result from a field adapter throws here.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
            "weight", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, and the checks go in declaration order, so an empty object
    // {} fails on id first.
    return DonationCampaignResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DonationCampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("weight")
    intAdapter.toJson(writer, value.weight)
    writer.endObject()
  }
}
