/*
 * Converts DonationCampaignResponse to and from JSON with Moshi. fromJson walks one JSON object,
 * matches each key against the options table and hands the value to the string, image or
 * donation-list adapter that the constructor built from the supplied Moshi instance. Only after
 * the object is closed does it require all seven properties and build the result. toJson writes
 * the same seven keys, always in one fixed order, through those same adapters.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DonationCampaignResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DonationCampaignResponse>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "name", "title", "shortSubtitle", "image", "description", "donation")

    /**
     * One String adapter serves all five string properties; the trailing name only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val donationImageResponseAdapter: JsonAdapter<DonationImageResponse> =
            moshi.adapter(DonationImageResponse::class.java, emptySet(), "image")

    /**
     * The parameterized List type makes each element go through Moshi's adapter for
     * DonationInfoResponse.
     */
    private val listOfDonationInfoResponseAdapter: JsonAdapter<List<DonationInfoResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DonationInfoResponse::class.java), emptySet(), "donation")

    /**
     * The capacity 46 is the exact result length: 21 for the prefix, 24 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DonationCampaignResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DonationCampaignResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop; a repeated key overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var shortSubtitle: String? = null
        var image: DonationImageResponse? = null
        var description: String? = null
        var donation: List<DonationInfoResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key fails at once with a JsonDataException
                    // instead of counting as absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    shortSubtitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shortSubtitle", "shortSubtitle", reader)
                }
                4 -> {
                    image = donationImageResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("image", "image", reader)
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                }
                6 -> {
                    donation = listOfDonationInfoResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("donation", "donation", reader)
                }
                -1 -> {
                    // Unknown keys give -1; both name and value must be consumed so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so if both id and name are absent the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (shortSubtitle == null) {
            throw Util.missingProperty("shortSubtitle", "shortSubtitle", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (donation == null) {
            throw Util.missingProperty("donation", "donation", reader)
        }
        return DonationCampaignResponse(id, name, title, shortSubtitle, image, description, donation)
    }

    override fun toJson(writer: JsonWriter, value: DonationCampaignResponse?) {
        // Null is rejected here; Moshi's nullSafe wrapper writes JSON null before this adapter is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("shortSubtitle")
        stringAdapter.toJson(writer, value.shortSubtitle)
        writer.name("image")
        donationImageResponseAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("donation")
        listOfDonationInfoResponseAdapter.toJson(writer, value.donation)
        writer.endObject()
    }
}
