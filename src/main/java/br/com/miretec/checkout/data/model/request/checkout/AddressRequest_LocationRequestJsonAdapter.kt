/*
 * Converts AddressRequest.LocationRequest to and from JSON. It maps streetName, neighborhood,
 * latitude and longitude to the keys address, district, lat and lon. The required strings
 * (streetName, city and state) and the optional ones (neighborhood and country) use separate
 * string adapters. No property has a default, so fromJson calls the constructor directly, after
 * checking that each required value was present. Unknown keys are skipped.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressRequest_LocationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressRequest.LocationRequest>() {

    private val options = JsonReader.Options.of("zipCode",
        "address",
        "district",
        "city",
        "state",
        "country",
        "lat",
        "lon")

    /**
     * The boxed Long lets a JSON null zip code become null.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "zipCode")

    /**
     * Used only for streetName, city and state. A null read through it is turned into an
     * unexpectedNull error in fromJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "streetName")

    /**
     * Used for neighborhood and country, where a null is accepted as is.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "neighborhood")

    /**
     * Shared by latitude and longitude, both nullable boxed doubles.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
        "latitude")

    override fun fromJson(reader: JsonReader): AddressRequest.LocationRequest {
        var zipCode: Long? = null
        var streetName: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zipCode = longAdapter.fromJson(reader)
                1 -> {
                    // A present key with a null value fails here, naming both the property and its
                    // JSON key. For example, {"address": null} fails at once with an error for
                    // streetName and address.
                    streetName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("streetName", "address",
                            reader)
                }
                2 -> neighborhood = nullableStringAdapter.fromJson(reader)
                3 -> {
                    city = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("city", "city", reader)
                }
                4 -> {
                    state = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                }
                // A missing country stays null.
                5 -> country = nullableStringAdapter.fromJson(reader)
                6 -> latitude = doubleAdapter.fromJson(reader)
                7 -> longitude = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values that never appeared fail with missingProperty after the object ends. For
        // example, {"address":"A","city":"B"} reaches this point with state still null and throws
        // for state.
        return AddressRequest.LocationRequest(
            zipCode = zipCode,
                streetName = streetName ?: throw
                        Util.missingProperty("streetName", "address", reader),
                neighborhood = neighborhood,
                city = city ?: throw Util.missingProperty("city", "city", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                country = country,
                latitude = latitude,
                longitude = longitude)
    }

    /**
     * Writes every key in a fixed order. The non-null fields cannot be null on a constructed
     * value, so stringAdapter always receives a string for them.
     */
    override fun toJson(writer: JsonWriter, value_: AddressRequest.LocationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zipCode")
        longAdapter.toJson(writer, value_.zipCode)
        writer.name("address")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.neighborhood)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddressRequest.LocationRequest").append(')')
    }
}
