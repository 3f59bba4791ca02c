/*
 * Converts one BenefitsTagsResponse to and from a JSON object holding tag, credit and campaignId.
 * One string adapter serves both tag and campaignId, and credit goes through whatever adapter the
 * given Moshi instance supplies for BigDecimal. Parsing collects the fields into locals and builds
 * the object at the end, with missing fields left null.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class BenefitsResponse_BenefitsTagsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsResponse.BenefitsTagsResponse>() {
  /**
   * Position 0 is tag, 1 is credit and 2 is campaignId, which must stay in step with the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "credit", "campaignId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  /**
   * This adapter is looked up when the adapter is built, so a Moshi instance with no usable
   * BigDecimal adapter fails at construction, not while parsing.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "credit")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("BenefitsResponse.BenefitsTagsResponse").append(')') }

  override fun fromJson(reader: JsonReader): BenefitsResponse.BenefitsTagsResponse {
    var tag: String? = null
    var credit: BigDecimal? = null
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name gives -1 and is skipped together with its value. If a name appears twice,
      // the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> tag = stringAdapter.fromJson(reader)
        1 -> credit = bigDecimalAdapter.fromJson(reader)
        2 -> campaignId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitsResponse.BenefitsTagsResponse(
        tag = tag,
        credit = credit,
        campaignId = campaignId
    )
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse.BenefitsTagsResponse?) {
    // A null top-level value throws here, while null fields inside a non-null value are handed to
    // the field adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are always written, and a null field is passed to its adapter, which decides
    // what to write.
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("credit")
    bigDecimalAdapter.toJson(writer, value.credit)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value.campaignId)
    writer.endObject()
  }
}
