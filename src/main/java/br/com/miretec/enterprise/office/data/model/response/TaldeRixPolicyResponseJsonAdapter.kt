/*
 * Converts TaldeRixPolicyResponse to and from a JSON object with keys id, name, maxValue, maxUses
 * and currency, whose JSON names equal the property names. fromJson reads the keys in any order
 * into nullable holders. It parses the three string keys with one shared String adapter and the
 * numbers with Double and Long adapters, and builds the object only when all five are present and
 * non-null. Unknown keys are skipped, so extra keys do not break parsing.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaldeRixPolicyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaldeRixPolicyResponse>() {
    /**
     * The index order here drives the branches in fromJson: "maxValue" selects 2 and "currency"
     * selects 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "maxValue",
        "maxUses", "currency")

    /**
     * This adapter is shared by id, name and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "maxValue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "maxUses")

    public override fun fromJson(reader: JsonReader): TaldeRixPolicyResponse {
        var id: String? = null
        var name: String? = null
        // Each holder stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var maxValue: Double? = null
        var maxUses: Long? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 ->
                    name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 ->
                    maxValue = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxValue", "maxValue", reader)
                3 ->
                    maxUses = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxUses", "maxUses", reader)
                4 ->
                    currency = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys is absent, this throws. The arguments are checked from id to
        // currency, so the first null holder names the error; for example, JSON with only id and
        // name reports maxValue.
        return TaldeRixPolicyResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader),
            maxUses = maxUses ?: throw Util.missingProperty("maxUses", "maxUses", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TaldeRixPolicyResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order id, name, maxValue, maxUses, currency, whatever
        // order they were read in.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("maxValue")
        this.doubleAdapter.toJson(writer, value_.maxValue)
        writer.name("maxUses")
        this.longAdapter.toJson(writer, value_.maxUses)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("TaldeRixPolicyResponse")
        append(')')
    }
}
