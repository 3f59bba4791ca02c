/*
 * Converts LocationResponse to and from JSON with Moshi, using per-type adapters fetched once when
 * this adapter is built. fromJson gathers key values into locals and constructs the object after
 * the closing brace, requiring district, city and state to be present and non-null; toJson writes
 * the ten keys back in a fixed order. The addressType property is neither read nor written, so a
 * freshly parsed location has it null.
 */
package br.com.miretec.webservice.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse>() {
    /**
     * Indices into this list drive the when in fromJson, so order matters; the JSON key address
     * fills the street property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locationId", "zipCode", "address",
        "district", "city", "state", "country", "lat", "lon", "requireCompl")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "locationId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "street")

    /**
     * A separate non-nullable String adapter serves district, city and state, the three strings
     * the constructor requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "district")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "lat")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "requireCompl")

    /**
     * Capacity 38 is the exact text length: 21 for the prefix, 16 for the class name and one for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LocationResponse").append(')')
    }

    /**
     * For example, an object with only district and city set reads to the end and then fails with
     * missingProperty for state, whereas one with "state": null fails as soon as that key is read.
     */
    override fun fromJson(reader: JsonReader): LocationResponse {
        var locationId: Long? = null
        var zipCode: Long? = null
        var street: String? = null
        var district: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var requireCompl: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locationId = nullableLongAdapter.fromJson(reader)
                1 -> zipCode = nullableLongAdapter.fromJson(reader)
                2 -> street = nullableStringAdapter.fromJson(reader)
                // unexpectedNull rejects an explicit JSON null for a required string during
                // reading; an absent key is only detected when the result is built.
                3 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "district", "district", reader)
                4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                // lat and lon share one Double? adapter and are independent, so a location may
                // carry either, both or neither.
                7 -> lat = nullableDoubleAdapter.fromJson(reader)
                8 -> lon = nullableDoubleAdapter.fromJson(reader)
                9 -> requireCompl = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader on the next key; without it the unknown
                    // value would be taken as a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // District, city or state still null at this point means the key never appeared, which
        // missingProperty reports with the field name.
        return LocationResponse(
            locationId = locationId,
            zipCode = zipCode,
            street = street,
            district = district ?: throw Util.missingProperty("district", "district", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            country = country,
            lat = lat,
            lon = lon,
            requireCompl = requireCompl
        )
    }

    /**
     * A null location is rejected; wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: LocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null nullable fields are passed to the writer like any value; whether their keys appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value.locationId)
        writer.name("zipCode")
        nullableLongAdapter.toJson(writer, value.zipCode)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        nullableDoubleAdapter.toJson(writer, value.lon)
        writer.name("requireCompl")
        nullableBooleanAdapter.toJson(writer, value.requireCompl)
        writer.endObject()
    }
}
