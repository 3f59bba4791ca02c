/*
 * Converts PhoneRevalidateCredentialCondition to and from a JSON object with one nullable boolean
 * under "condition". fromJson reads keys in any order and skips unknown ones. It tracks in a bit
 * mask whether "condition" was present, then either calls the constructor directly or goes through
 * Kotlin's default-argument constructor, so an absent field keeps its declared default. toJson
 * writes the single field back under the same name.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PhoneRevalidateCredentialConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneRevalidateCredentialCondition>() {
    /**
     * The position of "condition" in this table is the index 0 that selectName returns, and it
     * must match the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("condition")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "condition")

    @Volatile
    private var constructorRef: Constructor<PhoneRevalidateCredentialCondition>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PhoneRevalidateCredentialCondition").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneRevalidateCredentialCondition {
        var condition: Boolean? = null
        // Starts with every bit set. A cleared bit marks a constructor parameter that was read
        // from JSON, and bit 0x1 belongs to "condition".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    condition = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe has only bit 0 cleared, so "condition" was present and no default is needed.
        // An object without it leaves mask0 at -1 and takes the reflective path, where the set bit
        // selects the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            PhoneRevalidateCredentialCondition(
                condition = condition
            )
        } else {
            val localConstructor: Constructor<PhoneRevalidateCredentialCondition> =
                this.constructorRef ?:
                PhoneRevalidateCredentialCondition::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                condition,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhoneRevalidateCredentialCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("condition")
        nullableBooleanAdapter.toJson(writer, value_.condition)
        writer.endObject()
    }
}
