/*
 * Converts CitiesResponse to and from a JSON object whose "cities" key holds a list of strings.
 * Unlike the other adapters here, this field is required. A JSON null value fails as soon as it is
 * read, and a missing key fails after the object closes. Either failure throws the exception that
 * Util builds, and both name the property and the reader's position.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CitiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cities")

    /**
     * The type is List<String> and not a nullable list, so the null checks in fromJson keep a null
     * from reaching CitiesResponse.
     */
    private val citiesListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cities")

    /**
     * The reader must be at the start of an object; unknown keys are skipped and do not count as
     * "cities".
     */
    override fun fromJson(reader: JsonReader): CitiesResponse {
        reader.beginObject()
        var cities: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cities = this.citiesListAdapter.fromJson(reader)
                    // The list adapter returns null for a literal JSON null, so {"cities":null}
                    // fails here as an unexpected null.
                    if (cities == null) {
                        throw Util.unexpectedNull("cities", "cities", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Only reached after the whole object is read, so {"other":1} fails here as a missing
        // property, while {"cities":[]} succeeds with an empty list.
        if (cities != null) {
            return CitiesResponse(cities)
        } else {
            throw Util.missingProperty("cities", "cities", reader)
        }
    }

    /**
     * Null input throws; nullSafe() is needed to write null. value.cities is written as it stands.
     */
    override fun toJson(writer: JsonWriter, value: CitiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        this.citiesListAdapter.toJson(writer, value.cities)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 + 14 + 1 = 36 characters, the length of "GeneratedJsonAdapter(CitiesResponse)".
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("CitiesResponse").append(')')
        return sb.toString()
    }
}
