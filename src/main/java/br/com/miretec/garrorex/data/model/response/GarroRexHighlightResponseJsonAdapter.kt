/*
 * Converts GarroRexHighlightResponse to and from JSON with Moshi. The nested description and
 * partner tag objects go to their own adapters, obtained from the same Moshi instance. fromJson
 * scans keys in any order into nullable locals and builds the class after endObject, so the
 * required fields are checked only once the whole object has been read. toJson writes all six keys
 * in the declared order.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexHighlightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexHighlightResponse>() {

    /**
     * Positions here match the when branches in fromJson, from title at 0 through partnerTag at 5.
     * Reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title", "price", "pricePerVoucher", "isBestOffer",
            "description", "partnerTag")

    /**
     * One String adapter is shared by title, price and pricePerVoucher, even though it is
     * requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.java, emptySet(), "isBestOffer")

    private val descriptionAdapter: JsonAdapter<GarroRexHighlightDescriptionResponse> =
            moshi.adapter<GarroRexHighlightDescriptionResponse>(
            GarroRexHighlightDescriptionResponse::class.java, emptySet(), "description")

    private val partnerTagAdapter: JsonAdapter<GarroRexHighlightPartnerTagResponse> =
            moshi.adapter<GarroRexHighlightPartnerTagResponse>(
            GarroRexHighlightPartnerTagResponse::class.java, emptySet(), "partnerTag")

    override fun fromJson(reader: JsonReader): GarroRexHighlightResponse {
        var title: String? = null
        var price: String? = null
        var pricePerVoucher: String? = null
        var isBestOffer: Boolean? = null
        var description: GarroRexHighlightDescriptionResponse? = null
        var partnerTag: GarroRexHighlightPartnerTagResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> price = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)

                2 -> pricePerVoucher = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricePerVoucher", "pricePerVoucher", reader)

                // isBestOffer is held as a nullable Boolean so that null can mark not-yet-seen. A
                // JSON null or a missing key both end in an exception.
                3 -> isBestOffer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBestOffer", "isBestOffer", reader)

                // The nested object is parsed by the description adapter, which applies its own
                // checks for a required title and subtitle.
                4 -> description = descriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)

                // partnerTag has no null check, so an explicit JSON null leaves it null, just as a
                // missing key does.
                5 -> partnerTag = partnerTagAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys and their values, including whole nested objects or arrays, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding title, price, isBestOffer and description but no
        // pricePerVoucher gets through the loop and then throws missingProperty for
        // pricePerVoucher here. The fields are checked in this order, so when several are missing,
        // the first one in the list is the one reported.
        return GarroRexHighlightResponse(
                title ?: throw Util.missingProperty("title", "title", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                pricePerVoucher ?: throw Util.missingProperty("pricePerVoucher", "pricePerVoucher", reader),
                isBestOffer ?: throw Util.missingProperty("isBestOffer", "isBestOffer", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                partnerTag
        )
    }

    override fun toJson(writer: JsonWriter, value: GarroRexHighlightResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("pricePerVoucher")
        stringAdapter.toJson(writer, value.pricePerVoucher)
        writer.name("isBestOffer")
        booleanAdapter.toJson(writer, value.isBestOffer)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("partnerTag")
        partnerTagAdapter.toJson(writer, value.partnerTag)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(GarroRexHighlightResponse)"
}
