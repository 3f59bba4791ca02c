/*
 * Converts a GooglePayResponse to and from a JSON object with the keys apiVersion, apiVersionMinor
 * and paymentMethodData. fromJson walks the object's names through the options table and hands
 * each value to the Int or PaymentMethodData adapter fetched from Moshi at construction. It builds
 * the response only after the object closes and all three values are present. toJson writes the
 * same three keys in that fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GooglePayResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePayResponse>() {
    /**
     * The order here sets the indices selectName returns: 0 is apiVersion, 1 is apiVersionMinor
     * and 2 is paymentMethodData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiVersion",
        "apiVersionMinor", "paymentMethodData")

    /**
     * One Int adapter serves both version fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "apiVersion")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
        moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

    public override fun toString(): String {
        // Capacity 39 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
        // 17 of the type name and 1 for the closing parenthesis.
        val builder: StringBuilder = StringBuilder(39)
        builder.append("GeneratedJsonAdapter(").append("GooglePayResponse").append(')')
        return builder.toString()
    }

    public override fun fromJson(reader: JsonReader): GooglePayResponse {
        reader.beginObject()
        var apiVersion: Int? = null
        var apiVersionMinor: Int? = null
        var paymentMethodData: PaymentMethodData? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    apiVersion = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is only caught
                    // after endObject.
                    if (apiVersion == null) {
                        throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                    }
                }
                1 -> {
                    apiVersionMinor = intAdapter.fromJson(reader)
                    if (apiVersionMinor == null) {
                        throw Util.unexpectedNull("apiVersionMinor", "apiVersionMinor", reader)
                    }
                }
                2 -> {
                    paymentMethodData = paymentMethodDataAdapter.fromJson(reader)
                    if (paymentMethodData == null) {
                        throw Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both version keys reports
        // apiVersion.
        if (apiVersion == null) {
            throw Util.missingProperty("apiVersion", "apiVersion", reader)
        } else if (apiVersionMinor == null) {
            throw Util.missingProperty("apiVersionMinor", "apiVersionMinor", reader)
        } else if (paymentMethodData == null) {
            throw Util.missingProperty("paymentMethodData", "paymentMethodData", reader)
        }
        return GooglePayResponse(apiVersion, apiVersionMinor, paymentMethodData)
    }

    public override fun toJson(writer: JsonWriter, response: GooglePayResponse?) {
        if (response == null) {
            // Null cannot be written; callers holding a nullable value must wrap the adapter as
            // the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiVersion")
        intAdapter.toJson(writer, response.apiVersion)
        writer.name("apiVersionMinor")
        intAdapter.toJson(writer, response.apiVersionMinor)
        writer.name("paymentMethodData")
        paymentMethodDataAdapter.toJson(writer, response.paymentMethodData)
        writer.endObject()
    }
}
