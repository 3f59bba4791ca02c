/*
 * Converts PaginationResponse to and from a JSON object holding two integer fields, items and
 * pages. fromJson walks the object's keys once and keeps each parsed value in a local. The
 * response is built only after the object ends, so both keys may come in any order but must both
 * appear. A JSON null or an absent key throws, and unknown keys are skipped. toJson writes both
 * fields in a fixed order.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaginationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginationResponse>() {

    /**
     * The index of each name is the branch number in fromJson: 0 is items and 1 is pages, so
     * reordering this list means changing the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "pages")

    /**
     * A single Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "items")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaginationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginationResponse {
        var items: Int? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of leaving items unset.
                    val value = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items", "items", reader
                    )
                    items = value
                }
                1 -> {
                    val value = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pages", "pages", reader
                    )
                    pages = value
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationResponse(
            items = items ?: throw missingProperty("items", "items", reader),
            pages = pages ?: throw missingProperty("pages", "pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PaginationResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        intAdapter.toJson(writer, response.items)
        writer.name("pages")
        intAdapter.toJson(writer, response.pages)
        writer.endObject()
    }
}
