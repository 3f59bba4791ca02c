/*
 * Converts HandshakeCacheData to and from a JSON object with orderId and alreadyConfirmed keys.
 * While reading, fromJson clears a bit in a mask when alreadyConfirmed appears. With the key
 * present, it calls the primary constructor. Without it, it reflects Kotlin's synthetic defaults
 * constructor and passes the mask, so the declared default of false applies. That reflected
 * constructor is looked up once and cached for later reads.
 */
package br.com.miretec.handshake.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HandshakeCacheDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandshakeCacheData>() {
    /**
     * Option indexes must match the when branches in fromJson: 0 is orderId, 1 is
     * alreadyConfirmed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "alreadyConfirmed")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "alreadyConfirmed")

    /**
     * Volatile makes a constructor stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<HandshakeCacheData>? = null

    override fun fromJson(reader: JsonReader): HandshakeCacheData {
        // This placeholder is ignored on the defaults path, because the set mask bit tells the
        // synthetic constructor to use the declared default.
        var alreadyConfirmed: Boolean? = false
        reader.beginObject()
        var orderId: String? = null
        // Bit 1 is cleared once "alreadyConfirmed" has been read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while a missing orderId is only caught
                    // after the loop, through missingProperty.
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "orderId", reader)
                }
                1 -> {
                    alreadyConfirmed = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("alreadyConfirmed", "alreadyConfirmed", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 is -1 with the value 2 cleared, which happens only when alreadyConfirmed
        // was read; alreadyConfirmed is then non-null, so the cast holds.
        if (mask0 == -3) {
            return HandshakeCacheData(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                alreadyConfirmed as Boolean
            )
        } else {
            // The synthetic constructor's parameters are String, boolean, the int mask and the
            // marker; the trailing null passed below fills the marker slot.
            val localConstructor: Constructor<HandshakeCacheData> = this.constructorRef
                ?: HandshakeCacheData::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                alreadyConfirmed,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HandshakeCacheData?) {
        // Nulls are rejected here; nullable values need a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)

        writer.name("alreadyConfirmed")
        booleanAdapter.toJson(writer, value.alreadyConfirmed)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
                append("GeneratedJsonAdapter(").append("HandshakeCacheData").append(')')
            }
}
