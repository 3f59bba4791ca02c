/*
 * Converts a review evaluation between a JSON object and RestaurantReviewEvaluationResponse using
 * Moshi's streaming reader and writer. The constructor looks up one delegate adapter per field
 * type, and fromJson and toJson route each field through those delegates. The String delegate is
 * shared by comment and reply, and the Date delegate by commentDate and replyDate. When reading,
 * restaurant and orderNumber are required and every other field may be absent or null. Unknown
 * JSON names are skipped, so extra server fields do not break parsing.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

public class RestaurantReviewEvaluationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantReviewEvaluationResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, from 0 for
     * restaurant to 7 for replyDate, so reordering the list without reordering the when branches
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("restaurant", "orderNumber", "customer", "comment", "commentDate",
            "evaluationItens", "reply", "replyDate")

    private val restaurantReviewEvaluationRestaurantResponseAdapter:
            JsonAdapter<RestaurantReviewEvaluationRestaurantResponse> =
        moshi.adapter(RestaurantReviewEvaluationRestaurantResponse::class.java, emptySet(), "restaurant")

    /**
     * Built from the primitive Long class, unlike the nullable delegates below; fromJson still
     * checks its result and rejects null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "orderNumber")

    private val nullableRestaurantReviewCustomerResponseAdapter: JsonAdapter<RestaurantReviewCustomerResponse?> =
        moshi.adapter(RestaurantReviewCustomerResponse::class.java, emptySet(), "customer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "comment")

    /**
     * Delegate lookups happen once, here in the constructor, so the Moshi instance must be able to
     * supply a Date adapter when this adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "commentDate")

    private val nullableListOfRestaurantReviewAveragesAdapter:
            JsonAdapter<List<RestaurantReviewAverages>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantReviewAverages::class.java),
            emptySet(), "evaluationItens")

    public override fun toString(): String {
        // The capacity of 56 is the exact output length: 21 characters of prefix, 34 of class name
        // and 1 for the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("RestaurantReviewEvaluationResponse")
            append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): RestaurantReviewEvaluationResponse {
        // Every field starts as null so that a missing key can be detected after the loop; a
        // repeated key simply overwrites the earlier value.
        var restaurant: RestaurantReviewEvaluationRestaurantResponse? = null
        var orderNumber: Long? = null
        var customer: RestaurantReviewCustomerResponse? = null
        var comment: String? = null
        var commentDate: Date? = null
        var evaluationItens: List<RestaurantReviewAverages>? = null
        var reply: String? = null
        var replyDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    restaurant = restaurantReviewEvaluationRestaurantResponseAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, naming the field
                    // and the reader path, instead of reaching the missing-property check.
                    if (restaurant == null) {
                        throw Util.unexpectedNull("restaurant", "restaurant", reader)
                    }
                }

                1 -> {
                    orderNumber = longAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                    }
                }

                2 -> {
                    customer = nullableRestaurantReviewCustomerResponseAdapter.fromJson(reader)
                }

                3 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    commentDate = nullableDateAdapter.fromJson(reader)
                }

                5 -> {
                    evaluationItens = nullableListOfRestaurantReviewAveragesAdapter.fromJson(reader)
                }

                6 -> {
                    reply = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    replyDate = nullableDateAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returned -1 for an unlisted name, so the name and its whole
                    // value, even a nested object or array, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared in the object fails here with missingProperty,
        // while the optional fields pass through as null.
        return RestaurantReviewEvaluationResponse(
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader),
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            customer = customer,
            comment = comment,
            commentDate = commentDate,
            evaluationItens = evaluationItens,
            reply = reply,
            replyDate = replyDate
        )
    }

    public override fun toJson(writer: JsonWriter, value: RestaurantReviewEvaluationResponse?): Unit
            {
        // A null root value is refused; a caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in a fixed order. For null optional values, whether the name
        // and null appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("restaurant")
        restaurantReviewEvaluationRestaurantResponseAdapter.toJson(writer, value.restaurant)
        writer.name("orderNumber")
        longAdapter.toJson(writer, value.orderNumber)
        writer.name("customer")
        nullableRestaurantReviewCustomerResponseAdapter.toJson(writer, value.customer)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("commentDate")
        nullableDateAdapter.toJson(writer, value.commentDate)
        writer.name("evaluationItens")
        nullableListOfRestaurantReviewAveragesAdapter.toJson(writer, value.evaluationItens)
        writer.name("reply")
        nullableStringAdapter.toJson(writer, value.reply)
        writer.name("replyDate")
        nullableDateAdapter.toJson(writer, value.replyDate)
        writer.endObject()
    }
}
