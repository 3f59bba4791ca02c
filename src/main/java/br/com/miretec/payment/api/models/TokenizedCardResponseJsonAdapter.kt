/*
 * Converts TokenizedCardResponse to and from a JSON object with Moshi, mapping snake_case keys
 * such as last_four_digits onto the Kotlin properties. The constructor resolves one delegate
 * adapter per value type. fromJson matches each key against the options table, passes its value to
 * the matching delegate and keeps the result in a local. It builds the response after the object
 * closes, while toJson writes the same eleven keys in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizedCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenizedCardResponse>() {
    /**
     * This is the key table for selectName. Each name's position is the branch index in fromJson's
     * when, so "id" is 0 and "bin" is 10. Inserting or reordering a name here shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "alias",
            "brand",
            "method",
            "last_four_digits",
            "expiration_date",
            "must_be_revalidated",
            "provider",
            "test",
            "issuer",
            "bin",
        )
    /**
     * Non-null String delegate used for the required id and last_four_digits fields. The last
     * argument is only the field name Moshi reports if the adapter lookup fails.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Nullable String delegate shared by alias and bin. Both are optional, so a JSON null or a
     * missing key leaves them null.
     */
    private val aliasAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "alias",
        )
    private val brandAdapter: JsonAdapter<PaymentMethodBrandResponse> =
        moshi.adapter(
            PaymentMethodBrandResponse::class.java,
            emptySet(),
            "brand",
        )
    private val methodAdapter: JsonAdapter<TokenizeCardMethod> =
        moshi.adapter(
            TokenizeCardMethod::class.java,
            emptySet(),
            "method",
        )
    private val expirationDateAdapter: JsonAdapter<TokenizedCardExpirationDateResponse> =
        moshi.adapter(
            TokenizedCardExpirationDateResponse::class.java,
            emptySet(),
            "expirationDate",
        )
    /**
     * javaObjectType gives the boxed Boolean, so this delegate is nullable and a JSON null yields
     * null. It reads both must_be_revalidated and test.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "mustBeRevalidated",
        )
    private val providerAdapter: JsonAdapter<TokenizeCardProviderResponse?> =
        moshi.adapter(
            TokenizeCardProviderResponse::class.java,
            emptySet(),
            "provider",
        )
    private val issuerAdapter: JsonAdapter<TokenizeCardIssuerResponse?> =
        moshi.adapter(
            TokenizeCardIssuerResponse::class.java,
            emptySet(),
            "issuer",
        )

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. Required fields
     * fail in two ways: an explicit JSON null throws unexpectedNull as soon as it is read, while
     * an absent key throws missingProperty only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): TokenizedCardResponse {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var id: String? = null
        var alias: String? = null
        var brand: PaymentMethodBrandResponse? = null
        var method: TokenizeCardMethod? = null
        var lastFourDigits: String? = null
        var expirationDate: TokenizedCardExpirationDateResponse? = null
        var mustBeRevalidated: Boolean? = null
        var provider: TokenizeCardProviderResponse? = null
        var test: Boolean? = null
        var issuer: TokenizeCardIssuerResponse? = null
        var bin: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    alias = aliasAdapter.fromJson(reader)
                }
                2 -> {
                    brand =
                        brandAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brand", "brand", reader)
                }
                3 -> {
                    method =
                        methodAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("method", "method", reader)
                }
                4 -> {
                    // last_four_digits is read with idAdapter because both are non-null Strings.
                    // The error still names lastFourDigits and last_four_digits.
                    lastFourDigits =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lastFourDigits",
                                "last_four_digits",
                                reader,
                            )
                }
                5 -> {
                    expirationDate =
                        expirationDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expirationDate",
                                "expiration_date",
                                reader,
                            )
                }
                6 -> {
                    // There is no null check here: must_be_revalidated is optional, so null and
                    // absent both leave it null.
                    mustBeRevalidated = booleanAdapter.fromJson(reader)
                }
                7 -> {
                    provider = providerAdapter.fromJson(reader)
                }
                8 -> {
                    test = booleanAdapter.fromJson(reader)
                }
                9 -> {
                    issuer = issuerAdapter.fromJson(reader)
                }
                10 -> {
                    bin = aliasAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the unknown name unconsumed. skipName consumes it
                    // and skipValue discards its value, whether object, array or scalar, so extra
                    // keys pass without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so for input {"id":"a"} the exception
        // names brand, the first missing one.
        return TokenizedCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            alias = alias,
            brand =
                brand
                    ?: throw Util.missingProperty(
                        "brand",
                        "brand",
                        reader,
                    ),
            method =
                method
                    ?: throw Util.missingProperty(
                        "method",
                        "method",
                        reader,
                    ),
            lastFourDigits =
                lastFourDigits
                    ?: throw Util.missingProperty(
                        "lastFourDigits",
                        "last_four_digits",
                        reader,
                    ),
            expirationDate =
                expirationDate
                    ?: throw Util.missingProperty(
                        "expirationDate",
                        "expiration_date",
                        reader,
                    ),
            mustBeRevalidated = mustBeRevalidated,
            provider = provider,
            test = test,
            issuer = issuer,
            bin = bin,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TokenizedCardResponse?,
    ) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties go through their nullable delegates. Whether a null one appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("alias")
        aliasAdapter.toJson(writer, value.alias)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("method")
        methodAdapter.toJson(writer, value.method)
        writer.name("last_four_digits")
        idAdapter.toJson(writer, value.lastFourDigits)
        writer.name("expiration_date")
        expirationDateAdapter.toJson(writer, value.expirationDate)
        writer.name("must_be_revalidated")
        booleanAdapter.toJson(writer, value.mustBeRevalidated)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("test")
        booleanAdapter.toJson(writer, value.test)
        writer.name("issuer")
        issuerAdapter.toJson(writer, value.issuer)
        writer.name("bin")
        aliasAdapter.toJson(writer, value.bin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenizedCardResponse)"
}
