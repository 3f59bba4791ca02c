/*
 * Reads and writes ExternalIdentityResponse as a JSON object through per-type Moshi adapters that
 * are created once in the constructor. fromJson gathers fields by key and throws when a required
 * property is null or missing. It also uses a bit mask to record which defaulted properties
 * appeared. If verified and identity_provider are both present, it calls the primary constructor;
 * otherwise it calls the defaults constructor by reflection, cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import credential.type.NonInstantiable
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ExternalIdentityResponse].
 */
class ExternalIdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalIdentityResponse>() {

    /**
     * The order of these keys fixes the indexes that selectName returns, and the when branches in
     * fromJson match on those indexes, so reordering the keys means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("provider_id", "created_at", "verified", "verified_at", "display_id", "identity_provider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "providerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "verified")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "verifiedAt")

    private val displayIdAdapter: JsonAdapter<NonInstantiable> = moshi.adapter<NonInstantiable>(
        NonInstantiable::class.java, emptySet(), "displayId")

    /**
     * Holds the cached defaults constructor; it is volatile so that a reference stored by one
     * thread is seen by others, and the lookup made on an early call is reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalIdentityResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalIdentityResponse {
        var providerId: String? = null
        var createdAt: String? = null
        // Starts at false, the property's default, so verified!! below cannot fail even when the
        // key is absent.
        var verified: Boolean? = false
        var verifiedAt: String? = null
        var displayId: NonInstantiable? = null
        var identityProvider: String? = null

        // Every bit starts set, and a set bit i means parameter i takes its default. Reading
        // verified clears bit 2 (0x4), and reading identity_provider clears bit 5 (0x20).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws here; an absent key is
                    // reported later by missingProperty.
                    providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                2 -> {
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    verifiedAt = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    displayId = displayIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayId", "display_id", reader)
                }
                5 -> {
                    identityProvider = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -0x25 equals ~0x24, which is every bit except 0x4 and 0x20, so this holds only when both
        // defaulted keys were read. For example, an object with verified but no identity_provider
        // leaves mask at ~0x4 = -5 and takes the reflective path.
        if (mask == -0x25) {
            return ExternalIdentityResponse(
                providerId = providerId ?: throw Util.missingProperty(
                    "providerId",
                    "provider_id",
                    reader
                ),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader
                ),
                verified = verified!!,
                verifiedAt = verifiedAt,
                displayId = displayId ?: throw Util.missingProperty(
                    "displayId",
                    "display_id",
                    reader
                ),
                identityProvider = identityProvider
            )
        }
        // The defaults constructor takes the six properties, then the int mask, then a marker
        // argument; this parameter list has to match the data class exactly.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ExternalIdentityResponse> = this.constructorRef ?:
            ExternalIdentityResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                NonInstantiable::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For the defaulted parameters whose mask bit is still set, the constructor uses the
        // default, so a missing identity_provider becomes null; the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            providerId ?: throw Util.missingProperty("providerId", "provider_id", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            verified,
            verifiedAt,
            displayId ?: throw Util.missingProperty("displayId", "display_id", reader),
            identityProvider,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalIdentityResponse?) {
        // A null value throws NullPointerException with this message instead of being written as
        // JSON null.
        val response = Objects.requireNonNull<ExternalIdentityResponse>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider_id")
        stringAdapter.toJson(writer, response.providerId)
        writer.name("created_at")
        stringAdapter.toJson(writer, response.createdAt)
        writer.name("verified")
        booleanAdapter.toJson(writer, response.verified)
        writer.name("verified_at")
        nullableStringAdapter.toJson(writer, response.verifiedAt)
        writer.name("display_id")
        displayIdAdapter.toJson(writer, response.displayId)
        writer.name("identity_provider")
        nullableStringAdapter.toJson(writer, response.identityProvider)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the result: 21 characters of prefix, 24 for the class name and one
     * for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExternalIdentityResponse").append(')')
    }
}
