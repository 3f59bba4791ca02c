/*
 * Converts CheckoutPageConfigResponse to and from JSON with Moshi. fromJson reads one object and
 * maps keys through a fixed options table. It keeps each value in a local variable until the
 * object ends, then builds the result. pageId and checkoutPluginConfigs are required, while title
 * and nextStepButtonTitle may be missing or null. The plugin list is parsed by the adapter Moshi
 * resolves for CheckoutPluginConfigResponse. toJson emits the fields in the same order as the
 * options table.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutPageConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPageConfigResponse>() {
    /**
     * selectName returns these positions: pageId 0, title 1, nextStepButtonTitle 2 and
     * checkoutPluginConfigs 3. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageId",
        "title", "nextStepButtonTitle", "checkoutPluginConfigs")

    private val pageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "pageId")

    /**
     * Both optional titles share this adapter, which passes a JSON null through as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val checkoutPluginConfigsAdapter:
            JsonAdapter<List<CheckoutPluginConfigResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CheckoutPluginConfigResponse::class.java), emptySet(), "checkoutPluginConfigs")

    /**
     * Keys may come in any order, and a duplicated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CheckoutPageConfigResponse {
        var pageId: String? = null
        var title: String? = null
        var nextStepButtonTitle: String? = null
        var checkoutPluginConfigs: List<CheckoutPluginConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for pageId fails immediately, before the rest of the object is
                // read.
                0 -> pageId = pageIdAdapter.fromJson(reader) ?: throw unexpectedNull("pageId", "pageId", reader)
                // A missing title and an explicit null both end as null, so the two cases cannot
                // be told apart afterwards.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> nextStepButtonTitle = nullableStringAdapter.fromJson(reader)
                // An empty array is accepted and gives a page with no plugins; only null or
                // absence is an error.
                3 -> checkoutPluginConfigs = checkoutPluginConfigsAdapter.fromJson(reader) ?: throw unexpectedNull("checkoutPluginConfigs", "checkoutPluginConfigs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required fields are checked only after the closing brace has been consumed.
        reader.endObject()
        return CheckoutPageConfigResponse(
                pageId = pageId ?: throw missingProperty("pageId", "pageId", reader),
                title = title,
                nextStepButtonTitle = nextStepButtonTitle,
                checkoutPluginConfigs = checkoutPluginConfigs ?: throw missingProperty("checkoutPluginConfigs", "checkoutPluginConfigs", reader)
        )
    }

    /**
     * Passing null throws, so nullable output needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutPageConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageId")
        pageIdAdapter.toJson(writer, value.pageId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("nextStepButtonTitle")
        nullableStringAdapter.toJson(writer, value.nextStepButtonTitle)
        writer.name("checkoutPluginConfigs")
        checkoutPluginConfigsAdapter.toJson(writer, value.checkoutPluginConfigs)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CheckoutPageConfigResponse").append(')')
    }
}
