/*
 * Converts ItemRequest objects to and from JSON objects with Moshi. fromJson reads each known key
 * into a local variable and skips unknown keys. It then builds the item in one of two ways:
 * through the plain constructor when every key that has a default was present, or otherwise
 * through a defaults constructor found by reflection and cached in constructorRef. Nested choices,
 * tags, product tags and scale prices go to the adapters that the same Moshi instance supplies for
 * those types. toJson writes every property under its JSON name in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ItemRequest>() {

    /**
     * Position in this list is the index selectName returns (qty is 4, discount 9, scalePrices
     * 14). The when branches and the mask bits in fromJson both depend on this order, so adding or
     * moving a name means renumbering both.
     */
    private val options = JsonReader.Options.of(
        "id",
        "code",
        "description",
        "obs",
        "qty",
        "unitPrice",
        "promotionalPrice",
        "minimumPromotionalPrice",
        "choices",
        "discount",
        "totalDiscounts",
        "totalValue",
        "tags",
        "productTags",
        "scalePrices",
    )

    /**
     * Shared for id, description and obs, and passes a JSON null through as null. Callers of
     * codeAdapter instead turn a null into an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Serves the JSON key qty, which fills the quantity property; fromJson rejects a JSON null
     * read here.
     */
    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")
    private val unitPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")
    /**
     * One nullable decimal adapter serves promotionalPrice, minimumPromotionalPrice, discount,
     * totalDiscounts and totalValue.
     */
    private val decimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "promotionalPrice")
    private val choicesAdapter =
        moshi.adapter<List<ItemRequest.ChoiceRequest>>(
            Types.newParameterizedType(List::class.java, ItemRequest.ChoiceRequest::class.java),
            emptySet(),
            "choices",
        )
    private val tagsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags",
    )
    private val productTagsAdapter =
        moshi.adapter<List<ItemRequest.ProductTagsRequest>>(
            Types.newParameterizedType(
                List::class.java,
                ItemRequest.ProductTagsRequest::class.java,
            ),
            emptySet(),
            "productTags",
        )

    private val scalePricesAdapter: JsonAdapter<ItemRequest.ScalePricesRequest?> = moshi.adapter(ItemRequest.ScalePricesRequest::class.java, emptySet(), "scalePrices")

    @Volatile
    private var constructorRef: Constructor<ItemRequest>? = null

    /**
     * A repeated key overwrites the earlier value. A JSON null for code, qty or unitPrice throws
     * unexpectedNull at once. If one of those keys is absent, missingProperty is thrown only after
     * the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ItemRequest {
        // A set bit i tells the defaults constructor to use parameter i's default. Starting at -1
        // sets every bit, and reading discount, totalDiscounts, totalValue, productTags or
        // scalePrices clears bit 9, 10, 11, 13 or 14 respectively. No other bit is ever cleared in
        // this method.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var obs: String? = null
        var quantity: Int? = null
        var unitPrice: BigDecimal? = null
        var promotionalPrice: BigDecimal? = null
        var minimumPromotionalPrice: BigDecimal? = null
        var choices: List<ItemRequest.ChoiceRequest>? = null
        var discount: BigDecimal? = null
        var totalDiscounts: BigDecimal? = null
        var totalValue: BigDecimal? = null
        var tags: List<String>? = null
        var productTags: List<ItemRequest.ProductTagsRequest>? = null
        var scalePrices: ItemRequest.ScalePricesRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its value, however deeply nested
                    // that value is.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    code = codeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    obs = stringAdapter.fromJson(reader)
                }
                4 -> {
                    quantity = quantityAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "quantity",
                        "qty",
                        reader,
                    )
                }
                5 -> {
                    unitPrice = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "unitPrice",
                        "unitPrice",
                        reader,
                    )
                }
                6 -> {
                    promotionalPrice = decimalAdapter.fromJson(reader)
                }
                7 -> {
                    minimumPromotionalPrice = decimalAdapter.fromJson(reader)
                }
                8 -> {
                    choices = choicesAdapter.fromJson(reader)
                }
                9 -> {
                    discount = decimalAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    totalDiscounts = decimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    totalValue = decimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    tags = tagsAdapter.fromJson(reader)
                }
                13 -> {
                    productTags = productTagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    scalePrices = scalePricesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffff91ff is -1 with exactly bits 9, 10, 11, 13 and 14 cleared, so this branch runs
        // only when all five of those keys appeared. Example: an object with discount and
        // totalValue but none of the other three leaves mask0 at 0xfffff5ff, so the reflective
        // path is taken.
        if (mask0 == 0xffff91ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemRequest(
                id,
                code ?: throw missingProperty("code", "code", reader),
                description,
                obs,
                quantity ?: throw missingProperty("quantity", "qty", reader),
                unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
                promotionalPrice,
                minimumPromotionalPrice,
                choices,
                discount,
                totalDiscounts,
                totalValue,
                tags,
                productTags,
                scalePrices,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemRequest> = this.constructorRef ?: ItemRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                List::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                List::class.java,
                List::class.java,
                ItemRequest.ScalePricesRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: the 15 properties, then mask0,
            // then null for the marker parameter. In the earlier example, bits 10, 13 and 14 are
            // still set, so totalDiscounts, productTags and scalePrices take their defaults.
            return localConstructor.newInstance(
                id,
                code ?: throw missingProperty("code", "code", reader),
                description,
                obs,
                quantity ?: throw missingProperty("quantity", "qty", reader),
                unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
                promotionalPrice,
                minimumPromotionalPrice,
                choices,
                discount,
                totalDiscounts,
                totalValue,
                tags,
                productTags,
                scalePrices,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes observation under obs and quantity under qty. A null property is still handed to its
     * adapter, and whether its key survives depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("obs")
        stringAdapter.toJson(writer, value_.observation)
        writer.name("qty")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        unitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("promotionalPrice")
        decimalAdapter.toJson(writer, value_.promotionalPrice)
        writer.name("minimumPromotionalPrice")
        decimalAdapter.toJson(writer, value_.minimumPromotionalPrice)
        writer.name("choices")
        choicesAdapter.toJson(writer, value_.choices)
        writer.name("discount")
        decimalAdapter.toJson(writer, value_.discount)
        writer.name("totalDiscounts")
        decimalAdapter.toJson(writer, value_.totalDiscounts)
        writer.name("totalValue")
        decimalAdapter.toJson(writer, value_.totalValue)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("productTags")
        productTagsAdapter.toJson(writer, value_.productTags)
        writer.name("scalePrices")
        scalePricesAdapter.toJson(writer, value_.scalePrices)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the exact length of the label built here.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ItemRequest").append(')')
    }
}
