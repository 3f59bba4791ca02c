/*
 * Reads and writes SimpleCatalogItemContentCarouselCardDataResponse as JSON through Moshi. Three
 * delegate adapters are resolved once at construction: one for required strings, one for optional
 * strings, and one for the nested CardDataResponse pricing object. fromJson collects the six
 * properties into nullable locals while scanning keys. It then rejects the object if id, name or
 * pricing was missing or null. toJson writes all six keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleCatalogItemContentCarouselCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleCatalogItemContentCarouselCardDataResponse>() {

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("SimpleCatalogItemContentCarouselCardDataResponse")
        append(')')
    }
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "name", "imageUrl", "currency",
            "pricing")
    /**
     * id and name share this adapter because both are non-null strings; the "id" label only names
     * the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * A single instance serves action, imageUrl and currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")
    private val pricingAdapter: JsonAdapter<CardDataResponse> =
            moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")
    override fun fromJson(reader: JsonReader): SimpleCatalogItemContentCarouselCardDataResponse {
        reader.beginObject()
        var id: String? = null
        var action: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var currency: String? = null
        var pricing: CardDataResponse? = null
        while (reader.hasNext()) {
            // Indices 0 to 5 follow the order of names in options; -1 means an unknown key, which
            // is skipped together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once, and the error names the property and the reader's
                // path, instead of leaving id null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> currency = nullableStringAdapter.fromJson(reader)
                5 -> pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
                        "pricing", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"id":"1","name":"A"} with no pricing key gets through the loop but throws here
        // on pricing, while the missing action, imageUrl and currency simply become null.
        return SimpleCatalogItemContentCarouselCardDataResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            action,
            name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl,
            currency,
            pricing ?: throw Util.missingProperty("pricing", "pricing", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            response: SimpleCatalogItemContentCarouselCardDataResponse?) {
        // A null argument is rejected instead of being written as JSON null; callers that need
        // null output must wrap the adapter with nullSafe().
        if(response == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, response.currency)
        writer.name("pricing")
        pricingAdapter.toJson(writer, response.pricing)
        writer.endObject()
    }
}
