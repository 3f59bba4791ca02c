/*
 * Converts OfficePaymentConfigsResponse to and from a JSON object holding a "company" object and a
 * "fields" array. fromJson reads the keys in any order and hands the company value to the
 * OfficeCompanyResponse adapter. The array goes to a List adapter that parses each element with
 * the OfficeFieldResponse adapter, and both keys are then required. toJson writes company first
 * and fields second.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfficePaymentConfigsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfficePaymentConfigsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("company", "fields")

    private val companyAdapter: JsonAdapter<OfficeCompanyResponse> =
        moshi.adapter<OfficeCompanyResponse>(OfficeCompanyResponse::class.java, emptySet(),
            "company")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies a list adapter that
     * parses each element as OfficeFieldResponse.
     */
    private val fieldsAdapter: JsonAdapter<List<OfficeFieldResponse>> =
        moshi.adapter<List<OfficeFieldResponse>>(Types.newParameterizedType(List::class.java,
            OfficeFieldResponse::class.java), emptySet(), "fields")

    public override fun fromJson(reader: JsonReader): OfficePaymentConfigsResponse {
        var company: OfficeCompanyResponse? = null
        var fields: List<OfficeFieldResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    company = this.companyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("company", "company", reader)
                1 ->
                    fields = this.fieldsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are mandatory; if either is absent, this throws after the whole object has
        // been consumed.
        return OfficePaymentConfigsResponse(
            company = company ?: throw Util.missingProperty("company", "company", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OfficePaymentConfigsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        this.companyAdapter.toJson(writer, value_.company)
        writer.name("fields")
        this.fieldsAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    /**
     * Capacity 50 equals the output length: 21 prefix characters, 28 for the name and one for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("OfficePaymentConfigsResponse")
        append(')')
    }
}
