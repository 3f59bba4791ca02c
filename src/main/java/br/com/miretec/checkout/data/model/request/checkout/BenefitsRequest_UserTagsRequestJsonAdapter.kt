/*
 * Reads and writes one BenefitsRequest.UserTagsRequest as a JSON object with a string tag and a
 * BigDecimal credit, each handled by a Moshi adapter fetched once in the constructor. fromJson
 * collects the known keys in any order and drops unknown ones before building the object. toJson
 * rejects a null value and writes tag, then credit.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

internal class BenefitsRequest_UserTagsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsRequest.UserTagsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tag",
        "credit"
    )

    private val tagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

    private val creditAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "credit")

    override fun fromJson(reader: JsonReader): BenefitsRequest.UserTagsRequest {
        reader.beginObject()
        var tag: String? = null
        var credit: BigDecimal? = null
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is tag, 1 is credit and -1 is any other key.
            // A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> tag = tagAdapter.fromJson(reader)
                1 -> credit = creditAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, so an empty object {} yields tag = null and credit = null.
        return BenefitsRequest.UserTagsRequest(
            tag = tag,
            credit = credit
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsRequest.UserTagsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.name("credit")
        creditAdapter.toJson(writer, value.credit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BenefitsRequest.UserTagsRequest)"
}
