/*
 * Reads and writes SubItem as JSON. fromJson walks the object's keys and matches each against
 * options by position. It hands each value to the adapter for that field's type and collects the
 * results in local nullable variables. Once the object closes it builds SubItem, throwing when a
 * required field was never seen. toJson writes all nine fields in a fixed order. The typed
 * adapters are looked up from the given Moshi once, at construction, and both directions share
 * them.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for Moshi framework responsible for parsing [SubItem]
 */
class SubItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubItem>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * keep this order: "externalId" is 0 and "tags" is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "externalId",
            "quantity",
            "categoryId",
            "name",
            "unitPrice",
            "unitPriceWithDiscount",
            "totalPrice",
            "totalPriceWithDiscount",
            "tags"
        )

    /**
     * Shared by externalId and name; the last argument only names the field in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * javaPrimitiveType asks for the int adapter; a JSON null still comes back as null, which
     * fromJson rejects.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    /**
     * Same String lookup as stringAdapter, but here a null result is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "unitPrice")

    /**
     * javaObjectType gives the boxed Long, used for the two optional discount prices.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "unitPriceWithDiscount")

    /**
     * Built as List<String> so each element of the tags array is read as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "tags"
        )

    /**
     * Capacity 29 is exactly the length of "GeneratedJsonAdapter(SubItem)": 21 + 7 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(29).append("GeneratedJsonAdapter(").append("SubItem").append(')').toString()

    override fun fromJson(reader: JsonReader): SubItem {
        reader.beginObject()

        // Every field starts null so fromJson can tell a missing key from a present one; a key
        // that appears twice keeps its last value.
        var externalId: String? = null
        var quantity: Int? = null
        var categoryId: String? = null
        var name: String? = null
        var unitPrice: Long? = null
        var unitPriceWithDiscount: Long? = null
        var totalPrice: Long? = null
        var totalPriceWithDiscount: Long? = null
        var tags: List<String>? = null

        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once, naming the field and the
                // reader's path.
                0 -> {
                    externalId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "externalId",
                                "externalId",
                                reader
                            )
                }
                1 -> {
                    quantity =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "quantity",
                                "quantity",
                                reader
                            )
                }
                // Optional: a null or absent categoryId stays null.
                2 ->
                    categoryId =
                        nullableStringAdapter.fromJson(reader)
                3 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader
                            )
                }
                4 -> {
                    unitPrice =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "unitPrice",
                                "unitPrice",
                                reader
                            )
                }
                // Left null when the discount price is absent or null.
                5 ->
                    unitPriceWithDiscount =
                        nullableLongAdapter.fromJson(reader)
                6 -> {
                    totalPrice =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalPrice",
                                "totalPrice",
                                reader
                            )
                }
                7 -> totalPriceWithDiscount =
                    nullableLongAdapter.fromJson(reader)
                8 -> {
                    tags =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tags",
                                "tags",
                                reader
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader in step, so unknown
                    // keys of any shape do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field never seen throws missingProperty here. For example, an object
        // without "tags" fails even if every other key is valid, while a missing categoryId or
        // discount price just stays null.
        return SubItem(
            externalId = externalId ?: throw Util.missingProperty(
                "externalId",
                "externalId",
                reader
            ),
            quantity = quantity ?: throw Util.missingProperty(
                "quantity",
                "quantity",
                reader
            ),
            categoryId = categoryId,
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            unitPrice = unitPrice ?: throw Util.missingProperty(
                "unitPrice",
                "unitPrice",
                reader
            ),
            unitPriceWithDiscount = unitPriceWithDiscount,
            totalPrice = totalPrice ?: throw Util.missingProperty(
                "totalPrice",
                "totalPrice",
                reader
            ),
            totalPriceWithDiscount = totalPriceWithDiscount,
            tags = tags ?: throw Util.missingProperty(
                "tags",
                "tags",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SubItem?) {
        // A null value fails here with NullPointerException; callers that need nulls wrap the
        // adapter with nullSafe(), as the message says.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value!!.externalId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("categoryId")
        // Nullable fields are passed as they are; the writer either writes a null or drops the
        // pair, depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("unitPrice")
        longAdapter.toJson(writer, value.unitPrice)
        writer.name("unitPriceWithDiscount")
        nullableLongAdapter.toJson(writer, value.unitPriceWithDiscount)
        writer.name("totalPrice")
        longAdapter.toJson(writer, value.totalPrice)
        writer.name("totalPriceWithDiscount")
        nullableLongAdapter.toJson(writer, value.totalPriceWithDiscount)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
