/*
 * Converts BrCodeCheckoutRequest objects to and from a JSON object with the keys qrcode_text,
 * amount, payee, payer, sources, context_info and test. Each value is handed to a child adapter
 * that the Moshi instance supplies once, at construction. fromJson matches keys by their index in
 * options, holds each value in a nullable local, and builds the request only after the whole
 * object has been read. An explicit JSON null or an absent key throws rather than giving a partial
 * object. toJson writes all seven keys in a fixed order, and the adapter keeps no state between
 * calls other than its child adapters.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BrCodeCheckoutRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrCodeCheckoutRequest>() {
    /**
     * Key order here sets the index that selectName returns, so the when branches in fromJson must
     * change if a key is inserted or moved; for example, moving "payer" to the front would send
     * payer JSON to the qrcode_text branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "qrcode_text",
        "amount",
        "payee",
        "payer",
        "sources",
        "context_info",
        "test")
    /**
     * The third argument is a property label Moshi uses when it reports failures; rawBrCode is the
     * property that the JSON key qrcode_text fills.
     */
    private val rawBrCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rawBrCode")
    private val amountAdapter: JsonAdapter<BrCodeCheckoutAmountRequest> = moshi.adapter(BrCodeCheckoutAmountRequest::class.java,
            emptySet(), "amount")
    private val payeeAdapter: JsonAdapter<BrCodeCheckoutPayeeRequest> = moshi.adapter(BrCodeCheckoutPayeeRequest::class.java,
            emptySet(), "payee")
    private val payerAdapter: JsonAdapter<BrCodeCheckoutPayerRequest> = moshi.adapter(BrCodeCheckoutPayerRequest::class.java,
            emptySet(), "payer")
    /**
     * Types.newParameterizedType keeps the element type, so each array item is read as a
     * BrCodeCheckoutSourcesRequest rather than as an untyped map.
     */
    private val sourcesAdapter: JsonAdapter<List<BrCodeCheckoutSourcesRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BrCodeCheckoutSourcesRequest::class.java), emptySet(), "sources")
    private val contextInfoAdapter: JsonAdapter<BrCodeCheckoutContextRequest> =
            moshi.adapter(BrCodeCheckoutContextRequest::class.java, emptySet(), "contextInfo")
    private val testAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "test")

    override fun fromJson(reader: JsonReader):
            BrCodeCheckoutRequest {
        // Each local stays null until its key is read, which lets the checks after endObject tell
        // which required keys never appeared; rawBrCode2 to rawBrCode7 hold amount, payee, payer,
        // sources, contextInfo and test.
        var rawBrCode1: String? = null
        var rawBrCode2: BrCodeCheckoutAmountRequest? = null
        var rawBrCode3: BrCodeCheckoutPayeeRequest? = null
        var rawBrCode4: BrCodeCheckoutPayerRequest? = null
        var rawBrCode5: List<BrCodeCheckoutSourcesRequest>? = null
        var rawBrCode6: BrCodeCheckoutContextRequest? = null
        var rawBrCode7: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name so the reader moves past the
                    // whole value, including nested objects or arrays, before the next hasNext.
                    reader.skipValue()
                }
                0 -> {
                    rawBrCode1 = rawBrCodeAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, at the reader's
                    // current path, instead of being reported later as missing.
                    if (rawBrCode1 == null) {
                        throw Util.unexpectedNull("rawBrCode", "qrcode_text", reader)
                    }
                }
                1 -> {
                    rawBrCode2 = amountAdapter.fromJson(reader)
                    if (rawBrCode2 == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    rawBrCode3 = payeeAdapter.fromJson(reader)
                    if (rawBrCode3 == null) {
                        throw Util.unexpectedNull("payee", "payee", reader)
                    }
                }
                3 -> {
                    rawBrCode4 = payerAdapter.fromJson(reader)
                    if (rawBrCode4 == null) {
                        throw Util.unexpectedNull("payer", "payer", reader)
                    }
                }
                4 -> {
                    rawBrCode5 = sourcesAdapter.fromJson(reader)
                    if (rawBrCode5 == null) {
                        throw Util.unexpectedNull("sources", "sources", reader)
                    }
                }
                5 -> {
                    rawBrCode6 = contextInfoAdapter.fromJson(reader)
                    if (rawBrCode6 == null) {
                        throw Util.unexpectedNull("contextInfo", "context_info", reader)
                    }
                }
                6 -> {
                    rawBrCode7 = testAdapter.fromJson(reader)
                    if (rawBrCode7 == null) {
                        throw Util.unexpectedNull("test", "test", reader)
                    }
                }
            }
        }
        // endObject must follow the loop so that a caller reading an enclosing array or object
        // continues from the right position.
        reader.endObject()
        // The checks run in declaration order and only the first failure is reported, e.g. an
        // empty object {} fails on rawBrCode even though all seven keys are absent.
        if (rawBrCode1 == null) {
            throw Util.missingProperty("rawBrCode", "qrcode_text", reader)
        }
        if (rawBrCode2 == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (rawBrCode3 == null) {
            throw Util.missingProperty("payee", "payee", reader)
        }
        if (rawBrCode4 == null) {
            throw Util.missingProperty("payer", "payer", reader)
        }
        if (rawBrCode5 == null) {
            throw Util.missingProperty("sources", "sources", reader)
        }
        if (rawBrCode6 == null) {
            throw Util.missingProperty("contextInfo", "context_info", reader)
        }
        if (rawBrCode7 == null) {
            throw Util.missingProperty("test", "test", reader)
        }
        var result = BrCodeCheckoutRequest(
                rawBrCode = rawBrCode1,
                amount = rawBrCode2,
                payee = rawBrCode3,
                payer = rawBrCode4,
                sources = rawBrCode5,
                contextInfo = rawBrCode6,
                test = rawBrCode7
        )
        return result
    }

    /**
     * Null is rejected rather than written as JSON null; a caller that needs nullable output wraps
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in this order, whatever order they had in the JSON
        // that was read.
        writer.beginObject()
        writer.name("qrcode_text")
        rawBrCodeAdapter.toJson(writer, value_.rawBrCode)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("payee")
        payeeAdapter.toJson(writer, value_.payee)
        writer.name("payer")
        payerAdapter.toJson(writer, value_.payer)
        writer.name("sources")
        sourcesAdapter.toJson(writer, value_.sources)
        writer.name("context_info")
        contextInfoAdapter.toJson(writer, value_.contextInfo)
        writer.name("test")
        testAdapter.toJson(writer, value_.test)
        writer.endObject()
    }

    /**
     * 43 is only the builder's starting capacity; longer text just makes it grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("BrCodeCheckoutRequest")
        append(')')
    }
}
