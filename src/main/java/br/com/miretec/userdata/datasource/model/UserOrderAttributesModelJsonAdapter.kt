/*
 * Converts UserOrderAttributesModel to and from a JSON object with the keys
 * total_orders_groceries, total_orders and last_order_date. fromJson reads the object in one pass,
 * sends each key by its index in options to the int or nullable date adapter, then builds the
 * model. toJson writes the three keys in a fixed order. Both adapters are taken from the Moshi
 * instance once, at construction.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserOrderAttributesModelJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UserOrderAttributesModel>() {
    /**
     * selectName returns a key's position in this list, so the cases 0, 1 and 2 in fromJson must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_orders_groceries", "total_orders", "last_order_date")

    /**
     * This one int adapter is used for both integer fields, totalOrders as well.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalOrderGroceries")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "lastOrderDate")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("UserOrderAttributesModel").append(')') }

    override fun fromJson(reader: JsonReader): UserOrderAttributesModel {
        // Each local starts as null so that a key missing from the JSON can be detected after the
        // loop; if a key appears twice, the later value wins.
        var totalOrderGroceries: Int? = null
        var totalOrders: Int? = null
        var lastOrderDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here fails at once through Util.unexpectedNull, while a missing key
                // fails only after the loop.
                0 -> totalOrderGroceries =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalOrderGroceries", "total_orders_groceries", reader)
                1 -> totalOrders = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalOrders", "total_orders", reader)
                2 -> lastOrderDate = this.nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName has to run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total_orders": 3} leaves totalOrderGroceries null, so
        // Util.missingProperty is thrown and no model is built.
        return UserOrderAttributesModel(
                totalOrderGroceries = totalOrderGroceries ?: throw Util.missingProperty("totalOrderGroceries", "total_orders_groceries", reader),
                totalOrders = totalOrders ?: throw Util.missingProperty("totalOrders", "total_orders", reader),
                lastOrderDate = lastOrderDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrderAttributesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_orders_groceries")
        this.intAdapter.toJson(writer, value_.totalOrderGroceries)
        writer.name("total_orders")
        this.intAdapter.toJson(writer, value_.totalOrders)
        writer.name("last_order_date")
        this.nullableDateAdapter.toJson(writer, value_.lastOrderDate)
        writer.endObject()
    }
}
