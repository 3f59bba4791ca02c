/*
 * Converts ReOrderItemResponse to and from JSON with Moshi. fromJson reads each known key into a
 * nullable local through a per-type delegate adapter and skips all other keys. It then checks the
 * required values and builds the object. A bit mask records whether the two defaulted fields,
 * subItems and tags, were present. That mask decides between the plain constructor and the
 * default-arguments constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all twelve fields in declaration order.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReOrderItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReOrderItemResponse>() {
    /**
     * Each name's index here is the number matched in fromJson's when branches, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "externalId",
            "name",
            "ean",
            "quantity",
            "subItems",
            "tags",
            "totalPrice",
            "totalPriceWithDiscount",
            "unitPrice",
            "unitPriceWithDiscount",
            "notes",
        )

    /**
     * This delegate serves id, ean and notes, whose JSON nulls pass through unchecked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * stringAdapter and intAdapter are shared by the non-null fields, and fromJson null-checks
     * each of their results itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalId")
    /**
     * Int::class.java is the primitive int type; this delegate serves quantity, totalPrice and
     * unitPrice.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    /**
     * The declared type is a nullable list, so a JSON null for subItems is accepted as is.
     */
    private val subItemsAdapter: JsonAdapter<List<ReOrderSubItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ReOrderSubItemResponse::class.java),
            emptySet(),
            "subItems",
        )
    private val tagsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags",
        )

    /**
     * javaObjectType selects the boxed Integer, so a JSON null can become a null discounted price.
     * Both discounted prices use this delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalPriceWithDiscount")

    @Volatile
    private var constructorRef: Constructor<ReOrderItemResponse>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ReOrderItemResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ReOrderItemResponse {
        reader.beginObject()
        // Every local starts as null, so after the loop an absent key can be told apart from a
        // present one.
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var ean: String? = null
        var quantity: Int? = null
        var subItems: List<ReOrderSubItemResponse>? = null
        var tags: List<String>? = null
        var totalPrice: Int? = null
        var totalPriceWithDiscount: Int? = null
        var unitPrice: Int? = null
        var unitPriceWithDiscount: Int? = null
        var notes: String? = null
        // -1 sets every bit. Bit 5 (0x20) stands for subItems and bit 6 (0x40) for tags, matching
        // their parameter positions. A bit left set asks the default-arguments constructor to use
        // that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the index of a known name or -1. Unknown keys are skipped with
            // their values, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    ean = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }

                5 -> {
                    subItems = subItemsAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // keeps subItems null instead of taking the empty-list default.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    tags = tagsAdapter.fromJson(reader)
                    // Unlike subItems, tags is non-null, so an explicit JSON null is rejected
                    // here.
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }

                8 -> {
                    totalPriceWithDiscount = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    unitPrice = intAdapter.fromJson(reader)
                    if (unitPrice == null) {
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    }
                }

                10 -> {
                    unitPriceWithDiscount = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -0x61 equals ~0x60, which is -1 with bits 5 and 6 cleared.
        if (mask0 == -0x61) {
            // Both defaulted properties were read, so the primary constructor can be used
            return ReOrderItemResponse(
                id = id,
                externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ean = ean,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                subItems = subItems,
                tags = tags as List<String>,
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                totalPriceWithDiscount = totalPriceWithDiscount,
                unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                unitPriceWithDiscount = unitPriceWithDiscount,
                notes = notes,
            )
        } else {
            // The parameter list mirrors the twelve properties, followed by an Int mask and the
            // marker type. That is the shape Kotlin gives the constructor that fills in default
            // arguments.
            val localConstructor = this.constructorRef
                ?: ReOrderItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with subItems but no tags leaves mask0 = -1 and ~0x20 = -0x21. Bit 6
            // is still set, so the null tags is ignored and emptyList() is used. Required fields
            // are still checked here, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                ean,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                subItems,
                tags,
                totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                totalPriceWithDiscount,
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                unitPriceWithDiscount,
                notes,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReOrderItemResponse?,
    ) {
        // Null values are rejected; wrap this adapter with nullSafe to write a null item.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones through the nullable delegates, so the JSON
        // names match those read in fromJson.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, value_.ean)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("subItems")
        subItemsAdapter.toJson(writer, value_.subItems)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("totalPrice")
        intAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalPriceWithDiscount")
        nullableIntAdapter.toJson(writer, value_.totalPriceWithDiscount)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value_.unitPrice)
        writer.name("unitPriceWithDiscount")
        nullableIntAdapter.toJson(writer, value_.unitPriceWithDiscount)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
