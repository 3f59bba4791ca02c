/*
 * Converts DonationPaymentRequest to and from JSON with Moshi, using one child adapter per field
 * type created when the adapter is built. fromJson gathers each known key into a local. For the
 * five properties that have Kotlin defaults, it also clears a matching bit in mask0 when the key
 * appears. After the object ends, the mask picks the path: if all five were present, the primary
 * constructor is called directly. Otherwise a reflected default-argument constructor receives the
 * mask, so absent properties take their declared defaults. toJson writes all eight properties in a
 * fixed order.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DonationPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonationPaymentRequest>() {
    /**
     * Each index here selects a when branch below, and for the five defaulted fields index n
     * clears bit n of mask0: origin 0, type 1, receiverType 3, currency 5, test 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "type", "receiverId",
            "receiverType", "identificationName", "currency", "test", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "origin")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "test")

    private val donationAmountRequestAdapter: JsonAdapter<DonationAmountRequest> =
            moshi.adapter(DonationAmountRequest::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<DonationPaymentRequest>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DonationPaymentRequest").append(')') }

    override fun fromJson(reader: JsonReader): DonationPaymentRequest {
        var origin: String? = null
        var type: String? = null
        var receiverId: String? = null
        var receiverType: String? = null
        var identificationName: String? = null
        var currency: String? = null
        // test starts as false rather than null, so it is never null when handed to either
        // constructor; when the key is absent its bit stays set and the declared default applies
        // instead.
        var test: Boolean? = false
        var data: DonationAmountRequest? = null
        // All bits start set, meaning use the default; a set bit for a parameter without a default
        // is never cleared and is never consulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                            "origin", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    receiverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverId",
                            "receiverId", reader)
                    // $mask is unchanged
                }
                3 -> {
                    receiverType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("receiverType", "receiverType", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    identificationName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("identificationName", "identificationName",
                            reader)
                    // $mask is unchanged
                }
                5 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    test = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test",
                            "test", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    data = donationAmountRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    // $mask is unchanged
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF94 is all ones with bits 0, 1, 3, 5 and 6 cleared, so equality means every
        // defaulted key was present. Example: JSON with only origin, currency and the required
        // keys gives mask0 0xFFFFFFDE, which takes the else branch.
        if (mask0 == 0xFFFFFF94.toInt()) {
            // The casts to String hold because the mask proves these locals were assigned from
            // non-null values in the loop.
            return DonationPaymentRequest(
                origin = origin as String,
                type = type as String,
                receiverId = receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
                receiverType = receiverType as String,
                identificationName = identificationName ?: throw Util.missingProperty("identificationName",
                        "identificationName", reader),
                currency = currency as String,
                test = test ?: throw Util.missingProperty("test", "test", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // This signature is the Kotlin default-argument constructor: the real parameters, then
            // an Int mask, then a marker parameter passed null below.
            val localConstructor = constructorRef
                    ?: DonationPaymentRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    DonationAmountRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Defaulted locals may still be null here, but their mask bits are set so the
            // constructor substitutes defaults; the required fields are still checked with
            // missingProperty.
            return localConstructor.newInstance(
                origin,
                type,
                receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
                receiverType,
                identificationName ?: throw Util.missingProperty("identificationName",
                        "identificationName", reader),
                currency,
                test,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Defaults are written out like any other value, so the output always contains all eight keys,
     * even when the object was built with defaults.
     */
    override fun toJson(writer: JsonWriter, value_: DonationPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        stringAdapter.toJson(writer, value_.origin)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("receiverId")
        stringAdapter.toJson(writer, value_.receiverId)
        writer.name("receiverType")
        stringAdapter.toJson(writer, value_.receiverType)
        writer.name("identificationName")
        stringAdapter.toJson(writer, value_.identificationName)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("test")
        booleanAdapter.toJson(writer, value_.test)
        writer.name("data")
        donationAmountRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
