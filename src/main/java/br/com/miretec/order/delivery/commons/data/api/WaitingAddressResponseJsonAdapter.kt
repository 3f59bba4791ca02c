/*
 * Reads and writes WaitingAddressResponse JSON objects through Moshi. fromJson matches each name
 * in the object against the options list by index and hands the value to a string or coordinates
 * adapter, holding results in local nullable variables. The response is built only after
 * endObject, so a required field that never appeared is reported once the whole object is
 * consumed. toJson writes all eleven keys in the same order as options, whatever order they were
 * read in.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WaitingAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingAddressResponse>() {
    /**
     * The position of each name here is the case label used in fromJson, so reordering this list
     * silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streetName", "streetNumber", "neighborhood", "city",
            "state", "country", "coordinates", "reference", "complement", "establishment", "postalCode")

    /**
     * This one nullable adapter serves every optional string field, not only streetName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "streetName")

    /**
     * Backs city, state and country; a null it returns is turned into an error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
            moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    /**
     * The capacity is the exact length: 21 characters for the prefix, 22 for the class name and 1
     * for the parenthesis, giving 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WaitingAddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WaitingAddressResponse {
        reader.beginObject()
        var streetName: String? = null
        var streetNumber: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var coordinates: Coordinates? = null
        var reference: String? = null
        var complement: String? = null
        var establishment: String? = null
        var postalCode: String? = null
        // Keys may come in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> streetName = nullableStringAdapter.fromJson(reader)
                1 -> streetNumber = nullableStringAdapter.fromJson(reader)
                2 -> neighborhood = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once, whereas an absent
                // field is only caught after the loop.
                3 -> city = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("city", "city", reader)
                4 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
                5 -> country = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("country", "country", reader)
                // Both a JSON null and an absent key leave coordinates null.
                6 -> coordinates = nullableCoordinatesAdapter.fromJson(reader)
                7 -> reference = nullableStringAdapter.fromJson(reader)
                8 -> complement = nullableStringAdapter.fromJson(reader)
                9 -> establishment = nullableStringAdapter.fromJson(reader)
                10 -> postalCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"state":"SP","country":"BR"} reaches this point with city still null and
        // throws missingProperty for city.
        return WaitingAddressResponse(
                streetName = streetName,
                streetNumber = streetNumber,
                neighborhood = neighborhood,
                city = city ?: throw missingProperty("city", "city", reader),
                state = state ?: throw missingProperty("state", "state", reader),
                country = country ?: throw missingProperty("country", "country", reader),
                coordinates = coordinates,
                reference = reference,
                complement = complement,
                establishment = establishment,
                postalCode = postalCode
        )
    }

    /**
     * A null value is rejected rather than written; callers that need null output must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WaitingAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("neighborhood")
        nullableStringAdapter.toJson(writer, value_.neighborhood)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("complement")
        nullableStringAdapter.toJson(writer, value_.complement)
        writer.name("establishment")
        nullableStringAdapter.toJson(writer, value_.establishment)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
