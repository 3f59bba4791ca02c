/*
 * Converts a JSON object with the keys type, comparator and value to and from
 * BenefitsResponse.ConditionResponse, where value is a list of strings. fromJson reads the keys in
 * any order into local variables and records in a bit mask which keys it saw. If all three
 * appeared it calls the constructor directly; otherwise it calls, through reflection, the
 * constructor that fills in defaults, caching that lookup in constructorRef. toJson always writes
 * all three keys.
 */
package br.com.miretec.voucher.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsResponse_ConditionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitsResponse.ConditionResponse>() {
    /**
     * The index of each name here is what selectName returns, and it fixes which mask bit the
     * property owns: type is bit 0, comparator bit 1 and value bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "comparator", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "value")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BenefitsResponse.ConditionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse.ConditionResponse {
        var type: String? = null
        var comparator: String? = null
        var value: List<String>? = null
        // Starts with every bit set, and each key found clears its bit, so any bit still set marks
        // an absent property; a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comparator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, -1 loses bits 0 to 2 and becomes 0xfffffff8. An
        // explicit JSON null still clears its bit, so the constructor receives null rather than
        // the default.
        return if (mask0 == 0xfffffff8.toInt()) {
            BenefitsResponse.ConditionResponse(
                type = type,
                comparator = comparator,
                value = value
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<BenefitsResponse.ConditionResponse> =
                this.constructorRef ?: BenefitsResponse.ConditionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the getDeclaredConstructor parameter order, then the mask,
            // whose set bits make that constructor apply defaults, then null for the marker
            // parameter.
            localConstructor.newInstance(
                type,
                comparator,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: BenefitsResponse.ConditionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, response.type)
        writer.name("comparator")
        nullableStringAdapter.toJson(writer, response.comparator)
        writer.name("value")
        nullableListOfStringAdapter.toJson(writer, response.value)
        writer.endObject()
    }

    /**
     * Holds the reflective lookup after its first use; Volatile makes the stored reference visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitsResponse.ConditionResponse>? = null
}
