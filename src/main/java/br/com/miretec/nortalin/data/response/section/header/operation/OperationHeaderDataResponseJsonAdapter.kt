/*
 * Converts OperationHeaderDataResponse to and from JSON with an optional isSticky flag and a
 * required operations array. fromJson scans the object's keys, skipping unknown ones, and builds
 * the result after endObject. It fails if operations was null or absent. toJson writes isSticky,
 * then operations.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OperationHeaderDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OperationHeaderDataResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("isSticky", "operations")
    private val isStickyAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSticky")
    /**
     * Elements are typed Any, so unless this Moshi instance supplies its own adapter for Any, each
     * element comes back as a map, list, string, double, boolean or null rather than as an
     * OperationResponse subtype.
     */
    private val operationsAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                    emptySet(), "operations")
    override fun fromJson(reader: JsonReader): OperationHeaderDataResponse? {
        var isSticky: Boolean? = null
        var operations: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isSticky = this.isStickyAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only a JSON null here is
                // rejected.
                1 -> operations = this.operationsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("operations", "operations", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OperationHeaderDataResponse(
            isSticky = isSticky,
            operations = operations ?: throw Util.missingProperty("operations", "operations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OperationHeaderDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSticky")
        this.isStickyAdapter.toJson(writer, value_.isSticky)
        writer.name("operations")
        this.operationsAdapter.toJson(writer, value_.operations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OperationHeaderDataResponse)"
}
