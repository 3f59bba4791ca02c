/*
 * Reads and writes GarroRexVoucherResponse as a flat JSON object of five string members, matching
 * each incoming name by its index in options. fromJson collects values in local nullable variables
 * while it scans, then builds the response only after the object closes. A required member sent as
 * null therefore fails at once, while one that never appears fails only at the end. toJson writes
 * all five members in a fixed order and refuses a null value.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GarroRexVoucherResponse: id, campaignCode and campaignDescription are
 * required and non-null, while code and campaignId may be absent or null.
 */
internal class GarroRexVoucherResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarroRexVoucherResponse>() {
  /**
   * The order here sets the indexes the when in fromJson matches on: 0 is id, 1 code, 2
   * campaignId, 3 campaignCode and 4 campaignDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "campaignId",
      "campaignCode", "campaignDescription")

  /**
   * This one non-null String adapter serves id, campaignCode and campaignDescription, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(${"GarroRexVoucherResponse"})"

  override fun fromJson(reader: JsonReader): GarroRexVoucherResponse {
    var id: String? = null
    var code: String? = null
    var campaignId: String? = null
    var campaignCode: String? = null
    var campaignDescription: String? = null

    reader.beginObject()
    // If a name appears twice, the later value overwrites the earlier one, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> campaignId = nullableStringAdapter.fromJson(reader)
        3 -> campaignCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignCode", "campaignCode", reader)
        4 -> campaignDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignDescription", "campaignDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","campaignCode":"b"} gets through the loop without error but throws
    // here because campaignDescription is still null.
    return GarroRexVoucherResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code,
        campaignId = campaignId,
        campaignCode = campaignCode ?: throw Util.missingProperty("campaignCode",
            "campaignCode", reader),
        campaignDescription = campaignDescription ?: throw Util.missingProperty("campaignDescription",
            "campaignDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarroRexVoucherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.name("campaignCode")
    stringAdapter.toJson(writer, value_.campaignCode)
    writer.name("campaignDescription")
    stringAdapter.toJson(writer, value_.campaignDescription)
    writer.endObject()
  }
}
