/*
 * Converts DonationInfoResponse to and from JSON with Moshi, passing each field to a child adapter
 * obtained once when the adapter is built. fromJson reads keys in any order, matches them by index
 * against options and keeps each value in a local. It builds the object only after endObject, so a
 * missing id or defaultValues fails with an error naming that property. toJson writes all three
 * properties in a fixed order, including extraValue when it is null.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DonationInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonationInfoResponse>() {
    /**
     * Position in this list is what selectName returns: 0 is id, 1 is defaultValues, 2 is
     * extraValue, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "defaultValues",
            "extraValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val listOfDonationValueResponseAdapter: JsonAdapter<List<DonationValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DonationValueResponse::class.java), emptySet(), "defaultValues")

    private val nullableDonationExtraValueResponseAdapter: JsonAdapter<DonationExtraValueResponse?>
            = moshi.adapter(DonationExtraValueResponse::class.java, emptySet(), "extraValue")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DonationInfoResponse").append(')') }

    override fun fromJson(reader: JsonReader): DonationInfoResponse {
        var id: String? = null
        var defaultValues: List<DonationValueResponse>? = null
        var extraValue: DonationExtraValueResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> defaultValues = listOfDonationValueResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("defaultValues", "defaultValues", reader)
                // Unlike the other two fields, a JSON null is accepted here and leaves extraValue
                // null, just as an absent key does.
                2 -> extraValue = nullableDonationExtraValueResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so
                    // unrecognised keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a null value has already failed above with unexpectedNull; a key
        // never seen fails here with missingProperty.
        return DonationInfoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            defaultValues = defaultValues ?: throw Util.missingProperty("defaultValues",
                    "defaultValues", reader),
            extraValue = extraValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: DonationInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("defaultValues")
        listOfDonationValueResponseAdapter.toJson(writer, value_.defaultValues)
        writer.name("extraValue")
        // The extraValue adapter is the nullable one, so a null extraValue is written as an
        // explicit null under its key.
        nullableDonationExtraValueResponseAdapter.toJson(writer, value_.extraValue)
        writer.endObject()
    }
}
