/*
 * Converts PatchResponse to and from JSON objects with Moshi, passing each field to a child
 * adapter taken from the Moshi instance at construction. Reading walks the keys once and records
 * in a bit mask which of the three defaulted properties appeared. It then calls either the primary
 * constructor or a cached reflective constructor that supplies defaults for the absent ones.
 * ordersDelta and patchRequest are required, and writing emits all five keys in a fixed order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PatchResponse>() {
    /**
     * selectName returns the position of the matched name here, and the when branches in fromJson
     * depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderWillBeCancelled", "orderWillBeCancelledOnTimeout", "ordersDelta", "patchRequest", "orderPreview")

    /**
     * Both boolean properties share this one Boolean? adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "orderWillBeCancelled")

    private val ordersDeltaResponseAdapter: JsonAdapter<OrdersDeltaResponse> = moshi.adapter(OrdersDeltaResponse::class.java,
        emptySet(), "ordersDelta")

    private val elriLioResponseAdapter: JsonAdapter<ElriLioResponse> = moshi.adapter(ElriLioResponse::class.java,
        emptySet(), "patchRequest")

    private val nullableOrderPreviewResponseAdapter: JsonAdapter<OrderPreviewResponse?> = moshi.adapter(OrderPreviewResponse::class.java,
        emptySet(), "orderPreview")

    @Volatile
    private var constructorRef: Constructor<PatchResponse>? = null

    override fun toString(): String {
        // Capacity 35 is the exact length of GeneratedJsonAdapter(PatchResponse).
        val s = StringBuilder(35)
        s.append("GeneratedJsonAdapter(").append("PatchResponse").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): PatchResponse {
        reader.beginObject()

        // Starts with every bit set; bits 0, 1 and 4, the constructor positions of the defaulted
        // properties, are cleared as each key is read.
        var mask = -1
        var orderWillBeCancelled: Boolean? = null
        var orderWillBeCancelledOnTimeout: Boolean? = null
        var ordersDelta: OrdersDeltaResponse? = null
        var patchRequest: ElriLioResponse? = null
        var orderPreview: OrderPreviewResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderWillBeCancelled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    orderWillBeCancelledOnTimeout = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    ordersDelta = ordersDeltaResponseAdapter.fromJson(reader)
                    if (ordersDelta == null) {
                        // An explicit JSON null for a required property fails here while reading;
                        // an absent key is only caught after the loop.
                        throw Util.unexpectedNull("ordersDelta", "ordersDelta", reader)
                    }
                }
                3 -> {
                    patchRequest = elriLioResponseAdapter.fromJson(reader)
                    if (patchRequest == null) {
                        throw Util.unexpectedNull("patchRequest", "patchRequest", reader)
                    }
                }
                4 -> {
                    orderPreview = nullableOrderPreviewResponseAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used
        if (mask == -20) {
            // Reaching here means mask is -1 minus 1, 2 and 16, which is -20, so all defaulted
            // keys were read; required ones still need checking.
            if (ordersDelta == null) {
                throw Util.missingProperty("ordersDelta", "ordersDelta", reader)
            } else if (patchRequest == null) {
                throw Util.missingProperty("patchRequest", "patchRequest", reader)
            } else {
                return PatchResponse(orderWillBeCancelled, orderWillBeCancelledOnTimeout, ordersDelta,
                    patchRequest, orderPreview)
            }
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the five properties, an int whose set bits mark parameters to
                // default, and a marker argument.
                localConstructor = PatchResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    OrdersDeltaResponse::class.java,
                    ElriLioResponse::class.java,
                    OrderPreviewResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Required properties have no bit in the mask, so their absence must be checked
            // explicitly.
            if (ordersDelta == null) throw Util.missingProperty("ordersDelta", "ordersDelta", reader)
            if (patchRequest == null) throw Util.missingProperty("patchRequest", "patchRequest", reader)
            // For example, an object without orderPreview leaves bit 4 set, so orderPreview takes
            // its default; the marker is passed as null.
            val result = localConstructor.newInstance(
                orderWillBeCancelled, orderWillBeCancelledOnTimeout, ordersDelta, patchRequest,
                orderPreview, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, response: PatchResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Null optional values go to the child adapter, and whether the key is then written
            // depends on the writer's serializeNulls setting.
            writer.name("orderWillBeCancelled")
            nullableBooleanAdapter.toJson(writer, response.orderWillBeCancelled)
            writer.name("orderWillBeCancelledOnTimeout")
            nullableBooleanAdapter.toJson(writer, response.orderWillBeCancelledOnTimeout)
            writer.name("ordersDelta")
            ordersDeltaResponseAdapter.toJson(writer, response.ordersDelta)
            writer.name("patchRequest")
            elriLioResponseAdapter.toJson(writer, response.patchRequest)
            writer.name("orderPreview")
            nullableOrderPreviewResponseAdapter.toJson(writer, response.orderPreview)
            writer.endObject()
        }
    }
}
