/*
 * Converts PaymentPageResponse to and from a JSON object with members id, baseImageUrl, header and
 * sections. The constructor fetches an adapter from Moshi once for each member type: header uses
 * whatever adapter Moshi resolves for PaymentPageHeaderResponse, and sections uses a List<Any>
 * adapter. fromJson accepts members in any order and collects them into nullable locals. It builds
 * the data class only after the whole object is read, so a missing required member is reported
 * after endObject.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(PaymentPageResponse)
 * ```
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class PaymentPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentPageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "header",
        "sections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Same String type as stringAdapter but nullable, so baseImageUrl accepts JSON null and may
     * also be absent; in both cases it ends up null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseImageUrl")

    private val headerAdapter: JsonAdapter<PaymentPageHeaderResponse> =
        moshi.adapter(PaymentPageHeaderResponse::class.java, emptySet(), "header")

    /**
     * Element type Any means section entries keep whatever shape Moshi gives untyped JSON, such as
     * maps, lists, strings, numbers or booleans, rather than typed section objects.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Any::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): PaymentPageResponse {
        var id: String? = null
        var baseImageUrl: String? = null
        var header: PaymentPageHeaderResponse? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // There is no null check here and no missingProperty below, because
                    // baseImageUrl is the only optional member of the four.
                    baseImageUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    header = headerAdapter.fromJson(reader)
                    if (header == null) {
                        throw Util.unexpectedNull("header", "header", reader)
                    }
                }
                3 -> {
                    sections = sectionsAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentPageResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            baseImageUrl = baseImageUrl,
            header = header ?: throw Util.missingProperty("header", "header", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PaymentPageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("baseImageUrl")
        // A null baseImageUrl is passed to the nullable adapter; whether the name is written with
        // null or dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.baseImageUrl)
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("sections")
        sectionsAdapter.toJson(writer, response.sections)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentPageResponse").append(')')
    }
}
