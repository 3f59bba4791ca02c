/*
 * Reads and writes UnavailableShoppingListItemsResponse as a JSON object with four optional string
 * fields: ean, description, details and logoUrl. fromJson collects each matched key into a local
 * and skips unknown keys. After endObject it builds the response from whatever was found. A
 * missing key and a JSON null both give null, and no field is required, so an empty object {}
 * yields an instance with all four fields null. toJson writes all four keys in the same order
 * every time, with null for absent values.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnavailableShoppingListItemsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnavailableShoppingListItemsResponse>() {

    /**
     * The position of each name is its branch number in fromJson, so reordering this list means
     * changing the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ean", "description", "details", "logoUrl")

    /**
     * One nullable String adapter is shared by all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ean")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UnavailableShoppingListItemsResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UnavailableShoppingListItemsResponse {
        var ean: String? = null
        var description: String? = null
        var details: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ean = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> details = nullableStringAdapter.fromJson(reader)
                3 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnavailableShoppingListItemsResponse(
            ean = ean,
            description = description,
            details = details,
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: UnavailableShoppingListItemsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ean")
        nullableStringAdapter.toJson(writer, response.ean)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("details")
        nullableStringAdapter.toJson(writer, response.details)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.endObject()
    }
}
