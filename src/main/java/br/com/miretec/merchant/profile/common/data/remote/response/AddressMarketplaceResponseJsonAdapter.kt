/*
 * Reads and writes AddressMarketplaceResponse as a JSON object for Moshi. fromJson matches each
 * name against options and reads its value through the shared string, double or long adapter. It
 * also clears one bit in mask0 for each key it sees. The final mask decides whether the plain
 * constructor or a default-argument constructor builds the result; that constructor is found by
 * reflection once and kept in constructorRef. toJson writes the ten properties under the same
 * names, so options, the when branches and the mask bits must stay in step.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class AddressMarketplaceResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddressMarketplaceResponse>() {

    /**
     * selectName returns a matched name's position in this list, so this order decides which when
     * branch and which mask bit belong to each property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("district", "city", "state",
            "country", "latitude", "longitude", "timezone", "zipCode", "streetName",
            "streetNumber")

    /**
     * Shared by district, city, state, country, timezone, streetName and streetNumber.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "district")

    /**
     * Uses the boxed Double type, so latitude and longitude can hold null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "latitude")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "zipCode")

    /**
     * Default-argument constructor, looked up the first time an object lacks a key; it is volatile
     * so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AddressMarketplaceResponse>? = null

    override fun fromJson(reader: JsonReader): AddressMarketplaceResponse {
        var district: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var timezone: String? = null
        var zipCode: Long? = null
        var streetName: String? = null
        var streetNumber: String? = null
        // Bit n set means the property at options index n was not seen and should take its
        // default. Starting at -1 sets every bit, and each branch below clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; the name and its whole value are
            // then skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    district = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the property
                    // is set to null explicitly rather than given its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    state = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timezone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    zipCode = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    streetName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has the low ten bits clear, which means all ten keys were present and the
        // ordinary constructor is enough. Example: an object with only city and state clears bits
        // 1 and 2, giving 0xfffffff9, so the else branch runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            AddressMarketplaceResponse(
                    district = district,
                    city = city,
                    state = state,
                    country = country,
                    latitude = latitude,
                    longitude = longitude,
                    timezone = timezone,
                    zipCode = zipCode,
                    streetName = streetName,
                    streetNumber = streetNumber
            )
        } else {
            // The synthetic constructor takes the ten values, then the mask and a marker; the mask
            // tells Kotlin which parameters to replace with their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddressMarketplaceResponse> =
                    this.constructorRef ?: AddressMarketplaceResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            String::class.java,
                            Long::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Values for unseen keys are passed as null here, but their set mask bits make the
            // constructor use the defaults instead.
            localConstructor.newInstance(
                    district,
                    city,
                    state,
                    country,
                    latitude,
                    longitude,
                    timezone,
                    zipCode,
                    streetName,
                    streetNumber,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressMarketplaceResponse?) {
        // A null top-level value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under the name fromJson reads, so the output reads back into an
        // equal object.
        writer.beginObject()
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("zipCode")
        longAdapter.toJson(writer, value.zipCode)
        writer.name("streetName")
        stringAdapter.toJson(writer, value.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value.streetNumber)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AddressMarketplaceResponse").append(')')
    }
}
