/*
 * Converts a JSON object with the keys type, target and value to and from
 * BenefitsResponse.EffectResponse, where value is a nullable number. fromJson collects the fields
 * and a presence mask. When every key appeared, it builds the object with the ordinary
 * constructor; otherwise it uses a defaults-applying constructor, found once by reflection and
 * kept in constructorRef. toJson emits the three keys in a fixed order whatever their values.
 */
package br.com.miretec.voucher.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsResponse_EffectResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitsResponse.EffectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "target", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed Double type lets a JSON null come back as null, and it matches the boxed parameter
     * used in the reflective lookup below.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BenefitsResponse.EffectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse.EffectResponse {
        var type: String? = null
        var target: String? = null
        var value: Double? = null
        // Bits 0, 1 and 2 belong to type, target and value, in the order of options. For example,
        // an object holding only type leaves the mask at 0xfffffffe, so target and value take
        // their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    target = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName returns -1 for an unlisted key without consuming it, so the name
                    // is skipped before its value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff8.toInt()) {
            BenefitsResponse.EffectResponse(
                type = type,
                target = target,
                value = value
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<BenefitsResponse.EffectResponse> =
                this.constructorRef ?: BenefitsResponse.EffectResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask and null marker are the extra parameters requested in
            // getDeclaredConstructor.
            localConstructor.newInstance(
                type,
                target,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: BenefitsResponse.EffectResponse?) {
        if (response == null) {
            // A null object is rejected here; callers that need null output must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, response.type)
        writer.name("target")
        nullableStringAdapter.toJson(writer, response.target)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, response.value)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BenefitsResponse.EffectResponse>? = null
}
