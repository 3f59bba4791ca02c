/*
 * Converts LoyaltyDialogResponse to and from JSON. Its single loyaltyCard property is optional,
 * unlike the required fields in the other response adapters.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyDialogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyDialogResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loyaltyCard")

    private val nullableLoyaltyCardsAdapter = moshi.adapter<LoyaltyCards>(
        LoyaltyCards::class.java,
        emptySet(),
        "loyaltyCard"
    )

    override fun fromJson(reader: JsonReader): LoyaltyDialogResponse {
        var loyaltyCard: LoyaltyCards? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows: whatever the delegate returns is kept, and a missing key
                // leaves loyaltyCard null.
                0 -> loyaltyCard = nullableLoyaltyCardsAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There is no missing-property check here, because the constructor accepts null.
        return LoyaltyDialogResponse(
            loyaltyCard = loyaltyCard
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyDialogResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyCard")
        // A null card goes to the delegate as it is; the loyaltyCard key is always written.
        nullableLoyaltyCardsAdapter.toJson(writer, value.loyaltyCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyDialogResponse)"
}
