/*
 * Converts a KeyPairEntity to and from a flat JSON object with seven string fields and one int
 * field, using Moshi. fromJson accepts the keys in any order and keeps each value in a nullable
 * local, where null means not seen yet. It builds the entity only after the object closes, so a
 * missing key is detected at that point. toJson always writes all eight keys in one fixed order.
 * One string adapter is shared by all seven string fields.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class KeyPairEntityJsonAdapter(moshi: Moshi) : JsonAdapter<KeyPairEntity>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branch numbers in fromJson. Reordering this list without changing those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "privateKey",
        "publicKey",
        "publicKeyId",
        "deviceId",
        "accountId",
        "creationTimestamp",
        "lastUsageTimestamp",
        "appVersion"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "privateKey"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "appVersion"
    )

    /**
     * A key that appears twice keeps its last value, because each branch simply overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): KeyPairEntity {
        var privateKey: String? = null
        var publicKey: String? = null
        var publicKeyId: String? = null
        var deviceId: String? = null
        var accountId: String? = null
        var creationTimestamp: String? = null
        var lastUsageTimestamp: String? = null
        var appVersion: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws at once, even before the object is
                // finished.
                0 -> privateKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("privateKey", "privateKey", reader)

                1 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("publicKey", "publicKey", reader)

                2 -> publicKeyId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("publicKeyId", "publicKeyId", reader)

                3 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceId", "deviceId", reader)

                4 -> accountId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("accountId", "accountId", reader)

                5 -> creationTimestamp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("creationTimestamp", "creationTimestamp", reader)

                6 -> lastUsageTimestamp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastUsageTimestamp", "lastUsageTimestamp", reader)

                7 -> appVersion = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appVersion", "appVersion", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its value must both be skipped, so that the next loop pass
                    // starts at the following key and unknown fields do not break reading.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key that never appeared throws here. For example, an object with every field except
        // appVersion is read fully but fails at this step.
        return KeyPairEntity(
            privateKey = privateKey
                ?: throw missingProperty("privateKey", "privateKey", reader),
            publicKey = publicKey
                ?: throw missingProperty("publicKey", "publicKey", reader),
            publicKeyId = publicKeyId
                ?: throw missingProperty("publicKeyId", "publicKeyId", reader),
            deviceId = deviceId
                ?: throw missingProperty("deviceId", "deviceId", reader),
            accountId = accountId
                ?: throw missingProperty("accountId", "accountId", reader),
            creationTimestamp = creationTimestamp
                ?: throw missingProperty("creationTimestamp", "creationTimestamp", reader),
            lastUsageTimestamp = lastUsageTimestamp
                ?: throw missingProperty("lastUsageTimestamp", "lastUsageTimestamp", reader),
            appVersion = appVersion
                ?: throw missingProperty("appVersion", "appVersion", reader)
        )
    }

    /**
     * A null entity is rejected rather than written as JSON null; callers that need null output
     * must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: KeyPairEntity?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("privateKey")
        stringAdapter.toJson(writer, value.privateKey)

        writer.name("publicKey")
        stringAdapter.toJson(writer, value.publicKey)

        writer.name("publicKeyId")
        stringAdapter.toJson(writer, value.publicKeyId)

        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)

        writer.name("accountId")
        stringAdapter.toJson(writer, value.accountId)

        writer.name("creationTimestamp")
        stringAdapter.toJson(writer, value.creationTimestamp)

        writer.name("lastUsageTimestamp")
        stringAdapter.toJson(writer, value.lastUsageTimestamp)

        writer.name("appVersion")
        intAdapter.toJson(writer, value.appVersion)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 13 for "KeyPairEntity" and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("KeyPairEntity")
            append(')')
        }
    }
}
