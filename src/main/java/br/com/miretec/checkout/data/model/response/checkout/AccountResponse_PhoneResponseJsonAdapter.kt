/*
 * Reads and writes AccountResponse.PhoneResponse as a JSON object where id may be absent or null,
 * but areaCode and phone are required. Moshi finds this adapter by name when parsing each phone
 * element of AccountResponse. fromJson gathers the three values into nullable locals and checks
 * the required ones only after endObject. toJson writes id, areaCode and phone in that order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [AccountResponse.PhoneResponse].
 */
class AccountResponse_PhoneResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountResponse.PhoneResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "areaCode", "phone")
    /**
     * javaObjectType gives the boxed Long, so id accepts JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * javaPrimitiveType asks for the primitive int and long adapters, which match the non-null
     * areaCode and phone fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "areaCode")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): AccountResponse.PhoneResponse {
        reader.beginObject()
        var id: Long? = null
        var areaCode: Int? = null
        var phone: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    // areaCode and phone reject JSON null here, while id keeps it.
                    areaCode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "areaCode",
                            "areaCode",
                            reader
                        )
                }

                2 -> {
                    phone =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phone",
                            "phone",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in order, so {"id":1} fails naming areaCode before phone,
        // and {"areaCode":11,"phone":987654321} yields a phone with a null id.
        return AccountResponse.PhoneResponse(
            id = id,
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: AccountResponse.PhoneResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written even when null, as a JSON null that depends on the writer's serializeNulls
        // setting.
        nullableLongAdapter.toJson(writer, response.id)
        writer.name("areaCode")
        intAdapter.toJson(writer, response.areaCode)
        writer.name("phone")
        longAdapter.toJson(writer, response.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountResponse.PhoneResponse)"
}
