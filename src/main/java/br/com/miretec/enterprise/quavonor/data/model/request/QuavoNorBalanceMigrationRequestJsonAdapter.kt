/*
 * Reads and writes QuavoNorBalanceMigrationRequest with snake_case keys, translating each key to
 * its camelCase property. fromJson collects values in nullable locals keyed by option index and
 * checks that every one arrived only after endObject. toJson emits the five keys in declaration
 * order. The String fields share one adapter, and amount uses a Long adapter.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter mapping the snake_case JSON keys to QuavoNorBalanceMigrationRequest; all five
 * fields are required.
 */
class QuavoNorBalanceMigrationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuavoNorBalanceMigrationRequest>() {

    /**
     * The indices here match the when branches in fromJson, from 0 for external_reference to 4 for
     * to_provider; reordering either side mismatches the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "external_reference", "statement_description", "amount", "from_provider", "to_provider"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "externalReference")

    /**
     * Reads amount as a whole number; a fractional JSON value such as 10.5 cannot be read as a
     * Long and fails.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("QuavoNorBalanceMigrationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorBalanceMigrationRequest {
        var amount: Long? = null
        var externalReference: String? = null
        var statementDescription: String? = null
        var fromProvider: String? = null
        var toProvider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The errors name both the Kotlin property and the JSON key, for example
                // externalReference and external_reference, so a null can be traced to its name on
                // the wire.
                0 -> externalReference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("externalReference", "external_reference", reader)
                1 -> statementDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statementDescription", "statement_description", reader)
                2 -> amount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> fromProvider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fromProvider", "from_provider", reader)
                4 -> toProvider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("toProvider", "to_provider", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before validation, so the reader is already past
        // the object if a missingProperty error follows.
        reader.endObject()
        // For example, a body that lacks to_provider parses the other four values and then fails
        // here with missingProperty for toProvider and to_provider.
        return QuavoNorBalanceMigrationRequest(
            externalReference = externalReference
                ?: throw Util.missingProperty("externalReference", "external_reference", reader),
            statementDescription = statementDescription
                ?: throw Util.missingProperty("statementDescription", "statement_description", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            fromProvider = fromProvider ?: throw Util.missingProperty("fromProvider", "from_provider", reader),
            toProvider = toProvider ?: throw Util.missingProperty("toProvider", "to_provider", reader),
        )
    }

    override fun toJson(writer: JsonWriter, obj: QuavoNorBalanceMigrationRequest?) {
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(obj) {
            // The key order on the wire follows these calls: external_reference,
            // statement_description, amount, from_provider, to_provider.
            writer.name("external_reference")
            stringAdapter.toJson(writer, externalReference)
            writer.name("statement_description")
            stringAdapter.toJson(writer, statementDescription)
            writer.name("amount")
            longAdapter.toJson(writer, amount)
            writer.name("from_provider")
            stringAdapter.toJson(writer, fromProvider)
            writer.name("to_provider")
            stringAdapter.toJson(writer, toProvider)
        }
        writer.endObject()
    }
}
