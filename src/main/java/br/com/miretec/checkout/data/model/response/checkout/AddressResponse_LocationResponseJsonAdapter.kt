/*
 * Reads and writes the nested location object of an address. Keys are matched by index against
 * options, each value goes to a typed adapter, and the object is built after endObject. The wire
 * keys address, district, lat, lon and requireCompl become street, neighborhood, latitude,
 * longitude and isComplementRequired. neighborhood, city and state must be present and non-null;
 * every other field may be absent or null.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.AddressResponse.LocationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Note: This file is generated based on the [LocationResponse] class.
 */
class AddressResponse_LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {

    /**
     * Position fixes the case number in fromJson, so "district" is 3 and fills neighborhood, and
     * "lat" is 7 and fills latitude. Reordering this list needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locationId",
        "zipCode",
        "address",
        "district",
        "city",
        "state",
        "country",
        "lat",
        "lon",
        "requireCompl"
    )

    /**
     * Serves both locationId and zipCode.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    /**
     * Same String type as stringAdapter, but this instance is used for the three required strings:
     * neighborhood, city and state.
     */
    private val neighborhoodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "neighborhood")

    /**
     * Shared by lat and lon.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplementRequired")

    /**
     * A missing optional key leaves null behind, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LocationResponse {
        reader.beginObject()

        var locationId: Long? = null
        var zipCode: Long? = null
        var address: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isComplementRequired: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key and its whole value are skipped so the next key is read
                    // cleanly.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> locationId = longAdapter.fromJson(reader)
                1 -> zipCode = longAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                // A JSON null for district fails at once, naming the property neighborhood and the
                // key district; city and state get the same check below.
                3 -> neighborhood = neighborhoodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("neighborhood", "district", reader)
                4 -> city = neighborhoodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                5 -> state = neighborhoodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                6 -> country = stringAdapter.fromJson(reader)
                7 -> latitude = doubleAdapter.fromJson(reader)
                8 -> longitude = doubleAdapter.fromJson(reader)
                9 -> isComplementRequired = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read. For example, a payload
        // with no district key throws missingProperty naming both neighborhood and district.
        return LocationResponse(
            id = locationId,
            zipCode = zipCode,
            street = address,
            neighborhood = neighborhood ?: throw Util.missingProperty("neighborhood", "district", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            country = country,
            latitude = latitude,
            longitude = longitude,
            isComplementRequired = isComplementRequired
        )
    }

    /**
     * A null receiver is refused; nullable values must go through nullSafe.
     */
    override fun toJson(writer: JsonWriter, response: LocationResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationId")
        longAdapter.toJson(writer, response.id)
        writer.name("zipCode")
        longAdapter.toJson(writer, response.zipCode)
        writer.name("address")
        // Wire names are written back, so street "Rua A" comes out as "address":"Rua A", and
        // fromJson can read this output again.
        stringAdapter.toJson(writer, response.street)
        writer.name("district")
        neighborhoodAdapter.toJson(writer, response.neighborhood)
        writer.name("city")
        neighborhoodAdapter.toJson(writer, response.city)
        writer.name("state")
        neighborhoodAdapter.toJson(writer, response.state)
        writer.name("country")
        stringAdapter.toJson(writer, response.country)
        writer.name("lat")
        doubleAdapter.toJson(writer, response.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, response.longitude)
        writer.name("requireCompl")
        booleanAdapter.toJson(writer, response.isComplementRequired)
        writer.endObject()
    }

    /**
     * Readable adapter name for logs and errors; 54 is only the starting capacity.
     */
    override fun toString(): String = StringBuilder(54)
        .append("GeneratedJsonAdapter(")
        .append("AddressResponse.LocationResponse")
        .append(')')
        .toString()
}
