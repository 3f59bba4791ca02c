/*
 * Converts QuavoNorAccountLinkRequest to and from JSON by hand. fromJson walks the object once,
 * sends each key through options into a local variable, and then builds the data class. toJson
 * writes all five keys in a fixed order. Both directions share one String adapter for the required
 * fields and one nullable adapter for the optional ones.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for QuavoNorAccountLinkRequest, matching JSON names to constructor fields by
 * index in options.
 */
class QuavoNorAccountLinkRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuavoNorAccountLinkRequest>() {

    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson depend on it, so a new field must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId", "accountEmail", "startAccountLinkToken", "deviceSecret", "deviceId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startAccountLinkToken")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("QuavoNorAccountLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorAccountLinkRequest {
        var accountId: String? = null
        var accountEmail: String? = null
        var startAccountLinkToken: String? = null
        var deviceSecret: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails with unexpectedNull, and a repeated
                // key simply overwrites the earlier value.
                0 -> accountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> accountEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountEmail", "accountEmail", reader)
                // For optional fields, an explicit null and an absent key both end up as null, so
                // the two cases cannot be told apart.
                2 -> startAccountLinkToken = nullableStringAdapter.fromJson(reader)
                3 -> deviceSecret = nullableStringAdapter.fromJson(reader)
                4 -> deviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object has been read, so a missing accountId
        // fails with missingProperty rather than unexpectedNull.
        return QuavoNorAccountLinkRequest(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            accountEmail = accountEmail ?: throw Util.missingProperty("accountEmail", "accountEmail", reader),
            startAccountLinkToken = startAccountLinkToken,
            deviceSecret = deviceSecret,
            deviceId = deviceId,
        )
    }

    override fun toJson(writer: JsonWriter, obj: QuavoNorAccountLinkRequest?) {
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(obj) {
            writer.name("accountId")
            stringAdapter.toJson(writer, accountId)
            writer.name("accountEmail")
            stringAdapter.toJson(writer, accountEmail)
            writer.name("startAccountLinkToken")
            // Null optional fields still have their name written; whether they appear as null or
            // are dropped depends on the writer's serializeNulls setting.
            nullableStringAdapter.toJson(writer, startAccountLinkToken)
            writer.name("deviceSecret")
            nullableStringAdapter.toJson(writer, deviceSecret)
            writer.name("deviceId")
            nullableStringAdapter.toJson(writer, deviceId)
        }
        writer.endObject()
    }
}
