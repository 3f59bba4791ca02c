/*
 * Converts between JSON objects and TokenProviderResponse, mapping snake_case keys such as
 * public_key and revalidation_url onto the model's properties. fromJson reads keys in any order
 * into local nullable holders, then builds the object once the closing brace is consumed, so an
 * absent required key is caught only after the whole object has been scanned. toJson writes all
 * six keys back in a fixed order. The three child adapters are resolved from Moshi once, at
 * construction, and reused on every call.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TokenProviderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenProviderResponse>() {
    /**
     * Each name's position here is the branch number tested in fromJson, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "url", "public_key", "acquirers", "zero_dollar", "revalidation_url"
    )

    /**
     * One String adapter serves name, url, public_key and acquirers; the trailing "name" only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "zeroDollar"
    )

    private val revalidationUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "revalidationUrl"
    )

    override fun fromJson(reader: JsonReader): TokenProviderResponse {
        var name: String? = null
        var url: String? = null
        var pbKey: String? = null
        var acquirers: String? = null
        // zero_dollar and revalidation_url are optional: if the key never appears these locals
        // stay null and are passed through unchanged.
        var zeroDollar: Boolean? = null
        var tokenExpiredUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails here with unexpectedNull, while an absent
                // key fails later with missingProperty; if a key repeats, the last value wins.
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                2 -> pbKey =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pbKey", "public_key", reader
                    )
                3 -> acquirers =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "acquirers", "acquirers", reader
                    )
                4 -> zeroDollar = booleanAdapter.fromJson(reader)
                5 -> tokenExpiredUrl = revalidationUrlAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for names outside options; the name and then its whole
                    // value, nested or not, are skipped so unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenProviderResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            pbKey = pbKey ?: throw Util.missingProperty("pbKey", "public_key", reader),
            acquirers = acquirers ?: throw Util.missingProperty("acquirers", "acquirers", reader),
            zeroDollar = zeroDollar,
            revalidationUrl = tokenExpiredUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenProviderResponse?) {
        // A null value throws NullPointerException here, which is what lets the !! below pass.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value!!.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("public_key")
        stringAdapter.toJson(writer, value.pbKey)
        writer.name("acquirers")
        stringAdapter.toJson(writer, value.acquirers)
        writer.name("zero_dollar")
        booleanAdapter.toJson(writer, value.zeroDollar)
        writer.name("revalidation_url")
        revalidationUrlAdapter.toJson(writer, value.revalidationUrl)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the result length: 21 characters of prefix, 21 of TokenProviderResponse
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TokenProviderResponse")
        append(')')
    }
}
