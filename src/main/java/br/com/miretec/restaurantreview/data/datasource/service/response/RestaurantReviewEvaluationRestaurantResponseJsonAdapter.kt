/*
 * Reads and writes a RestaurantReviewEvaluationRestaurantResponse as a JSON object with two
 * required members, id and uuid. fromJson collects both in any order through delegate adapters and
 * skips any other names. It builds the object only after both values are known. toJson always
 * writes both members.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestaurantReviewEvaluationRestaurantResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantReviewEvaluationRestaurantResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    public override fun toString(): String {
        // 66 is 21 prefix characters, plus 44 class-name characters, plus 1 for the closing
        // parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(").append("RestaurantReviewEvaluationRestaurantResponse")
            append(')')
        }
    }

    public override
            fun fromJson(reader: JsonReader): RestaurantReviewEvaluationRestaurantResponse {
        var id: Long? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for id or uuid is an error at that member rather than a silent
                    // missing value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }

                -1 -> {
                    // Unlisted names, such as extra server fields, are dropped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks either key, such as {"id": 5}, throws missingProperty for uuid
        // here.
        return RestaurantReviewEvaluationRestaurantResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: RestaurantReviewEvaluationRestaurantResponse?): Unit {
        // A null value is refused; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
