/*
 * Converts CustomerRequest.PhoneRequest to and from JSON with Moshi. fromJson collects each known
 * field by its options index, skips unknown names together with their values, and builds the
 * object only after endObject. It fails if areaCode or phone is null or absent, while id may be
 * null or missing. toJson writes id, areaCode and phone in that order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class CustomerRequest_PhoneRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerRequest.PhoneRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "areaCode", "phone")

    /**
     * The boxed Long type lets a JSON null or an absent key leave id as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "areaCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "phone")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CustomerRequest.PhoneRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerRequest.PhoneRequest {
        reader.beginObject()
        var id: Long? = null
        var areaCode: Int? = null
        var phone: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                // An explicit null fails at once with unexpectedNull. An absent key is only
                // detected after the loop and reported with missingProperty.
                1 -> areaCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("areaCode", "areaCode", reader)

                2 -> phone = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("phone", "phone", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // PhoneRequest declares no defaults, so the constructor is called directly, with no mask
        // or reflection.
        return CustomerRequest.PhoneRequest(
            id = id,
            areaCode = areaCode ?: throw Util.missingProperty("areaCode",
                    "areaCode", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerRequest.PhoneRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("areaCode")
        intAdapter.toJson(writer, value.areaCode)
        writer.name("phone")
        longAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
