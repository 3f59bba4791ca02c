/*
 * Converts LegacyPhone to and from JSON objects with the names id, areaCode and phone, handing
 * each value to an adapter taken from the given Moshi instance. Reading collects fields into
 * nullable locals plus a bitmask recording which defaulted parameters appeared. It then builds the
 * object either through the plain constructor or through a defaults constructor found by
 * reflection, which is cached across calls. Writing emits the three names in a fixed order.
 */
package br.com.miretec.session.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress(
    "EXPERIMENTAL_API_USAGE",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "PublicApiImplicitType",
    "LeakingThis",
    "NestedLambdaShadowedImplicitParameter",
    "ArrayInDataClass",
    "RemoveEmptyParenthesisFromAnnotationEntry",
    "ArrayObjectEquals",
    "ArrayEquals"
)
public class LegacyPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPhone>() {
    /**
     * Each name's position here is what selectName returns in fromJson: 0 for id, 1 for areaCode
     * and 2 for phone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "areaCode", "phone")

    /**
     * Boxed Long type, so a JSON null for id is read as null rather than rejected.
     */
    private val longNullableAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    /**
     * fromJson treats a null from this adapter or the phone adapter as an error through
     * Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "areaCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "phone")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; concurrent first
     * calls may each look it up, but they find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LegacyPhone>? = null

    /**
     * Capacity 33 is the exact length of the built text: 21 for the prefix, 11 for the type name,
     * 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LegacyPhone").append(')') 
    }

    public override fun fromJson(reader: JsonReader): LegacyPhone {
        var id: Long? = null
        var areaCode: Int? = null
        var phone: Long? = null
        // Starts as all ones; reading id clears bit 0, giving 0xfffffffe, and the other bits stay
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // An explicit JSON null fails here, while a name absent from the input fails later
                // with missingProperty.
                1 -> areaCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
                        "areaCode", reader)
                2 -> phone = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"areaCode":11,"phone":9} takes this branch, and
        // {"areaCode":11,"phone":9} takes the other one, where id gets its declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegacyPhone(
                id = id,
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default-constructor
            // marker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegacyPhone> = this.constructorRef ?:
                LegacyPhone::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the three values, the mask telling the
            // constructor which defaults to apply, and null for the marker parameter.
            return localConstructor.newInstance(
                id,
                areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LegacyPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // id goes through the nullable adapter, so a null id is written as JSON null or dropped,
        // depending on the writer's null setting.
        writer.beginObject()
        writer.name("id")
        longNullableAdapter.toJson(writer, value_.id)
        writer.name("areaCode")
        intAdapter.toJson(writer, value_.areaCode)
        writer.name("phone")
        longAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
