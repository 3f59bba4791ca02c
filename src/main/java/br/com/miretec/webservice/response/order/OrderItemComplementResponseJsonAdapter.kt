/*
 * Converts OrderItemComplementResponse to and from JSON with Moshi, reading and writing its option
 * list under the key garnishItens. fromJson collects code, name and the list into locals while
 * scanning keys, then requires code and the list. Each list element is parsed by whatever adapter
 * the Moshi instance supplies for OrderItemComplementOptionResponse.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class OrderItemComplementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderItemComplementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "garnishItens")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Types.newParameterizedType builds the List<OrderItemComplementOptionResponse> type, so Moshi
     * returns its collection adapter, which hands every array element to the element type's
     * adapter.
     */
    private val listOfOrderItemComplementOptionResponseAdapter:
            JsonAdapter<List<OrderItemComplementOptionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderItemComplementOptionResponse::class.java), emptySet(), "options")

    /**
     * 49 is the exact length: the 21-character prefix, the 27-character class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OrderItemComplementResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrderItemComplementResponse {
        var code: String? = null
        var name: String? = null
        var options: List<OrderItemComplementOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list and passes; a JSON null fails, reported with
                // the property name options_ and the key garnishItens.
                2 -> options = listOfOrderItemComplementOptionResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("options_", "garnishItens", reader)
            }
        }
        reader.endObject()
        // A missing garnishItens key fails here even though an empty array would have been
        // accepted.
        return OrderItemComplementResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name,
                options = options ?: throw Util.missingProperty("options_", "garnishItens", reader))
    }

    public override fun toJson(writer: JsonWriter, `value`: OrderItemComplementResponse?) {
        // Null input is rejected; callers that need null written wrap this adapter with
        // nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, `value`.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value`.name)
        writer.name("garnishItens")
        listOfOrderItemComplementOptionResponseAdapter.toJson(writer, `value`.options)
        writer.endObject()
    }
}
