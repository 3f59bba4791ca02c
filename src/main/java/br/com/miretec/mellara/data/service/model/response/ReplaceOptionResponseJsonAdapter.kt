/*
 * Converts ReplaceOptionResponse to and from a JSON object with Moshi, passing operation to a
 * String adapter and option to a nullable OptionResponse adapter. fromJson records in a one-bit
 * mask whether option was present. It then calls either the primary constructor or the cached
 * synthetic defaults constructor, found by reflection, so an absent option gets the data class
 * default of null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplaceOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplaceOptionResponse>() {

    @Volatile
    private var constructorRef: Constructor<ReplaceOptionResponse>? = null

    /**
     * Branch numbers in fromJson are these indexes: 0 for operation and 1 for option.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operation", "option")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "operation"
    )
    private val nullableOptionResponseAdapter: JsonAdapter<OptionResponse?> = moshi.adapter(
        OptionResponse::class.java,
        emptySet(), "option"
    )

    /**
     * 43 is the exact length of the result: 21 prefix characters, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReplaceOptionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReplaceOptionResponse {
        reader.beginObject()
        var operation: String? = null
        var optionResponse: OptionResponse? = null
        // Bit 0x2 stands for option, which is parameter index 1; operation has no default and so
        // no bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for operation fails here, while a missing operation fails only after
                // endObject.
                0 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "operation",
                    "operation", reader
                )
                1 -> {
                    optionResponse = nullableOptionResponseAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is kept
                    // instead of the default.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The option was read, so the primary constructor can be used
        if (mask0 == -3) {
            // -3 is -1 with 0x2 cleared, which means option was present, possibly as null, so no
            // default is needed.
            return ReplaceOptionResponse(
                operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
                option = optionResponse
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing option from the mask
        val localConstructor: Constructor<ReplaceOptionResponse> = this.constructorRef
            ?: ReplaceOptionResponse::class.java.getDeclaredConstructor(
                String::class.java, OptionResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 still has 0x2 set here, so the constructor substitutes the default for option;
        // null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            operation ?: throw Util.missingProperty("operation", "operation", reader),
            optionResponse,
            mask0,
            null
        )
    }

    /**
     * Both keys are always written, with option handed to its adapter as a null value when absent.
     */
    override fun toJson(writer: JsonWriter, value_: ReplaceOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("option")
        nullableOptionResponseAdapter.toJson(writer, value_.option)
        writer.endObject()
    }
}
