/*
 * Converts TokenizeCardDataRequest to and from a JSON object with nine hyphenated keys, all
 * required. fromJson walks the object once, routing each recognised key by its index in options to
 * a shared String, Int or Boolean adapter or to the adapter of one of the two nested types, and
 * holds results in nullable locals. After the closing brace is consumed, every local is checked
 * and the request is built; toJson writes the same keys in the order of options. The child
 * adapters are resolved from Moshi at construction and reused across calls.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TokenizeCardDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizeCardDataRequest>() {
    /**
     * Order matters: holder-name is index 0 and is-voucher index 8, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "holder-name",
        "holder-document",
        "account-number",
        "security-code",
        "expiry-month",
        "expiry-year",
        "zero-dollar-validation",
        "additional-data",
        "is-voucher"
    )
    /**
     * Shared by the four text fields holder-name, holder-document, account-number and
     * security-code; "holderName" is only a label for lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "holderName"
    )
    /**
     * Primitive int adapter shared by expiry-month and expiry-year.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "expiryMonth"
    )
    /**
     * Nested objects are handed to adapters Moshi supplies for their own types, so their inner
     * keys are parsed there, not here.
     */
    private val zeroDollarValidationRequestAdapter: JsonAdapter<ZeroDollarValidationRequest> = moshi.adapter(
        ZeroDollarValidationRequest::class.java,
        emptySet(),
        "zeroDollarValidationRequest"
    )
    private val additionalDataAdapter: JsonAdapter<AdditionalTokenizeCardDataRequest> = moshi.adapter(
        AdditionalTokenizeCardDataRequest::class.java,
        emptySet(),
        "additionalData"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isVoucher"
    )

    override fun fromJson(reader: JsonReader): TokenizeCardDataRequest {
        var holderName: String? = null
        var holderDocument: String? = null
        var accountNumber: String? = null
        var securityCode: String? = null
        // Boxed nullable locals let an absent key be told apart from a real value such as 0 or
        // false.
        var expiryMonth: Int? = null
        var expiryYear: Int? = null
        var zeroDollarValidationRequest: ZeroDollarValidationRequest? = null
        var additionalData: AdditionalTokenizeCardDataRequest? = null
        var isVoucher: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null value fails at once with unexpectedNull, giving the Kotlin
                // name and the JSON key; a repeated key overwrites the earlier value.
                0 ->
                    holderName =
                        (
                            stringAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "holderName",
                                "holder-name",
                                reader
                            )
                            )
                1 ->
                    holderDocument =
                        (
                            stringAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "holderDocument",
                                "holder-document",
                                reader
                            )
                            )
                2 ->
                    accountNumber =
                        (
                            stringAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "accountNumber",
                                "account-number",
                                reader
                            )
                            )
                3 ->
                    securityCode =
                        (
                            stringAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "securityCode",
                                "security-code",
                                reader
                            )
                            )
                4 ->
                    expiryMonth =
                        (
                            intAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "expiryMonth",
                                "expiry-month",
                                reader
                            )
                            )
                5 ->
                    expiryYear =
                        (
                            intAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull(
                                "expiryYear",
                                "expiry-year",
                                reader
                            )
                            )
                // The nested adapter consumes the whole sub-object, leaving the reader at the next
                // key of this object.
                6 ->
                    zeroDollarValidationRequest =
                        zeroDollarValidationRequestAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "zeroDollarValidationRequest",
                            "zero-dollar-validation",
                            reader
                        )
                7 ->
                    additionalData =
                        additionalDataAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "additionalData",
                            "additional-data",
                            reader
                        )
                // Only a real true or false is stored; a null is rejected like every other field.
                8 -> isVoucher = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isVoucher",
                    "is-voucher",
                    reader
                )
                -1 -> {
                    // The name is dropped first, then its value, so an unknown key holding a
                    // nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-key checks below run only after every key has
        // been seen.
        reader.endObject()
        // Missing keys are checked in argument order, so for input lacking both expiry-year and
        // is-voucher the exception names expiryYear, the first checked.
        return TokenizeCardDataRequest(
            holderName = holderName ?: throw Util.missingProperty("holderName", "holder-name", reader),
            holderDocument = holderDocument ?: throw Util.missingProperty("holderDocument", "holder-document", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account-number", reader),
            securityCode = securityCode ?: throw Util.missingProperty("securityCode", "security-code", reader),
            expiryMonth = expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiry-month", reader),
            expiryYear = expiryYear ?: throw Util.missingProperty("expiryYear", "expiry-year", reader),
            zeroDollarValidationRequest = zeroDollarValidationRequest ?: throw Util.missingProperty(
                "zeroDollarValidationRequest",
                "zero-dollar-validation",
                reader
            ),
            additionalData = additionalData ?: throw Util.missingProperty("additionalData", "additional-data", reader),
            isVoucher = isVoucher ?: throw Util.missingProperty("isVoucher", "is-voucher", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TokenizeCardDataRequest?
    ) {
        // A null value throws NullPointerException here, which is what keeps value!! below from
        // failing.
        Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("holder-name")
        stringAdapter.toJson(writer, value!!.holderName)
        writer.name("holder-document")
        stringAdapter.toJson(writer, value.holderDocument)
        writer.name("account-number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("security-code")
        stringAdapter.toJson(writer, value.securityCode)
        writer.name("expiry-month")
        intAdapter.toJson(writer, value.expiryMonth)
        writer.name("expiry-year")
        intAdapter.toJson(writer, value.expiryYear)
        writer.name("zero-dollar-validation")
        // Nested values are written through their own adapters under these keys.
        zeroDollarValidationRequestAdapter.toJson(writer, value.zeroDollarValidationRequest)
        writer.name("additional-data")
        additionalDataAdapter.toJson(writer, value.additionalData)
        writer.name("is-voucher")
        booleanAdapter.toJson(writer, value.isVoucher)
        writer.endObject()
    }

    /**
     * Capacity 45 is 21 for the prefix, 23 for TokenizeCardDataRequest and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TokenizeCardDataRequest")
            .append(')')
    }
}
