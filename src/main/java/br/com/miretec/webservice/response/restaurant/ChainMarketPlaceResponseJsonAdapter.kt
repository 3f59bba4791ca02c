/*
 * Reads and writes ChainMarketPlaceResponse as a JSON object with optional "merchant" and "facets"
 * values, each delegated to a nullable adapter from Moshi. fromJson records in a bit mask which
 * keys appeared; when both did, it calls the plain constructor, otherwise it calls Kotlin's
 * defaults-aware constructor, found by reflection and cached in constructorRef, so absent keys
 * take the class defaults. toJson writes both keys, with null fields written as JSON null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChainMarketPlaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChainMarketPlaceResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("merchant", "facets")
    private val nullableMerchantsResponseAdapter: JsonAdapter<MerchantsResponse?> =
        moshi.adapter<MerchantsResponse?>(MerchantsResponse::class.java, emptySet(), "merchant")
    private val nullableFacetsResponseAdapter: JsonAdapter<FacetsResponse?> =
        moshi.adapter<FacetsResponse?>(FacetsResponse::class.java, emptySet(), "facets")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; concurrent first calls
     * may each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChainMarketPlaceResponse>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("ChainMarketPlaceResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChainMarketPlaceResponse {
        var merchant: MerchantsResponse? = null
        var facets: FacetsResponse? = null
        // Every bit starts set; bit 0 is cleared when "merchant" is read and bit 1 when "facets"
        // is read, even if the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchant = nullableMerchantsResponseAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    facets = nullableFacetsResponseAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is every bit except the low two, meaning both keys were read. Example: only
        // "merchant" read gives -1 and ~1 = -2, so the reflective path runs with mask -2 and
        // facets takes its default.
        if (mask == -4) {
            return ChainMarketPlaceResponse(merchant, facets)
        } else {
            // The looked-up constructor takes both values, an int whose set bits mark parameters
            // to default, and a marker parameter; the trailing null passed below fills the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ChainMarketPlaceResponse::class.java.getDeclaredConstructor(
                    MerchantsResponse::class.java,
                    FacetsResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(merchant, facets, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: ChainMarketPlaceResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant")
        nullableMerchantsResponseAdapter.toJson(writer, response.merchant)
        writer.name("facets")
        nullableFacetsResponseAdapter.toJson(writer, response.facets)
        writer.endObject()
    }
}
