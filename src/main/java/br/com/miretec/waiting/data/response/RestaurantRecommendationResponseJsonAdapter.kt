/*
 * Converts RestaurantRecommendationResponse to and from JSON with Moshi. fromJson reads the object
 * key by key and hands the merchants array to a nested list adapter. It records in a bitmask
 * whether merchants appeared, so the Kotlin default applies only when the key is absent. toJson
 * always writes the merchants key.
 */
package br.com.miretec.waiting.data.response

import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * This class has been generated with Moshi codegen
 */
class RestaurantRecommendationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestaurantRecommendationResponse>() {
    /**
     * Lookup table for selectName: index 0 means the key was merchants, and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchants")

    /**
     * Built once per adapter from the Moshi instance; it reads and writes the merchants array
     * using whatever adapter Moshi supplies for MerchantsResponse.
     */
    private val nullableListOfMerchantsResponseAdapter:
            JsonAdapter<List<MerchantsResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MerchantsResponse::class.java),
            emptySet(), "merchants")

    /**
     * Caches the defaults constructor after its first lookup. It is volatile so a stored reference
     * is visible across threads, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RestaurantRecommendationResponse>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RestaurantRecommendationResponse").append(')') }

    override fun fromJson(reader: JsonReader): RestaurantRecommendationResponse? {
        reader.beginObject()
        var merchants: List<MerchantsResponse>? = null
        // Each set bit marks a constructor parameter that still needs its default; -1 starts with
        // every bit set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchants = nullableListOfMerchantsResponseAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept and does not become the empty list.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with merchants present the mask is 0xfffffffe and the plain constructor is
        // used. With merchants missing the mask stays -1, so the bitmask constructor fills in
        // emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            RestaurantRecommendationResponse(
                merchants
            )
        } else {
            // Kotlin's defaults constructor takes the arguments, an Int bitmask and a marker
            // argument, and the marker is passed as null.
            val localConstructor: Constructor<RestaurantRecommendationResponse> =
                this.constructorRef ?:
                    RestaurantRecommendationResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                merchants,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RestaurantRecommendationResponse?) {
        // Accepts only non-null values; a caller that must write null has to wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        nullableListOfMerchantsResponseAdapter.toJson(writer, value.merchants)
        writer.endObject()
    }
}
