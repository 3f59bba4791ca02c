package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Converts UserOrderItemResponse to and from a JSON object with the keys last_order and
 * order_count. fromJson matches each key against options and decodes the value with the date or
 * double adapter. Unknown keys are skipped, and the object is built only after both fields have a
 * value. toJson writes both keys in the same order every time.
 */
class UserOrderItemResponseJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UserOrderItemResponse>() {
    /**
     * Cases 0 and 1 in fromJson depend on this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_order", "order_count")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastOrderDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "orderCount")

    /**
     * The capacity 43 is the result's length: 21 characters of prefix, 21 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("UserOrderItemResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserOrderItemResponse {
        var lastOrderDate: Date? = null
        var orderCount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Both fields reject a JSON null right away. A key that never appears fails later,
                // in the constructor call.
                0 -> lastOrderDate =
                        this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastOrderDate", "last_order", reader)
                1 -> orderCount = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderCount", "order_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"last_order": …} with no order_count leaves orderCount null, so
        // Util.missingProperty is thrown here.
        return UserOrderItemResponse(
                lastOrderDate = lastOrderDate ?: throw Util.missingProperty("lastOrderDate", "last_order", reader),
                orderCount = orderCount ?: throw Util.missingProperty("orderCount", "order_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrderItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_order")
        this.dateAdapter.toJson(writer, value_.lastOrderDate)
        writer.name("order_count")
        this.doubleAdapter.toJson(writer, value_.orderCount)
        writer.endObject()
    }
}
