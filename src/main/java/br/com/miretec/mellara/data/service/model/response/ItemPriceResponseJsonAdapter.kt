/*
 * Reads and writes ItemPriceResponse as a JSON object with currency and value keys. fromJson
 * clears one mask bit for each key it sees. With both keys present it calls the primary
 * constructor; otherwise the cached Kotlin defaults constructor fills in whatever is absent. So a
 * missing currency becomes "BRL" and a missing value becomes null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPriceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf<Annotation>(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "value")

    /**
     * Volatile so the lazily cached defaults constructor is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ItemPriceResponse>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(ItemPriceResponse).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ItemPriceResponse").append(')')
         }

    override fun fromJson(reader: JsonReader): ItemPriceResponse {
        var currency: String? = null
        var value: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // currency is non-null, so an explicit JSON null throws unexpectedNull instead
                    // of taking the "BRL" default, which applies only when the key is absent.
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared; the cast below holds because bit 0 is
        // cleared only after a non-null currency was stored.
        if (mask == 0xfffffffc.toInt()) {
            return ItemPriceResponse(
                currency = currency as String,
                value = value
            )
        }
        var constructor: Constructor<ItemPriceResponse>? = constructorRef
        if (constructor == null) {
            constructor = ItemPriceResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Example: {"value":"9.90"} leaves mask at 0xfffffffd with bit 0 still set, so the
        // constructor substitutes "BRL" for the null currency.
        return constructor.newInstance(currency, value, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: ItemPriceResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("value")
        nullableStringAdapter.toJson(writer, response.value)
        writer.endObject()
    }
}
