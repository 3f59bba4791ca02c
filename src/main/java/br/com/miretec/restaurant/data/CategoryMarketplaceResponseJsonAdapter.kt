/*
 * Converts CategoryMarketplaceResponse to and from JSON with Moshi. fromJson reads the code,
 * description and friendlyName keys and clears one mask bit for each key it sees. It then calls
 * the plain constructor if all three were present, or otherwise a cached reflective constructor
 * that fills defaults for the missing ones. toJson writes the three keys back in order.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CategoryMarketplaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMarketplaceResponse>() {
    /**
     * The index of each name here is what selectName returns, and it is also the mask bit that
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("code", "description", "friendlyName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CategoryMarketplaceResponse>? = null

    override fun fromJson(reader: JsonReader): CategoryMarketplaceResponse {
        var code: String? = null
        var description: String? = null
        var friendlyName: String? = null
        // Bits 0, 1 and 2 stand for code, description and friendlyName. For example, a body with
        // only code leaves mask0 at 0xfffffffe, so description and friendlyName take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    friendlyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unknown key: skip both its name and its value before reading on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 through 2 cleared, which happens only when all three keys were
        // read.
        if (mask0 == 0xfffffff8.toInt()) {
            return CategoryMarketplaceResponse(
                code = code,
                description = description,
                friendlyName = friendlyName
            )
        } else {
            // The lookup runs on the first call that has missing keys and is reused after that;
            // the mask and null marker follow the three strings.
            val localConstructor: Constructor<CategoryMarketplaceResponse> =
                this.constructorRef ?:
                CategoryMarketplaceResponse::class.java.getDeclaredConstructor(
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                code,
                description,
                friendlyName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryMarketplaceResponse?) {
        // A null value throws here; use nullSafe() to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("friendlyName")
        stringAdapter.toJson(writer, value_.friendlyName)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 49 is the exact length of the resulting text.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("CategoryMarketplaceResponse")
            append(')')
        }
    }
}
