/*
 * Converts AddressResponse to and from JSON with Moshi, using one adapter per field type that is
 * fetched from the Moshi instance at construction. fromJson collects each key's value into a local
 * and builds the data class after the closing brace; toJson writes the same nine keys in a fixed
 * order. The nested location goes through the LocationResponse adapter and is the only property
 * that must be present and non-null.
 */
package br.com.miretec.webservice.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "addressId", "streetNumber",
        "location", "compl", "reference", "alias", "establishment", "favorite")

    /**
     * One String? adapter is shared by all six nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uuid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "addressId")

    private val locationResponseAdapter: JsonAdapter<LocationResponse> =
        moshi.adapter<LocationResponse>(LocationResponse::class.java, emptySet(), "location")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "favorite")

    /**
     * Capacity 37 is the exact text length: 21 characters of prefix, 15 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
    }

    /**
     * An explicit JSON null and an absent key both leave a nullable field null; a key seen twice
     * keeps its later value, because each branch reassigns.
     */
    override fun fromJson(reader: JsonReader): AddressResponse {
        var uuid: String? = null
        var addressId: Long? = null
        var streetNumber: String? = null
        var location: LocationResponse? = null
        var complement: String? = null
        var reference: String? = null
        var alias: String? = null
        var establishment: String? = null
        var favorite: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> addressId = nullableLongAdapter.fromJson(reader)
                2 -> streetNumber = nullableStringAdapter.fromJson(reader)
                // A location given as null fails here at once, while a missing location is only
                // caught once the whole object has been read.
                3 -> location = locationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
                4 -> complement = nullableStringAdapter.fromJson(reader)
                5 -> reference = nullableStringAdapter.fromJson(reader)
                6 -> alias = nullableStringAdapter.fromJson(reader)
                7 -> establishment = nullableStringAdapter.fromJson(reader)
                8 -> favorite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would read the
                    // unknown value as a key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AddressResponse(
            uuid = uuid,
            addressId = addressId,
            streetNumber = streetNumber,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            complement = complement,
            reference = reference,
            alias = alias,
            establishment = establishment,
            favorite = favorite
        )
    }

    /**
     * Writing a null AddressResponse is refused; callers needing nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All keys mirror options, so a written object reads back to an equal value; whether null
        // values appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("addressId")
        nullableLongAdapter.toJson(writer, value.addressId)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("location")
        locationResponseAdapter.toJson(writer, value.location)
        writer.name("compl")
        nullableStringAdapter.toJson(writer, value.complement)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("establishment")
        nullableStringAdapter.toJson(writer, value.establishment)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value.favorite)
        writer.endObject()
    }
}
