/*
 * Converts OrderItemResponse to and from JSON with Moshi, handing each property to an adapter
 * taken from the Moshi instance when this adapter is built. Reading walks the object key by key
 * and matches each name against a fixed option table, whose index order drives the when branches.
 * Values are collected in local variables. A bitmask records which defaulted properties appeared,
 * and it decides whether the primary constructor or the synthetic defaults constructor builds the
 * result; the latter is found by reflection and cached in constructorRef. Writing emits every
 * property in declared order under its JSON name.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class OrderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemResponse>() {

    /**
     * Filled with the synthetic defaults constructor on the first read that needs it, then reused.
     * It is volatile so a reference written by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemResponse>? = null

    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson: 0 is id, 3 is qty, 15 is promotionId. Inserting or reordering names without
     * renumbering those branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "description",
            "qty", "unitPrice", "promotionalPrice", "minimumPromotionalPrice", "obs", "choices",
            "tags", "totalDiscounts", "totalValue", "discount", "productTags", "logoUrl", "promotionId")

    /**
     * One adapter serves every nullable String property: id, description, obs, logoUrl and
     * promotionId. The label argument names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    /**
     * Serves only code. fromJson still checks its result for null and turns a JSON null into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

    /**
     * The non-null adapter is for unitPrice. The nullable one below serves promotionalPrice,
     * minimumPromotionalPrice, totalDiscounts, totalValue and discount.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
            emptySet(), "unitPrice")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(BigDecimal::class.java,
            emptySet(), "promotionalPrice")

    /**
     * The list type is built with its element class as a parameterized type, so the resolved
     * adapter knows how to read each element.
     */
    private val nullableListOfOrderItemComplementResponseAdapter: JsonAdapter<List<OrderItemComplementResponse>?> = moshi.adapter<List<OrderItemComplementResponse>?>(Types.newParameterizedType(List::class.java, OrderItemComplementResponse::class.java), emptySet(), "choices")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    private val nullableListOfOrderItemProductTagsResponseAdapter: JsonAdapter<List<OrderItemProductTagsResponse>?> = moshi.adapter<List<OrderItemProductTagsResponse>?>(Types.newParameterizedType(List::class.java, OrderItemProductTagsResponse::class.java), emptySet(), "productTags")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderItemResponse)"
    }

    /**
     * code, qty and unitPrice are required. An explicit JSON null raises unexpectedNull during the
     * loop, and an absent key raises missingProperty when the object is built. Every other
     * property stays null if absent.
     */
    override fun fromJson(reader: JsonReader): OrderItemResponse? {
        reader.beginObject()

        // Every local starts as null, so after the loop an absent required key can be told apart
        // from one that was read.
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var quantity: Int? = null
        var unitPrice: BigDecimal? = null
        var promotionalPrice: BigDecimal? = null
        var minimumPromotionalPrice: BigDecimal? = null
        var observation: String? = null
        var choices: List<OrderItemComplementResponse>? = null
        var tags: List<String>? = null
        var totalDiscounts: BigDecimal? = null
        var totalValue: BigDecimal? = null
        var discount: BigDecimal? = null
        var productTags: List<OrderItemProductTagsResponse>? = null
        var logoUrl: String? = null
        var promotionId: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1

        while (reader.hasNext()) {
            // An unknown name gives -1 and is not consumed by selectName.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    code = this.stringAdapter.fromJson(reader)
                    // A present but null code is rejected here. A missing code is caught only when
                    // the result is constructed.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    val  tempQuantity = this.intAdapter.fromJson(reader)
                    if (tempQuantity == null) {
                        throw Util.unexpectedNull("quantity", "qty", reader)
                    } else {
                        quantity = tempQuantity
                    }
                }
                4 -> {
                    val tempUnitPrice = this.bigDecimalAdapter.fromJson(reader)

                    if (tempUnitPrice == null) {
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    } else {
                        unitPrice = tempUnitPrice
                    }
                }
                5 -> promotionalPrice = this.nullableBigDecimalAdapter.fromJson(reader)
                6 -> minimumPromotionalPrice = this.nullableBigDecimalAdapter.fromJson(reader)
                7 -> observation = this.nullableStringAdapter.fromJson(reader)
                8 -> choices = this.nullableListOfOrderItemComplementResponseAdapter.fromJson(reader)
                9 -> tags = this.nullableListOfStringAdapter.fromJson(reader)
                10 -> {
                    totalDiscounts = this.nullableBigDecimalAdapter.fromJson(reader)
                    // Bit 10 matches totalDiscounts' zero-based parameter position in the
                    // constructor. Clearing it makes the synthetic constructor keep the value read
                    // here, even when that value is null, instead of applying the default.
                    mask = mask and 1024.inv()
                }
                11 -> {
                    totalValue = this.nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    discount = this.nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    productTags = this.nullableListOfOrderItemProductTagsResponseAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                // promotionId clears bit 15 (32768). With that bit cleared the mask can no longer
                // equal -31745, so a present promotionId always leads to the synthetic
                // constructor.
                15 -> {
                    promotionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                -1 -> {
                    // Both the name and its value must be skipped so the next hasNext call sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -31745 is -1 with bits 10 to 14 cleared (1024+2048+4096+8192+16384 = 31744). This branch
        // runs only when totalDiscounts, totalValue, discount, productTags and logoUrl were all
        // present and promotionId was absent. Any other mix, such as all six present (mask
        // -64513), takes the else branch.
        return if (mask == -31745) {
            // promotionId is omitted, so its declared null default applies, which matches its
            // absence from the JSON.
            OrderItemResponse(
                    id = id,
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    description = description,
                    quantity = quantity
                            ?: throw Util.missingProperty("quantity", "qty", reader),
                    unitPrice = unitPrice
                            ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                    promotionalPrice = promotionalPrice,
                    minimumPromotionalPrice = minimumPromotionalPrice,
                    observation = observation,
                    choices = choices,
                    tags = tags,
                    totalDiscounts = totalDiscounts,
                    totalValue = totalValue,
                    discount = discount,
                    productTags = productTags,
                    logoUrl = logoUrl)
        } else {
            // Some optional properties were missing: use the synthetic defaults constructor
            val localConstructor: Constructor<OrderItemResponse> = this.constructorRef
                    ?: OrderItemResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, followed by the mask and a null
            // marker. A set bit makes the constructor substitute that parameter's declared
            // default, so JSON with no logoUrl keeps bit 14 set and yields logoUrl = null. Bits 0
            // to 9 stay set, but only parameters that declare a default consult their bit. The
            // primitive int in the lookup signature reflects the non-null quantity.
            localConstructor.newInstance(
                    id,
                    code ?: throw Util.missingProperty("code", "code", reader),
                    description,
                    quantity ?: throw Util.missingProperty("quantity", "qty", reader),
                    unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                    promotionalPrice,
                    minimumPromotionalPrice,
                    observation,
                    choices,
                    tags,
                    totalDiscounts,
                    totalValue,
                    discount,
                    productTags,
                    logoUrl,
                    promotionId,
                    mask,
                    null)
        }
    }

    /**
     * Writes all sixteen names in declaration order. Whether a name with a null value reaches the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("qty")
        // quantity is boxed because the adapter works on Integer objects rather than primitives.
        this.intAdapter.toJson(writer, Integer.valueOf(value.quantity))
        writer.name("unitPrice")
        this.bigDecimalAdapter.toJson(writer, value.unitPrice)
        writer.name("promotionalPrice")
        this.nullableBigDecimalAdapter.toJson(writer, value.promotionalPrice)
        writer.name("minimumPromotionalPrice")
        this.nullableBigDecimalAdapter.toJson(writer, value.minimumPromotionalPrice)
        // observation and quantity go out under obs and qty, matching the options table, so
        // written output can be read back by fromJson.
        writer.name("obs")
        this.nullableStringAdapter.toJson(writer, value.observation)
        writer.name("choices")
        this.nullableListOfOrderItemComplementResponseAdapter.toJson(writer, value.choices)
        writer.name("tags")
        this.nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("totalDiscounts")
        this.nullableBigDecimalAdapter.toJson(writer, value.totalDiscounts)
        writer.name("totalValue")
        this.nullableBigDecimalAdapter.toJson(writer, value.totalValue)
        writer.name("discount")
        this.nullableBigDecimalAdapter.toJson(writer, value.discount)
        writer.name("productTags")
        this.nullableListOfOrderItemProductTagsResponseAdapter.toJson(writer, value.productTags)
        writer.name("logoUrl")
        this.nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("promotionId")
        this.nullableStringAdapter.toJson(writer, value.promotionId)
        writer.endObject()
    }
}
