/*
 * Reads and writes UserTagsResponse as a JSON object with keys tag and credit, each handled by a
 * nullable delegate adapter obtained from the Moshi instance at construction. fromJson walks the
 * object once, maps keys to fields through the options table and skips anything else. toJson
 * writes both keys in a fixed order, tag then credit, even when their values are null.
 */
package br.com.miretec.webservice.response.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class UserTagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserTagsResponse>() {
    /**
     * The positions here, 0 for tag and 1 for credit, are the branch values matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "credit")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>
    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("UserTagsResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): UserTagsResponse {
        var tag: String? = null
        // Missing keys leave tag or credit null; a repeated key keeps the last value read.
        var credit: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserTagsResponse(
            tag = tag,
            credit = credit
        )
    }

    override fun toJson(writer: JsonWriter, value: UserTagsResponse?) {
        // Top-level nulls are rejected here, so writing a nullable value needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("credit")
        nullableBigDecimalAdapter.toJson(writer, value.credit)
        writer.endObject()
    }

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "tag")
        // BigDecimal is not among Moshi's built-in types, so the given Moshi must already have an
        // adapter for it.
        nullableBigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet(), "credit")
    }
}
