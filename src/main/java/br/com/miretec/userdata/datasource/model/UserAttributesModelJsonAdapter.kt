/*
 * Reads and writes UserAttributesModel as a JSON object with the single key "nc"; any other key is
 * skipped when reading.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAttributesModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAttributesModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("nc")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "nc",
        )

    public override fun fromJson(reader: JsonReader): UserAttributesModel {
        var nc: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and an explicit null both give null, so an empty object {} yields
                // nc = null without error.
                0 -> nc = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName the value must also be skipped, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAttributesModel(
            nc = nc
        )
    }

    /**
     * A null model throws; otherwise "nc" is always written, even when its value is null.
     */
    public override fun toJson(writer: JsonWriter, value: UserAttributesModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nc")
        nullableBooleanAdapter.toJson(writer, value.nc)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(UserAttributesModel)"
}
