/*
 * Converts PaymentMethodResponse to and from JSON with Moshi, using one nullable String adapter
 * for all four properties. Reading records each key it sees in a bit mask. If all four keys
 * appeared, it calls the primary constructor; otherwise a reflectively resolved constructor,
 * cached after first use, supplies defaults for the absent properties. Unknown keys are skipped,
 * and writing emits the four keys in declaration order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodResponse>() {
    /**
     * The positions of these names drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "acquirer", "brand", "cardNumber", "gateway")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "acquirer")

    @Volatile
    private var constructorRef: Constructor<PaymentMethodResponse>? = null

    override fun toString(): String {
        // 43 is the length of GeneratedJsonAdapter(PaymentMethodResponse).
        val s = StringBuilder(43)
        s.append("GeneratedJsonAdapter(").append("PaymentMethodResponse").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        reader.beginObject()

        // Bits 1, 2, 4 and 8 are cleared as keys are read; with all four read, mask is -1 - 15 =
        // -16.
        var mask = -1
        var acquirer: String? = null
        var brand: String? = null
        var cardNumber: String? = null
        var gateway: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null also clears the bit, so the key counts as present and null
                    // is passed instead of the default.
                    acquirer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    gateway = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used
        if (mask == -16) {
            return PaymentMethodResponse(acquirer, brand, cardNumber, gateway)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the four strings, the mask whose set bits select defaults,
                // and a marker; JSON with only brand gives mask -3, so acquirer, cardNumber and
                // gateway take their defaults.
                localConstructor = PaymentMethodResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            val result = localConstructor.newInstance(
                acquirer, brand, cardNumber, gateway, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, response: PaymentMethodResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("acquirer")
            nullableStringAdapter.toJson(writer, response.acquirer)
            writer.name("brand")
            nullableStringAdapter.toJson(writer, response.brand)
            writer.name("cardNumber")
            nullableStringAdapter.toJson(writer, response.cardNumber)
            writer.name("gateway")
            nullableStringAdapter.toJson(writer, response.gateway)
            writer.endObject()
        }
    }
}
