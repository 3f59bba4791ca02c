/*
 * Serializes AddressRequest to JSON and builds it back from JSON. fromJson reads each known key
 * into a local, leaving unseen keys null. It tracks in an int mask whether provider, the only
 * defaulted parameter, was present. If it was, the normal constructor is called; if not, a
 * reflectively found constructor that takes the mask applies the default. toJson writes all
 * thirteen fields in declaration order.
 */
package br.com.miretec.address.data.datasource.request

import br.com.miretec.address.data.datasource.response.AddressCoordinates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Objects

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
    /**
     * Caches the reflective constructor after first use so later reads skip
     * getDeclaredConstructor; volatile makes the stored reference visible to other threads, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressRequest>? = null

    /**
     * Order matters: each name's position is the number selectName returns and the branch below
     * that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "streetName",
        "streetNumber",
        "neighborhood",
        "country",
        "city",
        "state",
        "coordinates",
        "postalCode",
        "reference",
        "complement",
        "alias",
        "establishment",
        "provider"
    )
    /**
     * One String adapter serves all twelve string fields; the "streetName" argument is only the
     * property name Moshi uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "streetName")
    private val coordinatesAdapter: JsonAdapter<AddressCoordinates?> = moshi.adapter(
        AddressCoordinates::class.java,
        emptySet(),
        "coordinates"
    )

    override fun fromJson(reader: JsonReader): AddressRequest {
        var streetNameString: String? = null
        var streetNumberString: String? = null
        var neighborhoodString: String? = null
        var countryString: String? = null
        var cityString: String? = null
        var stateString: String? = null
        var addressCoordinates: AddressCoordinates? = null
        var postalCodeString: String? = null
        var referenceString: String? = null
        var complementString: String? = null
        var aliasString: String? = null
        var establishmentString: String? = null
        var providerString: String? = null
        // All bits set means every parameter starts out as "use the default"; a bit is cleared
        // only when its value is actually read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, explicit nulls are accepted for every field, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> streetNameString = stringAdapter.fromJson(reader)
                1 -> streetNumberString = stringAdapter.fromJson(reader)
                2 -> neighborhoodString = stringAdapter.fromJson(reader)
                3 -> countryString = stringAdapter.fromJson(reader)
                4 -> cityString = stringAdapter.fromJson(reader)
                5 -> stateString = stringAdapter.fromJson(reader)
                6 -> addressCoordinates = coordinatesAdapter.fromJson(reader)
                7 -> postalCodeString = stringAdapter.fromJson(reader)
                8 -> referenceString = stringAdapter.fromJson(reader)
                9 -> complementString = stringAdapter.fromJson(reader)
                10 -> aliasString = stringAdapter.fromJson(reader)
                11 -> establishmentString = stringAdapter.fromJson(reader)
                12 -> {
                    providerString = stringAdapter.fromJson(reader)
                    // 0xffffefff is -1 with bit 12 cleared, bit 12 matching provider's position in
                    // options. An explicit "provider": null still clears it, so provider stays
                    // null through the normal constructor.
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()

        // When "provider" was read, every argument is known; otherwise the default-argument constructor fills it in.
        if(mask.toInt() == 0xffffefff.toInt()) {
            return AddressRequest(
                streetName = streetNameString,
                streetNumber = streetNumberString,
                neighborhood = neighborhoodString,
                country = countryString,
                city = cityString,
                state = stateString,
                coordinates = addressCoordinates,
                postalCode = postalCodeString,
                reference = referenceString,
                complement = complementString,
                alias = aliasString,
                establishment = establishmentString,
                provider = providerString,
            )
        } else {
            // Example: a body without "provider" leaves mask at -1, which differs from -4097, so
            // this branch runs and the set bit 12 makes the constructor use provider's default of
            // null.
            @Suppress("LocalVariableName")

            val localConstructor: Constructor<AddressRequest> = this.constructorRef ?:
                    AddressRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                AddressCoordinates::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The arguments are the thirteen fields in declaration order, then the mask and a null
            // for the marker parameter, matching the parameter types looked up above.
            return localConstructor.newInstance(
                streetNameString,
                streetNumberString,
                neighborhoodString,
                countryString,
                cityString,
                stateString,
                addressCoordinates,
                postalCodeString,
                referenceString,
                complementString,
                aliasString,
                establishmentString,
                providerString,
                mask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: AddressRequest?) {
        // After this check the !! below cannot throw; a null argument raises NullPointerException
        // instead.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Null fields are still passed to the adapters; whether they appear as JSON null depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("streetName")
        stringAdapter.toJson(writer, value_!!.streetName)

        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)

        writer.name("neighborhood")
        stringAdapter.toJson(writer, value_.neighborhood)

        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.name("city")
        stringAdapter.toJson(writer, value_.city)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)

        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)

        writer.name("complement")
        stringAdapter.toJson(writer, value_.complement)

        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)

        writer.name("establishment")
        stringAdapter.toJson(writer, value_.establishment)

        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AddressRequest" + ')'
    }
}
