/*
 * Reads and writes CustomizationModel as a JSON object with five string fields, by hand, in the
 * shape of a Moshi adapter. fromJson walks the object once and matches each name against the
 * options table by index. It keeps each value in a nullable local and builds the model only after
 * endObject, once it can tell whether a field was absent. toJson writes the same five names in a
 * fixed order through the shared String adapter.
 */
package br.com.miretec.splash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomizationModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomizationModel>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for "type"
     * through 4 for "target", and -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "type",
        "startDate",
        "stopDate",
        "asset",
        "target"
    )
    /**
     * One String adapter serves all five fields; the last argument only names a field for Moshi's
     * own diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): CustomizationModel {
        reader.beginObject()
        var type: String? = null
        var startDate: String? = null
        var stopDate: String? = null
        var asset: String? = null
        var target: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known field throws unexpectedNull at once, while an
                // absent field throws missingProperty only after the whole object is read; a
                // repeated name keeps its last value.
                0 -> type = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader))
                1 -> startDate = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader))
                2 -> stopDate = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stopDate", "stopDate", reader))
                3 -> asset = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("asset", "asset", reader))
                4 -> target = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("target", "target", reader))
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x","asset":"a"} arrives here with startDate still null, so
        // missingProperty for "startDate" is thrown, the first missing field in argument order.
        return CustomizationModel(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            stopDate = stopDate ?: throw Util.missingProperty("stopDate", "stopDate", reader),
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomizationModel?) {
        // A null value cannot be written as an object, so callers that need null output must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("stopDate")
        stringAdapter.toJson(writer, value.stopDate)
        writer.name("asset")
        stringAdapter.toJson(writer, value.asset)
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.endObject()
    }

    /**
     * The 40 is only a capacity hint for the builder; the result is
     * "GeneratedJsonAdapter(CustomizationModel)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomizationModel").append(')')
    }
}
