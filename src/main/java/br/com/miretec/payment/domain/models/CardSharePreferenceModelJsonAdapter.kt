/*
 * Converts CardSharePreferenceModel to and from JSON using the JSON keys, for example holderName
 * rather than name. fromJson reads keys in any order into nullable locals. Within the loop it
 * rejects an explicit null for the five required strings. After the object closes, it rejects any
 * of those five that never appeared, so both errors name the Kotlin property and the JSON key.
 * Nested issuer and brand objects go to their own adapters. toJson writes all thirteen keys in a
 * fixed order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardSharePreferenceModelJsonAdapter(moshi: Moshi) : JsonAdapter<CardSharePreferenceModel>() {
    /**
     * Produces "GeneratedJsonAdapter(CardSharePreferenceModel)"; 46 is only the builder's starting
     * capacity.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CardSharePreferenceModel").append(')')
        }

    /**
     * The order here decides the index selectName returns, so it must match the 0 to 12 branches
     * in fromJson exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holderName",
            "holderDocument", "number", "expireDate", "issuer", "cardUpdatedBrand", "type",
            "typeDescription", "alias", "ifoodTokenId", "mustBeRevalidated", "cardTokenProviderId",
            "bin")

    /**
     * Serves the required strings; optionalStringAdapter below serves the nullable ones. Both are
     * for String with no qualifiers, and the last argument only names the property for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val issuerAdapter: JsonAdapter<CardShareIssuerModel> =
            moshi.adapter<CardShareIssuerModel>(CardShareIssuerModel::class.java, emptySet(),
            "issuer")

    private val cardUpdatedBrandAdapter: JsonAdapter<CardSharePreferenceBrandModel> =
            moshi.adapter<CardSharePreferenceBrandModel>(CardSharePreferenceBrandModel::class.java,
            emptySet(), "cardUpdatedBrand")

    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "typeDescription")

    /**
     * javaObjectType asks for the boxed Boolean, so mustBeRevalidated can be read and written as
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
            emptySet(), "mustBeRevalidated")

    public override fun fromJson(reader: JsonReader): CardSharePreferenceModel {
        // Each local starts null, so after the loop a null means either the key was missing or,
        // for optional fields, the value was null.
        var holderName: String? = null
        var holderDocument: String? = null
        var number: String? = null
        var expireDate: String? = null
        var issuer: CardShareIssuerModel? = null
        var cardUpdatedBrand: CardSharePreferenceBrandModel? = null
        var type: String? = null
        var typeDescription: String? = null
        var alias: String? = null
        var ifoodTokenId: String? = null
        var mustBeRevalidated: Boolean? = null
        var cardTokenProviderId: String? = null
        var bin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for a required key fails at once; for example "holderName":
                // null throws naming property name and key holderName.
                0 -> holderName = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "holderName", reader)
                1 -> holderDocument = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("document", "holderDocument", reader)
                2 -> number = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("number", "number", reader)
                3 -> expireDate = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expireDate", "expireDate", reader)
                // Issuer and brand accept null and hand nested objects to their own adapters.
                4 -> issuer = this.issuerAdapter.fromJson(reader)
                5 -> cardUpdatedBrand = this.cardUpdatedBrandAdapter.fromJson(reader)
                6 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                7 -> typeDescription = this.optionalStringAdapter.fromJson(reader)
                8 -> alias = this.optionalStringAdapter.fromJson(reader)
                9 -> ifoodTokenId = this.optionalStringAdapter.fromJson(reader)
                10 -> mustBeRevalidated = this.booleanAdapter.fromJson(reader)
                11 -> cardTokenProviderId = this.optionalStringAdapter.fromJson(reader)
                12 -> bin = this.optionalStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value are both consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are caught here by missingProperty; JSON lacking
        // "type" passes the loop but throws on type. A repeated key keeps its last value, since
        // each branch overwrites.
        return CardSharePreferenceModel(
                name = holderName ?: throw Util.missingProperty("name", "holderName", reader),
                document = holderDocument ?:
                throw Util.missingProperty("document", "holderDocument", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                expireDate = expireDate ?: throw Util.missingProperty("expireDate", "expireDate",
                reader),
                issuer = issuer,
                cardUpdatedBrand = cardUpdatedBrand,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                typeDescription = typeDescription,
                alias = alias,
                ifoodTokenId = ifoodTokenId,
                mustBeRevalidated = mustBeRevalidated,
                cardTokenProviderId = cardTokenProviderId,
                bin = bin
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardSharePreferenceModel?) {
        // Only the model itself must be non-null; its nullable fields go to their adapters as they
        // are.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with their JSON names in the same order as the options list.
        writer.beginObject()
        writer.name("holderName")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("holderDocument")
        this.stringAdapter.toJson(writer, value_.document)
        writer.name("number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("expireDate")
        this.stringAdapter.toJson(writer, value_.expireDate)
        writer.name("issuer")
        this.issuerAdapter.toJson(writer, value_.issuer)
        writer.name("cardUpdatedBrand")
        this.cardUpdatedBrandAdapter.toJson(writer, value_.cardUpdatedBrand)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("typeDescription")
        this.optionalStringAdapter.toJson(writer, value_.typeDescription)
        writer.name("alias")
        this.optionalStringAdapter.toJson(writer, value_.alias)
        writer.name("ifoodTokenId")
        this.optionalStringAdapter.toJson(writer, value_.ifoodTokenId)
        writer.name("mustBeRevalidated")
        this.booleanAdapter.toJson(writer, value_.mustBeRevalidated)
        writer.name("cardTokenProviderId")
        this.optionalStringAdapter.toJson(writer, value_.cardTokenProviderId)
        writer.name("bin")
        this.optionalStringAdapter.toJson(writer, value_.bin)
        writer.endObject()
    }
}
