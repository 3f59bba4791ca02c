/*
 * Converts between JSON objects and OrderTip with Moshi. fromJson collects the five fields into
 * nullable locals and keeps a bit mask of which of the two optional ones appeared. If both
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, which is looked up once and cached in constructorRef. toJson
 * writes every field in declaration order.
 */
package br.com.miretec.repository.tip.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderTipJsonAdapter(moshi: Moshi): JsonAdapter<OrderTip>() {
    @Volatile
    private var constructorRef: Constructor<OrderTip>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("orderUuid", "showed", "evaluatedDriver", "tipValue", "isPositiveEvaluate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "orderUuid")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "showed")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet<Annotation>(), "tipValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "isPositiveEvaluate")

    override fun fromJson(reader: JsonReader): OrderTip {
        var orderUuid: String? = null
        var showed: Boolean? = null
        var evaluatedDriver: Boolean? = null
        var tipValue: BigDecimal? = null
        var isPositiveEvaluate: Boolean? = null
        reader.beginObject()
        // Starts with every bit set. A set bit tells the defaults constructor to use that
        // parameter's default, so reading a property clears its bit: 8 for parameter 3, tipValue,
        // and 16 for parameter 4, isPositiveEvaluate.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> orderUuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderUuid", "orderUuid", reader)
                // showed and evaluatedDriver share booleanAdapter. An explicit null for either
                // fails here, and an absent key fails after the loop.
                1 -> showed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showed", "showed", reader)
                2 -> evaluatedDriver = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("evaluatedDriver", "evaluatedDriver", reader)

                3 -> {
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept instead of the default.
                    tipValue = nullableBigDecimalAdapter.fromJson(reader)
                    // Worked value: -1 with 8 and 16 cleared is -25, the value checked after the
                    // loop; if only tipValue is present, mask ends at -9 and isPositiveEvaluate
                    // takes its default.
                    mask = mask and 8.inv()
                }

                4 -> {
                    isPositiveEvaluate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so no defaults are needed.
        if (mask == -25) return OrderTip(
            orderUuid = orderUuid ?: throw missingProperty("orderUuid", "orderUuid", reader),
            showed = showed ?: throw missingProperty("showed", "showed", reader),
            evaluatedDriver = evaluatedDriver ?: throw missingProperty("evaluatedDriver", "evaluatedDriver", reader),
            tipValue = tipValue,
            isPositiveEvaluate = isPositiveEvaluate,
        )
        // Otherwise the synthetic defaults constructor applies the missing ones.
        val localConstructor: Constructor<OrderTip> = this.constructorRef ?: OrderTip::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            BigDecimal::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // The constructor is stored only after a successful lookup. getDeclaredConstructor
            // throws if the parameter types no longer match, so this list must track the data
            // class: five properties, then the Int mask and the marker.
            this.constructorRef = it
        }
        // Required values are still checked on this path, and the trailing null fills the marker
        // parameter of the synthetic signature.
        return localConstructor.newInstance(
            orderUuid ?: throw missingProperty("orderUuid", "orderUuid", reader),
            showed ?: throw missingProperty("showed", "showed", reader),
            evaluatedDriver ?: throw missingProperty("evaluatedDriver", "evaluatedDriver", reader),
            tipValue,
            isPositiveEvaluate,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderTip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderUuid")
        stringAdapter.toJson(writer, value_.orderUuid)
        writer.name("showed")
        booleanAdapter.toJson(writer, value_.showed)
        writer.name("evaluatedDriver")
        booleanAdapter.toJson(writer, value_.evaluatedDriver)
        writer.name("tipValue")
        nullableBigDecimalAdapter.toJson(writer, value_.tipValue)
        writer.name("isPositiveEvaluate")
        nullableBooleanAdapter.toJson(writer, value_.isPositiveEvaluate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 30 is the exact length: 21 for GeneratedJsonAdapter(, 8 for OrderTip and 1
        // for the parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("OrderTip")
            append(')')
        }
    }
}
