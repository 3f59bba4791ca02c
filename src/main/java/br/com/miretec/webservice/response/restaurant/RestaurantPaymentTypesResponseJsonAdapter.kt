/*
 * Converts RestaurantPaymentTypesResponse to and from a JSON object by hand with Moshi streaming
 * calls. Six JSON keys map to six nullable properties. Three shared child adapters handle strings,
 * booleans and the payment option list. fromJson collects values into locals as keys arrive in any
 * order and builds the object once the closing brace is read. toJson writes the keys in a fixed
 * order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestaurantPaymentTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RestaurantPaymentTypesResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "creditCard",
        "description", "localeKey", "paymentOptions", "userAllowed")
    /**
     * One string adapter serves code, description and localeKey, and one boolean adapter serves
     * both creditCard and userAllowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "creditCard")
    private val nullableListOfRestaurantPaymentOptionResponseAdapter:
        JsonAdapter<List<RestaurantPaymentOptionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RestaurantPaymentOptionResponse::class.java), emptySet(), "paymentOptions")
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RestaurantPaymentTypesResponse" + ')')
    }

    /**
     * A key that never appears leaves its local null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RestaurantPaymentTypesResponse {
        reader.beginObject()
        var code: String? = null
        var creditCard: Boolean? = null
        var description: String? = null
        var localeKey: String? = null
        var paymentOptions: List<RestaurantPaymentOptionResponse>? = null
        var userAllowed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> creditCard = nullableBooleanAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> localeKey = nullableStringAdapter.fromJson(reader)
                4 -> paymentOptions = nullableListOfRestaurantPaymentOptionResponseAdapter.fromJson(reader)
                5 -> userAllowed = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is passed explicitly, so a missing key yields null rather than any
        // constructor default.
        return RestaurantPaymentTypesResponse(
            code = code,
            creditCard = creditCard,
            description = description,
            localeKey = localeKey,
            paymentOptions = paymentOptions,
            userAllowed = userAllowed
        )
    }

    /**
     * Null properties are still handed to the writer, and its serializeNulls setting decides
     * whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, response: RestaurantPaymentTypesResponse?) {
        // A null top-level value is rejected here; callers that need null output must go through
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("creditCard")
        nullableBooleanAdapter.toJson(writer, response.creditCard)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("localeKey")
        nullableStringAdapter.toJson(writer, response.localeKey)
        writer.name("paymentOptions")
        nullableListOfRestaurantPaymentOptionResponseAdapter.toJson(writer, response.paymentOptions)
        writer.name("userAllowed")
        nullableBooleanAdapter.toJson(writer, response.userAllowed)
        writer.endObject()
    }
}
