/*
 * Converts CheckoutConfigurationResponse to and from JSON with Moshi. fromJson reads one JSON
 * object and matches each key against a fixed options table. Values go to a shared String adapter
 * or to a list adapter for page configs, and the object is built only after every required field
 * has been seen. The list adapter comes from the Moshi instance, so page entries are parsed by
 * whatever adapter Moshi resolves for CheckoutPageConfigResponse. toJson writes the four fields in
 * a fixed order.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutConfigurationResponse>() {
    /**
     * The order of names here fixes the indexes that selectName returns: id is 0, version 1,
     * designName 2 and checkoutPageConfigs 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "version", "designName", "checkoutPageConfigs")

    /**
     * One String adapter serves id, version and designName alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val checkoutPageConfigsAdapter:
            JsonAdapter<List<CheckoutPageConfigResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CheckoutPageConfigResponse::class.java), emptySet(), "checkoutPageConfigs")

    /**
     * Keys may arrive in any order, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CheckoutConfigurationResponse {
        var id: String? = null
        var version: String? = null
        var designName: String? = null
        var checkoutPageConfigs: List<CheckoutPageConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once instead of being
                // treated as absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                2 -> designName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("designName", "designName", reader)
                3 -> checkoutPageConfigs = checkoutPageConfigsAdapter.fromJson(reader) ?: throw unexpectedNull("checkoutPageConfigs", "checkoutPageConfigs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A required key that never appeared is reported only after the object is closed, through
        // missingProperty.
        reader.endObject()
        return CheckoutConfigurationResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                version = version ?: throw missingProperty("version", "version", reader),
                designName = designName ?: throw missingProperty("designName", "designName", reader),
                checkoutPageConfigs = checkoutPageConfigs ?: throw missingProperty("checkoutPageConfigs", "checkoutPageConfigs", reader)
        )
    }

    /**
     * A null value is rejected here, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutConfigurationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("designName")
        stringAdapter.toJson(writer, value.designName)
        writer.name("checkoutPageConfigs")
        checkoutPageConfigsAdapter.toJson(writer, value.checkoutPageConfigs)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CheckoutConfigurationResponse").append(')')
    }
}
