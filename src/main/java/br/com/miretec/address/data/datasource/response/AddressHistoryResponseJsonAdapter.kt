/*
 * Converts AddressHistoryResponse to and from a JSON object with sixteen keys. Reading walks the
 * object once: each key is matched to an index in options, and its value goes to one of four
 * delegate adapters that Moshi supplies when the adapter is built. Unknown keys are skipped, and
 * any key that never appears leaves its field null. Writing emits all sixteen keys in one fixed
 * order, and each value, null or not, is handed to its delegate. The Moshi passed in must be able
 * to supply adapters for String, AddressCoordinates, Int and Boolean.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressHistoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressHistoryResponse>() {
    /**
     * The position of each name here is the case number in fromJson's when; reordering this list
     * without renumbering the cases would put values into the wrong fields, e.g. "coordinates" is
     * index 4 and must stay read by coordinatesAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "state",
        "city", "coordinates", "neighborhood", "streetName", "streetNumber", "postalCode", "reference",
        "complement", "alias", "establishment", "externalId", "favorite", "locationId")

    /**
     * Shared by the twelve String fields (cases 0-3 and 5-12); the third argument is only the
     * property name Moshi uses when it reports that it cannot find an adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

    private val coordinatesAdapter: JsonAdapter<AddressCoordinates?> = moshi.adapter<AddressCoordinates?>(AddressCoordinates::class.java,
            emptySet(), "coordinates")

    /**
     * javaObjectType asks for boxed Integer so that JSON null can come back as null; both
     * externalId and locationId are read and written through this one adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "externalId")

    /**
     * Boxed Boolean for the same reason, so a null favorite is kept rather than turned into false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "favorite")

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. If a key
     * appears twice, the later value wins because each case simply overwrites its local, e.g.
     * {"city":"A","city":"B"} gives city = "B".
     */
    override fun fromJson(reader: JsonReader): AddressHistoryResponse {
        reader.beginObject()
        var uuid: String? = null
        var country: String? = null
        var state: String? = null
        var city: String? = null
        var coordinates: AddressCoordinates? = null
        var neighborhood: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var reference: String? = null
        var complement: String? = null
        var alias: String? = null
        var establishment: String? = null
        var externalId: Int? = null
        var favorite: Boolean? = null
        var locationId: Int? = null
        // Loops until the closing brace; keys may come in any order because each one is dispatched
        // by name.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Case 0 is the JSON key "id", stored in uuid.
                0 -> uuid = this.stringAdapter.fromJson(reader)
                1 -> country = this.stringAdapter.fromJson(reader)
                2 -> state = this.stringAdapter.fromJson(reader)
                3 -> city = this.stringAdapter.fromJson(reader)
                4 -> coordinates = this.coordinatesAdapter.fromJson(reader)
                5 -> neighborhood = this.stringAdapter.fromJson(reader)
                6 -> streetName = this.stringAdapter.fromJson(reader)
                7 -> streetNumber = this.stringAdapter.fromJson(reader)
                8 -> postalCode = this.stringAdapter.fromJson(reader)
                9 -> reference = this.stringAdapter.fromJson(reader)
                10 -> complement = this.stringAdapter.fromJson(reader)
                11 -> alias = this.stringAdapter.fromJson(reader)
                12 -> establishment = this.stringAdapter.fromJson(reader)
                13 -> externalId = this.integerAdapter.fromJson(reader)
                14 -> favorite = this.booleanAdapter.fromJson(reader)
                15 -> locationId = this.integerAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace so that the caller's reader is left just past this object.
        reader.endObject()
        return AddressHistoryResponse(
            uuid,
            country,
            state,
            city,
            coordinates,
            neighborhood,
            streetName,
            streetNumber,
            postalCode,
            reference,
            complement,
            alias,
            establishment,
            externalId,
            favorite,
            locationId
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output must wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: AddressHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // uuid is written back under "id" so that output read by fromJson lands in the same field.
        writer.name("id")
        this.stringAdapter.toJson(writer, value.uuid)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.name("state")
        this.stringAdapter.toJson(writer, value.state)
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("coordinates")
        this.coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("neighborhood")
        this.stringAdapter.toJson(writer, value.neighborhood)
        writer.name("streetName")
        this.stringAdapter.toJson(writer, value.streetName)
        writer.name("streetNumber")
        this.stringAdapter.toJson(writer, value.streetNumber)
        writer.name("postalCode")
        this.stringAdapter.toJson(writer, value.postalCode)
        writer.name("reference")
        this.stringAdapter.toJson(writer, value.reference)
        writer.name("complement")
        this.stringAdapter.toJson(writer, value.complement)
        writer.name("alias")
        this.stringAdapter.toJson(writer, value.alias)
        writer.name("establishment")
        this.stringAdapter.toJson(writer, value.establishment)
        writer.name("externalId")
        this.integerAdapter.toJson(writer, value.externalId)
        writer.name("favorite")
        this.booleanAdapter.toJson(writer, value.favorite)
        writer.name("locationId")
        this.integerAdapter.toJson(writer, value.locationId)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of "GeneratedJsonAdapter(AddressHistoryResponse)": 21 + 22 + 1
        // characters.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("AddressHistoryResponse").append(')')
        return sb.toString()
    }
}
