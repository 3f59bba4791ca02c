/*
 * Converts AddressResponse to and from JSON with Moshi, one field at a time. fromJson matches each
 * key against options by index and hands the value to a typed adapter taken from the Moshi
 * instance in the constructor. It builds the object only after endObject. The nested location
 * object goes to the LocationResponse adapter, and the parse fails if location is missing or null,
 * while the other fields simply stay null. toJson writes all nine wire names in a fixed order and
 * passes nulls on to the field adapters.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.AddressResponse.LocationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Note: This file is generated based on the [AddressResponse] class.
 */
class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {

    /**
     * Each name's position is its case number in fromJson's when, so "compl" selects 4 and fills
     * complement. Reordering this list without renumbering the branches would put values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId",
        "uuid",
        "streetNumberText",
        "location",
        "compl",
        "reference",
        "alias",
        "establishment",
        "favorite"
    )

    /**
     * The last argument names the property for Moshi's lookup; addressId is the only Long read
     * here.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * This one instance serves all five String properties, uuid, streetNumberText, complement,
     * reference, alias and establishment.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val locationAdapter: JsonAdapter<LocationResponse> = moshi.adapter(LocationResponse::class.java, emptySet(), "location")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    /**
     * Every field starts as null, so an absent key leaves it null, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): AddressResponse {
        reader.beginObject()

        var addressId: Long? = null
        var uuid: String? = null
        var streetNumberText: String? = null
        var location: LocationResponse? = null
        var complement: String? = null
        var reference: String? = null
        var alias: String? = null
        var establishment: String? = null
        var isFavorite: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unknown keys, skipName consumes the key and skipValue consumes the whole
                    // value, including nested ones, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressId = longAdapter.fromJson(reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                2 -> streetNumberText = stringAdapter.fromJson(reader)
                // A location key holding JSON null fails here with unexpectedNull, which names the
                // property and the JSON key.
                3 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location",
                    "location",
                    reader
                )
                4 -> complement = stringAdapter.fromJson(reader)
                5 -> reference = stringAdapter.fromJson(reader)
                6 -> alias = stringAdapter.fromJson(reader)
                7 -> establishment = stringAdapter.fromJson(reader)
                8 -> isFavorite = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The object is built only once every key has been read. If location never appeared at
        // all, missingProperty is thrown instead of unexpectedNull.
        return AddressResponse(
            id = addressId,
            uuid = uuid,
            streetNumberText = streetNumberText,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            complement = complement,
            reference = reference,
            alias = alias,
            establishment = establishment,
            isFavorite = isFavorite
        )
    }

    override fun toJson(writer: JsonWriter, response: AddressResponse?) {
        if (response == null) {
            // A null receiver is refused; callers that may write null need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        longAdapter.toJson(writer, response.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, response.uuid)
        writer.name("streetNumberText")
        stringAdapter.toJson(writer, response.streetNumberText)
        writer.name("location")
        locationAdapter.toJson(writer, response.location)
        writer.name("compl")
        stringAdapter.toJson(writer, response.complement)
        writer.name("reference")
        stringAdapter.toJson(writer, response.reference)
        writer.name("alias")
        stringAdapter.toJson(writer, response.alias)
        writer.name("establishment")
        stringAdapter.toJson(writer, response.establishment)
        writer.name("favorite")
        booleanAdapter.toJson(writer, response.isFavorite)
        writer.endObject()
    }

    /**
     * Gives a readable adapter name for logs and errors. The 37 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(")
        .append("AddressResponse")
        .append(')')
        .toString()
}
