/*
 * Converts AddressMarketplaceResponse to and from JSON with Moshi. fromJson matches each key
 * against a fixed name table and stores the value in a local. It clears one bit of an int mask for
 * every field it sees. When all ten fields were seen it calls the plain constructor. Otherwise it
 * calls, by reflection, the Kotlin constructor that takes a defaults mask, and caches it in a
 * field. toJson writes the ten keys back in the same order.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddressMarketplaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressMarketplaceResponse>() {
    /**
     * The position of each name here is the index selectName returns. It must stay aligned with
     * the when branches and with the mask bit each branch clears, so district is index 0 and bit
     * 0, and streetNumber is index 9 and bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "district", "city", "state", "country", "latitude", "longitude", "timezone", "zipCode",
        "streetName", "streetNumber")

    /**
     * One nullable String adapter serves all seven string fields. The field name given is
     * "district", but the adapter does not depend on it for the other fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "district")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "zipCode")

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
        // Starts with all bits set. A set bit means "use the constructor default" for that field.
        // An explicit JSON null still clears the bit, so the field is then taken as given, which
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    district = stringAdapter.fromJson(reader)
                    // Clears bit 0. For example, a body holding only district and city ends with
                    // mask0 equal to 0xfffffffc.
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
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timezone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    zipCode = nullableLongAdapter.fromJson(reader)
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
                -1 -> {
                    // selectName gives -1 for a key not in the table. Both the name and its value
                    // must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 means bits 0 through 9 are all cleared, so every field was present and no
        // defaults are needed.
        if (mask0 == 0xfffffc00.toInt()) {
            return AddressMarketplaceResponse(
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
            // The Kotlin defaults constructor takes the ten fields, then an int mask, then a
            // DefaultConstructorMarker. The parameter types here must match the property types
            // exactly, or the lookup fails.
            val localConstructor: Constructor<AddressMarketplaceResponse> = this.constructorRef ?:
                AddressMarketplaceResponse::class.java.getDeclaredConstructor(
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // Passes mask0 unchanged, so the constructor fills in the default for each field whose
            // bit is still set. The marker argument is always null.
            return localConstructor.newInstance(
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
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddressMarketplaceResponse?) {
        // Rejects a null value instead of writing a JSON null; callers who need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names every key, even when its value is null. Whether a null entry appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("zipCode")
        nullableLongAdapter.toJson(writer, value_.zipCode)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 48 equals the exact length of the resulting text: 21, 26 and 1
        // characters.
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("AddressMarketplaceResponse")
            append(')')
        }
    }
}
