/*
 * Converts LoyaltyCardsResponse to and from JSON and sends each list element to the Moshi adapter
 * for LoyaltyCards. The single loyaltyCards key is required when reading and always written.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loyaltyCards")

    /**
     * The delegate is requested for a List<LoyaltyCards> type, so each element is read by whatever
     * adapter Moshi supplies for LoyaltyCards.
     */
    private val listOfLoyaltyCardsAdapter = moshi.adapter<List<LoyaltyCards>>(
        Types.newParameterizedType(List::class.java, LoyaltyCards::class.java),
        emptySet(),
        "loyaltyCards"
    )

    override fun fromJson(reader: JsonReader): LoyaltyCardsResponse {
        var loyaltyCards: List<LoyaltyCards>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws at once; an empty array is accepted and gives an empty
                // list.
                0 -> loyaltyCards = listOfLoyaltyCardsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("loyaltyCards", "loyaltyCards", reader)
                -1 -> {
                    // Any other key is skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the object closes, so an absent loyaltyCards key fails here.
        return LoyaltyCardsResponse(
            loyaltyCards = loyaltyCards
                ?: throw missingProperty("loyaltyCards", "loyaltyCards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyCardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyCards")
        listOfLoyaltyCardsAdapter.toJson(writer, value.loyaltyCards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyCardsResponse)"
}
