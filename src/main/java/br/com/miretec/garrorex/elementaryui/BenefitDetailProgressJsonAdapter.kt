/*
 * Converts BenefitDetailProgress to and from a JSON object with the keys "boxes" and "caption",
 * handing each value to an adapter taken from the Moshi instance at construction. Reading skips
 * unknown keys and accepts a missing or null "boxes", but requires a non-null "caption"; writing
 * emits both keys in fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BenefitDetailProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitDetailProgress>() {

    /**
     * selectName returns the index in this list: 0 for "boxes", 1 for "caption", and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("boxes", "caption")

    private val boxesAdapter = moshi.adapter<BenefitDetailProgressBoxes>(
        BenefitDetailProgressBoxes::class.java,
        emptySet(),
        "boxes"
    )
    private val captionAdapter = moshi.adapter<String>(
        java.lang.String::class.java,
        emptySet(),
        "caption"
    )

    override fun fromJson(reader: JsonReader): BenefitDetailProgress {
        reader.beginObject()
        var boxes: BenefitDetailProgressBoxes? = null
        var caption: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> boxes = boxesAdapter.fromJson(reader)
                // An explicit null caption fails at once; an absent caption is caught only after
                // the whole object is read.
                1 -> caption =
                    captionAdapter.fromJson(reader) ?: throw unexpectedNull("caption", "caption", reader)
                -1 -> {
                    // The name and its value must both be consumed, or the next hasNext/selectName
                    // would land on the unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitDetailProgress(
            boxes = boxes,
            caption = caption ?: throw missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, progress: BenefitDetailProgress?) {
        // The adapter cannot write a top-level null itself; callers needing that wrap it with
        // nullSafe().
        if (progress == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boxes")
        boxesAdapter.toJson(writer, progress.boxes)
        writer.name("caption")
        captionAdapter.toJson(writer, progress.caption)
        writer.endObject()
    }

    /**
     * Capacity 43 fits the result exactly: 21 characters of "GeneratedJsonAdapter(", plus 21 of
     * "BenefitDetailProgress", plus one for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BenefitDetailProgress") .append(')')
    }
}
