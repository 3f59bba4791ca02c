/*
 * Converts VoucherListCardItemDataResponse to and from a JSON object with eleven keys. At
 * construction it fetches delegate adapters from Moshi, and one non-null String adapter serves all
 * six required text fields. fromJson matches each key against a fixed options table, stores the
 * values in nullable locals and skips unknown keys. It checks the required fields when it builds
 * the result, and toJson writes every key, including the nullable ones.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import br.com.miretec.nortalin.data.response.card.data.voucher.VoucherCardActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class VoucherListCardItemDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherListCardItemDataResponse>() {
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VoucherListCardItemDataResponse").append(')')
    }

    /**
     * selectName returns the index of a name in this list, and the when branches below rely on
     * that order: 0 is id, 5 is applyGrayFilter and 10 is tags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "button",
            "contentDescription", "style", "applyGrayFilter", "iconUrl", "title", "expiresAt",
            "ruleViolation", "tags")

    /**
     * This adapter is reused for id, action, style, iconUrl, title and expiresAt;
     * contentDescription has a separate adapter typed String?, and its result is stored without a
     * null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val buttonAdapter: JsonAdapter<VoucherCardActionResponse?> =
            moshi.adapter(VoucherCardActionResponse::class.java, emptySet(), "button")

    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentDescription")

    private val applyGrayFilterAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "applyGrayFilter")

    private val ruleViolationAdapter: JsonAdapter<VoucherCardTagResponse?> =
            moshi.adapter(VoucherCardTagResponse::class.java, emptySet(), "ruleViolation")

    private val tagsAdapter: JsonAdapter<List<VoucherCardTagResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VoucherCardTagResponse::class.java), emptySet(), "tags")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VoucherListCardItemDataResponse {
        // Every local starts as null, including applyGrayFilter as a Boolean?, so a field absent
        // from the JSON stays null and is caught at construction instead of taking a default such
        // as false.
        var id: String? = null
        var action: String? = null
        var button: VoucherCardActionResponse? = null
        var contentDescription: String? = null
        var style: String? = null
        var applyGrayFilter: Boolean? = null
        var iconUrl: String? = null
        var title: String? = null
        var expiresAt: String? = null
        var ruleViolation: VoucherCardTagResponse? = null
        var tags: List<VoucherCardTagResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws unexpectedNull at once and names the
                    // field.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                2 -> {
                    // button, contentDescription and ruleViolation accept both a JSON null and an
                    // absent key, and either way the value stays null.
                    button = buttonAdapter.fromJson(reader)
                }
                3 -> {
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                }
                4 -> {
                    style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
                            reader)
                }
                5 -> {
                    applyGrayFilter = applyGrayFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyGrayFilter", "applyGrayFilter",
                            reader)
                }
                6 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "iconUrl", reader)
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                8 -> {
                    expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                            "expiresAt", reader)
                }
                9 -> {
                    ruleViolation = ruleViolationAdapter.fromJson(reader)
                }
                10 -> {
                    tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
                            reader)
                }
                -1 -> {
                    // An unknown key has its name and value skipped together, so the reader stays
                    // on the next key and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in argument order, so the first missing one is reported:
        // JSON that lacks both title and tags throws missingProperty for title.
        return VoucherListCardItemDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            button = button,
            contentDescription = contentDescription,
            style = style ?: throw Util.missingProperty("style", "style", reader),
            applyGrayFilter = applyGrayFilter ?: throw Util.missingProperty("applyGrayFilter", "applyGrayFilter", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            ruleViolation = ruleViolation,
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VoucherListCardItemDataResponse?) {
        // Only a null top-level value is rejected; the nullable properties are still written under
        // their keys, and the writer's serializeNulls setting decides whether a null pair appears.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, so the output always has
        // the same field order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.name("applyGrayFilter")
        applyGrayFilterAdapter.toJson(writer, value.applyGrayFilter)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("ruleViolation")
        ruleViolationAdapter.toJson(writer, value.ruleViolation)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
