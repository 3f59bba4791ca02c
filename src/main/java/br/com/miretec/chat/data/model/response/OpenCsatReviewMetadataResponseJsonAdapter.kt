/*
 * Converts OpenCsatReviewMetadataResponse to and from JSON with Moshi's streaming API, delegating
 * the strings and the nested options object to adapters taken from the given Moshi. fromJson
 * collects fields into nullable locals while it scans keys, then builds the object after the
 * closing brace is read. Every field except orderId is required, and the adapter separates two
 * failures: an explicit JSON null is rejected as soon as it is read, while a key that never
 * appears is rejected only when the object is built.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenCsatReviewMetadataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenCsatReviewMetadataResponse>() {
    /**
     * A key's position in this list is the index selectName yields, which matches when branches 0
     * to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "csatSubmitText",
        "csatReviewTitle",
        "resolutionReviewTitle",
        "feature",
        "csatReviewOptions",
    )

    /**
     * The nullable adapter serves orderId alone, and the non-null one below serves the four
     * required strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "csatSubmitText")

    private val csatReviewOptionsMetadataResponseAdapter:
        JsonAdapter<CsatReviewOptionsMetadataResponse> = moshi.adapter(
            CsatReviewOptionsMetadataResponse::class.java, emptySet(), "csatReviewOptions",
        )

    /**
     * The capacity of 52 equals the result length: 21 for the prefix, 30 for the class name and
     * one for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OpenCsatReviewMetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenCsatReviewMetadataResponse {
        var orderId: String? = null
        // Required fields are still held as nullable locals, so a field not yet seen can be told
        // apart after the loop.
        var csatSubmitText: String? = null
        var csatReviewTitle: String? = null
        var resolutionReviewTitle: String? = null
        var feature: String? = null
        var csatReviewOptions: CsatReviewOptionsMetadataResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A key that is present but null fails here through Util.unexpectedNull, as
                    // with {"csatSubmitText": null}.
                    csatSubmitText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "csatSubmitText", "csatSubmitText", reader,
                    )
                }
                2 -> {
                    csatReviewTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "csatReviewTitle", "csatReviewTitle", reader,
                    )
                }
                3 -> {
                    resolutionReviewTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resolutionReviewTitle", "resolutionReviewTitle", reader,
                    )
                }
                4 -> {
                    feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feature", "feature", reader,
                    )
                }
                5 -> {
                    // The nested object is required as well, and a null value stops parsing before
                    // any later keys are read.
                    csatReviewOptions = csatReviewOptionsMetadataResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "csatReviewOptions", "csatReviewOptions", reader,
                        )
                }
                -1 -> {
                    // Keys outside options are skipped whole, name and value, so extra fields
                    // never cause parsing to fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing required keys surface here through Util.missingProperty, checked in parameter
        // order, so if csatSubmitText and feature are both absent the error names csatSubmitText.
        return OpenCsatReviewMetadataResponse(
            orderId = orderId,
            csatSubmitText = csatSubmitText ?: throw Util.missingProperty(
                "csatSubmitText", "csatSubmitText", reader,
            ),
            csatReviewTitle = csatReviewTitle ?: throw Util.missingProperty(
                "csatReviewTitle", "csatReviewTitle", reader,
            ),
            resolutionReviewTitle = resolutionReviewTitle ?: throw Util.missingProperty(
                "resolutionReviewTitle", "resolutionReviewTitle", reader,
            ),
            feature = feature ?: throw Util.missingProperty(
                "feature", "feature", reader,
            ),
            csatReviewOptions = csatReviewOptions ?: throw Util.missingProperty(
                "csatReviewOptions", "csatReviewOptions", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenCsatReviewMetadataResponse?) {
        // A null input is refused outright; wrap this adapter with nullSafe() to allow writing
        // null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("csatSubmitText")
        stringAdapter.toJson(writer, value.csatSubmitText)
        writer.name("csatReviewTitle")
        stringAdapter.toJson(writer, value.csatReviewTitle)
        writer.name("resolutionReviewTitle")
        stringAdapter.toJson(writer, value.resolutionReviewTitle)
        writer.name("feature")
        stringAdapter.toJson(writer, value.feature)
        writer.name("csatReviewOptions")
        csatReviewOptionsMetadataResponseAdapter.toJson(writer, value.csatReviewOptions)
        writer.endObject()
    }
}
