/*
 * Converts AddressRequest to and from JSON. Reading tracks with a bit mask which of the three
 * defaulted parameters appeared. When all three are present it calls the normal constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, which it finds by reflection
 * once and then caches. The nested location is handled by the adapter that Moshi supplies for
 * LocationRequest.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressRequest>() {

    /**
     * The indices 0 to 6 of these names match the branches in fromJson; addressId and compl are
     * the JSON names for id and complement.
     */
    private val options = JsonReader.Options.of("addressId",
        "uuid",
        "streetNumberText",
        "reference",
        "compl",
        "location",
        "dropPointId")

    /**
     * Uses the boxed Long type so that a JSON null maps to a null id.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all five string properties, all of which are nullable here.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

    private val locationRequestAdapter = moshi.adapter<AddressRequest.LocationRequest>(
            AddressRequest.LocationRequest::class.java, emptySet(), "location")

    /**
     * Marked volatile so that a constructor stored by one thread is seen by others; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressRequest>? = null

    override fun fromJson(reader: JsonReader): AddressRequest {
        var addressId: Long? = null
        var uuid: String? = null
        var streetNumberText: String? = null
        var reference: String? = null
        var complement: String? = null
        var location: AddressRequest.LocationRequest? = null
        var dropPointId: String? = null
        // All bits start set. Bits 3, 4 and 6 (8, 16 and 64) stand for reference, complement and
        // dropPointId, and each is cleared when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressId = longAdapter.fromJson(reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                2 -> streetNumberText = stringAdapter.fromJson(reader)
                3 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    complement = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    // An explicit JSON null for location fails right away, while a missing
                    // location fails only after the whole object has been read.
                    location = locationRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("location", "location", reader)
                }
                6 -> {
                    dropPointId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -89 means all three bits are cleared: -1 with 8, 16 and 64 removed, since -1
        // - 88 = -89. For example, JSON without dropPointId leaves the mask at -25, which takes
        // the reflective path.
        return if (mask0 == -89) {
            AddressRequest(
                id = addressId,
                    uuid = uuid,
                    streetNumberText = streetNumberText,
                    reference = reference,
                    complement = complement,
                    location = location ?: throw
                            Util.missingProperty("location", "location", reader),
                    dropPointId = dropPointId)
        } else {
            // The signature is the seven properties plus the Int mask and the marker type, which
            // the synthetic constructor takes in that order.
            val localConstructor: Constructor<AddressRequest> = this.constructorRef ?:
                AddressRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, AddressRequest.LocationRequest::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // Parameters whose mask bit is still set get their Kotlin default (null) in place of
            // the value passed; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    addressId,
                    uuid,
                    streetNumberText,
                    reference,
                    complement,
                    location ?: throw Util.missingProperty("location", "location",
                            reader),
                    dropPointId,
                    mask0,
                    null)
        }
    }

    /**
     * All seven keys are written, including null ones, which the string and long adapters receive
     * as null.
     */
    override fun toJson(writer: JsonWriter, value_: AddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("addressId")
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("streetNumberText")
        stringAdapter.toJson(writer, value_.streetNumberText)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("compl")
        stringAdapter.toJson(writer, value_.complement)
        writer.name("location")
        locationRequestAdapter.toJson(writer, value_.location)
        writer.name("dropPointId")
        stringAdapter.toJson(writer, value_.dropPointId)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddressRequest").append(')')
    }
}
