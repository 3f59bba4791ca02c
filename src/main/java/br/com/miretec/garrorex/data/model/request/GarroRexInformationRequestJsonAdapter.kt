/*
 * Converts GarroRexInformationRequest to and from a JSON object keyed offer_id, group_id and
 * merchant_uuid. fromJson reads the object in one pass. It hands each matched name to a nullable
 * string adapter and records in a bitmask which of group_id and merchant_uuid appeared. After the
 * object closes, it builds the result through the primary constructor, or through a reflectively
 * found default-arguments constructor cached in constructorRef when either key was absent.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class GarroRexInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarroRexInformationRequest>() {
    /**
     * selectName returns positions in this table, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offer_id", "group_id", "merchant_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "offerId")

    private val nullableStringAdapter1: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "groupId")

    /**
     * Looked up on first need and reused afterwards; concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GarroRexInformationRequest>? = null

    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("GarroRexInformationRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GarroRexInformationRequest {
        var offerId: String? = null
        var groupId: String? = null
        var merchantUuid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails here, while an absent offer_id fails after endObject
                    // as a missing property; a repeated key keeps the last value.
                    offerId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerId",
                        "offer_id",
                        reader
                    )
                }

                1 -> {
                    groupId = nullableStringAdapter1.fromJson(reader)
                    // Reading both optional keys gives -1 and -3 and -5, which is -7, the value
                    // tested below; reading only group_id leaves -3.
                    mask0 = mask0 and -3
                }

                2 -> {
                    merchantUuid = nullableStringAdapter1.fromJson(reader)
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a defaulted property that was read; if all were read, the primary constructor suffices
        return if (mask0 == -7) {
            @Suppress("UNCHECKED_CAST")
            GarroRexInformationRequest(
                offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
                groupId = groupId,
                merchantUuid = merchantUuid,
            )
        } else {
            val localConstructor: Constructor<GarroRexInformationRequest> =
                this.constructorRef ?: GarroRexInformationRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and bits still set in mask0 stand for
            // arguments that were not supplied.
            localConstructor.newInstance(
                offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
                groupId,
                merchantUuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarroRexInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_id")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("group_id")
        nullableStringAdapter1.toJson(writer, value_.groupId)
        writer.name("merchant_uuid")
        nullableStringAdapter1.toJson(writer, value_.merchantUuid)
        writer.endObject()
    }
}
