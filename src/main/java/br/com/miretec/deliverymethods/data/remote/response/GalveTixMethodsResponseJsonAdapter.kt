/*
 * Reads and writes GalveTixMethodsResponse, where id is required and tags and deliveryMethods fall
 * back to their declared defaults. fromJson records in a bitmask which optional keys appeared.
 * When both did, it calls the primary constructor directly. Otherwise it calls the Kotlin defaults
 * constructor, which it looks up by reflection once and then caches. toJson writes all three keys
 * in declaration order.
 */
package br.com.miretec.deliverymethods.data.remote.response

import br.com.miretec.merchant.data.DeliveryMethodResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpreadOperator", "DEPRECATION")
internal class GalveTixMethodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalveTixMethodsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tags",
        "deliveryMethods"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags"
        )

    private val listOfDeliveryMethodResponseAdapter: JsonAdapter<List<DeliveryMethodResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeliveryMethodResponse::class.java),
            emptySet(),
            "deliveryMethods"
        )

    @Volatile
    private var constructorRef: Constructor<GalveTixMethodsResponse>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("GalveTixMethodsResponse")
        append(')')
    }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): GalveTixMethodsResponse? {
        reader.beginObject()

        // Bits are cleared for optional properties that were present in the JSON.
        var mask0 = -1
        var id: String? = null
        var tags: List<String>? = null
        var deliveryMethods: List<DeliveryMethodResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here; an absent id is only caught after the whole
                // object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    // Bit 1 matches the position of the tags parameter; it is cleared even when
                    // the value is JSON null, in which case tags simply stays null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    deliveryMethods = listOfDeliveryMethodResponseAdapter.fromJson(reader)
                    // Bit 2 matches the position of the deliveryMethods parameter.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared (binary ...11111001), so it holds only when both
        // optional keys were read; bit 0 is never cleared. Example: with only "tags" present,
        // mask0 is -3, so the else branch runs.
        if (mask0 == -7) {
            return GalveTixMethodsResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tags = tags,
                deliveryMethods = deliveryMethods
            )
        } else {
            // Some optional properties are missing, so the synthetic defaults constructor applies them.
            val localConstructor: Constructor<GalveTixMethodsResponse> =
                this.constructorRef ?: GalveTixMethodsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each bit still set tells the defaults constructor to use that parameter's default:
            // with mask -3, bit 2 is set, so deliveryMethods gets null. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                tags,
                deliveryMethods,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GalveTixMethodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // id can be written without a null check because the property type is non-nullable.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("deliveryMethods")
        listOfDeliveryMethodResponseAdapter.toJson(writer, value_.deliveryMethods)
        writer.endObject()
    }
}
