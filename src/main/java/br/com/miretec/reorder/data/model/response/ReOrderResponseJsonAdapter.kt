/*
 * Reads and writes ReOrderResponse as JSON and hands merchant, delivery method and bag to their
 * own Moshi adapters. fromJson reads the object once: id, merchant and bag must be present and
 * non-null, deliveryMethod accepts null or absence, and divergence may be absent but not null. A
 * bit mask records whether divergence was read, and that picks either the direct constructor or a
 * cached reflective defaults constructor. toJson writes all five fields in the same order as
 * options.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReOrderResponse>() {
    /**
     * Each name's index here is what selectName returns, so it must match the branches of the when
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "deliveryMethod", "bag", "divergence")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val merchantAdapter: JsonAdapter<ReOrderMerchantResponse> = moshi.adapter(ReOrderMerchantResponse::class.java, emptySet(), "merchant")
    private val deliveryMethodAdapter: JsonAdapter<ReOrderDeliveryMethodResponse?> = moshi.adapter(ReOrderDeliveryMethodResponse::class.java, emptySet(), "deliveryMethod")
    private val bagAdapter: JsonAdapter<ReOrderBagResponse> = moshi.adapter(ReOrderBagResponse::class.java, emptySet(), "bag")
    private val divergenceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "divergence")

    /**
     * Filled on the first fromJson call that lacks divergence and reused after that; Volatile
     * makes the write visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReOrderResponse>? = null

    /**
     * The capacity 37 equals the 21 prefix characters, the 15 characters of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReOrderResponse {
        var id: String? = null
        var merchant: ReOrderMerchantResponse? = null
        var deliveryMethod: ReOrderDeliveryMethodResponse? = null
        var bag: ReOrderBagResponse? = null
        // It starts as false rather than null so the primitive Boolean parameter of the defaults
        // constructor always receives a value, which that constructor replaces while bit 4 is set.
        var divergence: Boolean? = false
        // Each read property that has a constructor default clears its bit
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> merchant = merchantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchant", "merchant", reader)
                // Unlike the required fields, a JSON null here is kept as null, and an absent key
                // also leaves null.
                2 -> deliveryMethod = deliveryMethodAdapter.fromJson(reader)
                3 -> bag = bagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bag", "bag", reader)
                4 -> {
                    divergence = divergenceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("divergence", "divergence", reader)
                    // Bit 4 stands for the fifth constructor parameter, divergence.
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When divergence was read, -1 becomes 0xFFFFFFEF, which equals 0x10.inv(), so the plain
        // constructor is used; the fallback to false cannot fire on this path because divergence
        // was just given a non-null value.
        if (mask == 0x10.inv()) {
            return ReOrderResponse(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                    deliveryMethod = deliveryMethod,
                    bag = bag ?: throw Util.missingProperty("bag", "bag", reader),
                    divergence = divergence ?: false
            )
        } else {
            // Missing defaulted properties go through the synthetic defaults constructor
            val localConstructor: Constructor<ReOrderResponse> = this.constructorRef
                    ?: ReOrderResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            ReOrderMerchantResponse::class.java,
                            ReOrderDeliveryMethodResponse::class.java,
                            ReOrderBagResponse::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Bit 4 is still set in mask here, so the synthetic constructor swaps the passed false
            // for the declared default, and null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                    deliveryMethod,
                    bag ?: throw Util.missingProperty("bag", "bag", reader),
                    divergence,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value is rejected here, so writing a nullable value needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ReOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)
        writer.name("deliveryMethod")
        deliveryMethodAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("bag")
        bagAdapter.toJson(writer, value_.bag)
        writer.name("divergence")
        divergenceAdapter.toJson(writer, value_.divergence)
        writer.endObject()
    }
}
