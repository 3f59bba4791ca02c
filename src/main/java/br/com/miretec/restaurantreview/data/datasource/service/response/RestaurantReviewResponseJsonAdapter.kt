/*
 * Converts the top-level review payload between JSON and RestaurantReviewResponse. The counts and
 * size are read through boxed-type adapters, so a JSON null or a missing key yields null. The
 * evaluations list goes through a List adapter that hands each element to Moshi's adapter for
 * RestaurantReviewEvaluationResponse. evaluationsAverages is the only required member. fromJson
 * fills local variables in one pass over the object and then assembles the result, and toJson
 * emits all five names in a fixed order.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RestaurantReviewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantReviewResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 3 is evaluationsAverages and
     * 4 is size.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "recentReviewsQuantity",
        "evaluations", "evaluationsAverages", "size")

    /**
     * javaObjectType selects the boxed java.lang.Long, so this delegate can return null; quantity
     * and recentReviewsQuantity share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "quantity")

    private val nullableListOfRestaurantReviewEvaluationResponseAdapter:
            JsonAdapter<List<RestaurantReviewEvaluationResponse?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RestaurantReviewEvaluationResponse::class.java), emptySet(), "evaluations")

    /**
     * Non-null only at the list level: its elements are typed as nullable, so [null] is accepted
     * while a null list is rejected.
     */
    private val listOfRestaurantReviewAveragesAdapter:
            JsonAdapter<List<RestaurantReviewAverages?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantReviewAverages::class.java),
            emptySet(), "evaluationsAverages")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "size")

    public override fun toString(): String {
        // 46 is 21 prefix characters, plus 24 class-name characters, plus 1 for the closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RestaurantReviewResponse")
            append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): RestaurantReviewResponse {
        var quantity: Long? = null
        var recentReviewsQuantity: Long? = null
        var evaluations: List<RestaurantReviewEvaluationResponse?>? = null
        var evaluationsAverages: List<RestaurantReviewAverages?>? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quantity = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    recentReviewsQuantity = nullableLongAdapter.fromJson(reader)
                }

                2 -> {
                    evaluations = nullableListOfRestaurantReviewEvaluationResponseAdapter.fromJson(reader)
                }

                3 -> {
                    evaluationsAverages = listOfRestaurantReviewAveragesAdapter.fromJson(reader)
                    // The only field that fails on an explicit JSON null; the other four accept
                    // it.
                    if (evaluationsAverages == null) {
                        throw Util.unexpectedNull("evaluationsAverages", "evaluationsAverages", reader)
                    }
                }

                4 -> {
                    size = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown names and their values are consumed whole, which keeps the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If evaluationsAverages never appeared, missingProperty is thrown after the object has
        // been closed.
        return RestaurantReviewResponse(
            quantity = quantity,
            recentReviewsQuantity = recentReviewsQuantity,
            evaluations = evaluations,
            evaluationsAverages = evaluationsAverages ?: throw Util.missingProperty("evaluationsAverages",
                "evaluationsAverages", reader),
            size = size
        )
    }

    public override fun toJson(writer: JsonWriter, value: RestaurantReviewResponse?): Unit
            {
        // A null value cannot be written directly; wrap this adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names are written in a fixed order. Whether null optional values appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value.quantity)
        writer.name("recentReviewsQuantity")
        nullableLongAdapter.toJson(writer, value.recentReviewsQuantity)
        writer.name("evaluations")
        nullableListOfRestaurantReviewEvaluationResponseAdapter.toJson(writer, value.evaluations)
        writer.name("evaluationsAverages")
        listOfRestaurantReviewAveragesAdapter.toJson(writer, value.evaluationsAverages)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
