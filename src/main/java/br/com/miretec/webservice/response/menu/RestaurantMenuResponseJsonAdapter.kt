/*
 * Converts RestaurantMenuResponse to and from a JSON object whose menu and highlights keys are
 * both optional. Each value is handed to an adapter that Moshi resolves for MenuCategoryResponse
 * lists or for HighLightsResponse, so the nested objects are parsed inside those adapters. Nulls
 * and missing keys leave the field null, and unrecognised keys are skipped.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestaurantMenuResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestaurantMenuResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "menu", "highlights")

    /**
     * Built from a parameterized List type so the element adapter is resolved for
     * MenuCategoryResponse rather than left untyped.
     */
    private val nullableListOfMenuCategoryResponseAdapter: JsonAdapter<List<MenuCategoryResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuCategoryResponse::class.java),
            emptySet(), "menu")

    private val nullableHighLightsResponseAdapter: JsonAdapter<HighLightsResponse?> =
        moshi.adapter(HighLightsResponse::class.java, emptySet(), "highlights")

    /**
     * 44 characters: 21 of prefix, 22 of type name, one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RestaurantMenuResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RestaurantMenuResponse {
        var menu: List<MenuCategoryResponse>? = null
        var highlights: HighLightsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> menu = nullableListOfMenuCategoryResponseAdapter.fromJson(reader)
                1 -> highlights = nullableHighLightsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Skips an unknown key together with its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestaurantMenuResponse(menu = menu, highlights = highlights)
    }

    override fun toJson(writer: JsonWriter, response: RestaurantMenuResponse?) {
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("menu")
        nullableListOfMenuCategoryResponseAdapter.toJson(writer, response.menu)
        writer.name("highlights")
        nullableHighLightsResponseAdapter.toJson(writer, response.highlights)
        writer.endObject()
    }
}
