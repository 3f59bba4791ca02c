/*
 * Converts GalveTixMethodsOutOfAreaStateCardDataResponse to and from a JSON object with two
 * required keys. Each key's value goes to a nested adapter fetched from the Moshi instance at
 * construction. fromJson matches names through a fixed options table and holds each value in a
 * local until the object closes. It builds the response only after that, so both keys must have
 * appeared with non-null values. toJson writes the same two keys in a fixed order and refuses a
 * null value outright.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GalveTixMethodsOutOfAreaStateCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GalveTixMethodsOutOfAreaStateCardDataResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outOfAreaDescription",
            "outOfAreaActionDescription")

    private val outOfAreaDescriptionAdapter: JsonAdapter<OutOfAreaDescriptionCardDataResponse> =
            moshi.adapter(OutOfAreaDescriptionCardDataResponse::class.java, emptySet(),
            "outOfAreaDescription")

    private val outOfAreaActionDescriptionAdapter: JsonAdapter<OutOfAreaActionDescriptionCardDataResponse> =
            moshi.adapter(OutOfAreaActionDescriptionCardDataResponse::class.java, emptySet(),
            "outOfAreaActionDescription")

    public override fun fromJson(reader: JsonReader):
            GalveTixMethodsOutOfAreaStateCardDataResponse {
        reader.beginObject()
        var outOfAreaDescription: OutOfAreaDescriptionCardDataResponse? = null
        var outOfAreaActionDescription: OutOfAreaActionDescriptionCardDataResponse? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value
            // because each branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> outOfAreaDescription =
                        outOfAreaDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outOfAreaDescription", "outOfAreaDescription", reader)
                1 -> outOfAreaActionDescription =
                        outOfAreaActionDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outOfAreaActionDescription", "outOfAreaActionDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and throws here through missingProperty, while an
        // explicit JSON null has already thrown inside the loop through unexpectedNull, so the two
        // failures report differently.
        return GalveTixMethodsOutOfAreaStateCardDataResponse(
                outOfAreaDescription = outOfAreaDescription ?: throw Util.missingProperty(
                        "outOfAreaDescription", "outOfAreaDescription", reader),
                outOfAreaActionDescription = outOfAreaActionDescription ?: throw Util.missingProperty(
                        "outOfAreaActionDescription", "outOfAreaActionDescription", reader)
                )
    }

    public override fun toJson(writer: JsonWriter,
            value: GalveTixMethodsOutOfAreaStateCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outOfAreaDescription")
        outOfAreaDescriptionAdapter.toJson(writer, value.outOfAreaDescription)
        writer.name("outOfAreaActionDescription")
        outOfAreaActionDescriptionAdapter.toJson(writer, value.outOfAreaActionDescription)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, the same on every call.
     */
    override fun toString(): String =
            buildString(79) {
        append("GeneratedJsonAdapter(").append("GalveTixMethodsOutOfAreaStateCardDataResponse").append(')')
    }
}
