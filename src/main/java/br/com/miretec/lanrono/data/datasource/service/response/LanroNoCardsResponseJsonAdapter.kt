/*
 * Converts between JSON objects and LanroNoCardsResponse with Moshi, handing the list itself to a
 * list adapter built from the Moshi instance. fromJson walks the object's names, matches only
 * "cards", skips everything else, and fails if cards was absent or null; toJson writes the single
 * cards field.
 */
package br.com.miretec.lanrono.data.datasource.service.response

import br.com.miretec.banner.api.BannerCardDataResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Reads and writes a LanroNoCardsResponse whose only field is "cards".
 */
class LanroNoCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LanroNoCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")
    /**
     * Resolved once at construction, with Moshi supplying the element adapter for
     * BannerCardDataResponse.
     */
    private val cardsAdapter: JsonAdapter<List<BannerCardDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerCardDataResponse::class.java), emptySet(), "cards")

    override fun fromJson(reader: JsonReader): LanroNoCardsResponse {
        var cards: List<BannerCardDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "cards" key overwrites the earlier list, and a JSON null throws.
                    cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                }
            }
        }
        reader.endObject()
        // For {"other":1} the loop only skips, cards stays null, and missingProperty is thrown.
        return LanroNoCardsResponse(cards ?: throw Util.missingProperty("cards", "cards", reader))
    }

    override fun toJson(writer: JsonWriter, response: LanroNoCardsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, response.cards)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("LanroNoCardsResponse").append(')').toString()
    }
}
