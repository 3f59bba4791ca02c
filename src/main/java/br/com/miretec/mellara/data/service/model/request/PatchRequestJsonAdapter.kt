/*
 * Reads and writes PatchRequest as a JSON object with the keys "agent" and "bagChanges". Each
 * value goes to an adapter obtained from the given Moshi instance. fromJson collects the values
 * into locals and ignores unknown keys. It then builds the object in one of two ways: through the
 * primary constructor when "agent" was read, or through a reflective defaults constructor, cached
 * in constructorRef, when "agent" was absent. toJson always writes both keys in the same order.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PatchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PatchRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 selects "agent" and 1 selects
     * "bagChanges".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "bagChanges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agent")

    private val bagChangesRequestAdapter: JsonAdapter<BagChangesRequest> = moshi.adapter(
        BagChangesRequest::class.java, emptySet(), "bagChanges"
    )

    /**
     * Filled on first use; volatile makes the cached constructor visible to other threads, and a
     * concurrent first use just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PatchRequest>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PatchRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PatchRequest {
        reader.beginObject()
        // Bit 0 stays set while "agent" is absent, so its default value is used
        var mask0 = -1
        var agent: String? = null
        var bagChanges: BagChangesRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    agent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agent", "agent", reader
                    )
                    // Clears bit 0: -1 and 0xfffffffe gives -2. If the key repeats, the later
                    // value overwrites the earlier one.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> bagChanges = bagChangesRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bagChanges", "bagChanges", reader
                )
                else -> Unit
            }
        }
        reader.endObject()
        // The mask is -2 only after agent got a non-null string, so the cast holds; bagChanges is
        // required in both branches.
        if (mask0 == -2) {
            return PatchRequest(
                agent = agent as String, bagChanges = bagChanges ?: throw Util.missingProperty(
                    "bagChanges", "bagChanges", reader
                )
            )
        } else {
            val localConstructor: Constructor<PatchRequest> = this.constructorRef ?: PatchRequest::class.java.getDeclaredConstructor(
                String::class.java,
                BagChangesRequest::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, which tells the constructor to default agent; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                agent,
                bagChanges ?: throw Util.missingProperty("bagChanges", "bagChanges", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PatchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        stringAdapter.toJson(writer, value_.agent)
        writer.name("bagChanges")
        bagChangesRequestAdapter.toJson(writer, value_.bagChanges)
        writer.endObject()
    }
}
