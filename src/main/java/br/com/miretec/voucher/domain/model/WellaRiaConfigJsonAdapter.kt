/*
 * Reads and writes WellaRiaConfig as a JSON object with three required string keys (history,
 * profile and checkout), all through one shared String adapter. fromJson fails on an explicit null
 * as soon as it is read, but on a missing key only after the whole object is consumed. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package br.com.miretec.voucher.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [WellaRiaConfig].
 */
@Suppress("DEPRECATION")
internal class WellaRiaConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WellaRiaConfig>() {
    /**
     * Index order must match the when branches in fromJson, which select properties by position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "history",
        "profile",
        "checkout",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "history",
    )

    override fun fromJson(reader: JsonReader): WellaRiaConfig {
        // Null here only means the key has not been seen yet, since a JSON null throws before any
        // assignment.
        var history: String? = null
        var profile: String? = null
        var checkout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    history = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                    continue
                }

                1 -> {
                    profile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                    continue
                }

                2 -> {
                    checkout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkout", "checkout", reader)
                    continue
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both history and checkout are
        // absent the error names history.
        return WellaRiaConfig(
            history = history ?: throw Util.missingProperty("history", "history", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            checkout = checkout ?: throw Util.missingProperty("checkout", "checkout", reader),
        )
    }

    /**
     * Writes the three keys in options order; a null config throws, so callers with nullable
     * values must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WellaRiaConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("history")
        stringAdapter.toJson(writer, value_.history)
        writer.name("profile")
        stringAdapter.toJson(writer, value_.profile)
        writer.name("checkout")
        stringAdapter.toJson(writer, value_.checkout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WellaRiaConfig)"
}
