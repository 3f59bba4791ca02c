/*
 * Converts BenefitDetailProgressBoxes to and from a JSON object, reusing one Int adapter for both
 * counts and one String adapter for both colors. Reading gathers values into nullable locals in
 * any key order, skips unknown keys and builds the object after the closing brace. The four fields
 * other than alignment must be present and non-null, and writing emits all five keys in
 * declaration order.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitDetailProgressBoxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitDetailProgressBoxes>() {
    /**
     * Indexes 0 to 4 from selectName follow this order and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "completed",
            "completedVouchersColor", "remainingVouchersColor", "horizontalAlignment")

    /**
     * Requested for the primitive int type and named after total, but also shared by completed.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "total")

    /**
     * Shared by both required color fields, even though it is requested under the
     * completedVouchersColor name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "completedVouchersColor")

    private val horizontalAlignmentAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "horizontalAlignment")

    /**
     * 48 is the exact length of the result: 21 prefix characters, 26 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BenefitDetailProgressBoxes").append(')') }

    override fun fromJson(reader: JsonReader): BenefitDetailProgressBoxes {
        reader.beginObject()
        var total: Int? = null
        var completed: Int? = null
        var completedVouchersColor: String? = null
        var remainingVouchersColor: String? = null
        var horizontalAlignment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so two total keys of 3 then 5 leave
                // total as 5.
                0 -> total = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total", "total", reader)
                1 -> completed = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("completed", "completed", reader)
                2 -> completedVouchersColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("completedVouchersColor", "completedVouchersColor",
                        reader)
                3 -> remainingVouchersColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("remainingVouchersColor", "remainingVouchersColor",
                        reader)
                // horizontalAlignment has no null check, so an explicit null and an absent key
                // both yield null.
                4 -> horizontalAlignment = horizontalAlignmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader at the next key,
                    // even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never seen, so missingProperty throws for the first
        // such field in the order total, completed, then the two colors.
        return BenefitDetailProgressBoxes(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
            completedVouchersColor = completedVouchersColor ?: throw
                    Util.missingProperty("completedVouchersColor", "completedVouchersColor", reader),
            remainingVouchersColor = remainingVouchersColor ?: throw
                    Util.missingProperty("remainingVouchersColor", "remainingVouchersColor", reader),
            horizontalAlignment = horizontalAlignment
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitDetailProgressBoxes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("completed")
        intAdapter.toJson(writer, value.completed)
        writer.name("completedVouchersColor")
        stringAdapter.toJson(writer, value.completedVouchersColor)
        writer.name("remainingVouchersColor")
        stringAdapter.toJson(writer, value.remainingVouchersColor)
        writer.name("horizontalAlignment")
        horizontalAlignmentAdapter.toJson(writer, value.horizontalAlignment)
        writer.endObject()
    }
}
