/*
 * Converts AddressResponse to and from JSON by matching each key against a fixed name table and
 * handing values to shared nullable Int and String adapters from the given Moshi instance. Unknown
 * keys are skipped, missing ones stay null, and a repeated key keeps its last value. toJson writes
 * all eight keys in table order.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * Positions here are the indices selectName returns in fromJson, so reordering the table
     * without changing the when branches sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "streetNumber",
        "address",
        "complement",
        "district",
        "city",
        "state",
        "country",
        "reference"
    )
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null rather
     * than failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "streetNumber"
    )
    /**
     * One String adapter serves all seven text fields; "address" is only the name passed with the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address"
    )

    /**
     * The capacity of 37 matches the output length: 21 for "GeneratedJsonAdapter(", 15 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("AddressResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddressResponse {
        var streetNumber: Int? = null
        var address: String? = null
        var complement: String? = null
        var district: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in the options table.
            when (reader.selectName(options)) {
                0 -> streetNumber = nullableIntAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> complement = nullableStringAdapter.fromJson(reader)
                3 -> district = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> reference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressResponse(
            streetNumber = streetNumber,
            address = address,
            complement = complement,
            district = district,
            city = city,
            state = state,
            country = country,
            reference = reference
        )
    }

    /**
     * Null properties still go through the nullable adapters, so the writer's serializeNulls
     * setting decides whether they appear as null or are left out. A null top-level value throws,
     * so callers need nullSafe() to write one.
     */
    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streetNumber")
        nullableIntAdapter.toJson(writer, value.streetNumber)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("complement")
        nullableStringAdapter.toJson(writer, value.complement)

        writer.name("district")
        nullableStringAdapter.toJson(writer, value.district)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
