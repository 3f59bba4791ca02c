/*
 * Converts PaymentTransactionPageResponse to and from a JSON object with four keys. Each value is
 * handed to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into locals and skips unknown keys. It builds the response only after the object closes,
 * so the check for absent required keys sees the whole object. id, header and sections are
 * required and non-null, while baseImageUrl may be absent or null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentTransactionPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTransactionPageResponse>() {

    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering names without renumbering the branches routes
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "baseImageUrl",
        "header",
        "sections"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val baseImageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "baseImageUrl")

    private val headerAdapter: JsonAdapter<PaymentTransactionPageHeaderResponse> =
        moshi.adapter<PaymentTransactionPageHeaderResponse>(PaymentTransactionPageHeaderResponse::class.java,
            emptySet(), "header")

    /**
     * Sections are read as a list of untyped elements, so they are not bound to any specific
     * section model class here.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): PaymentTransactionPageResponse {
        reader.beginObject()
        var idField: String? = null
        var baseImageUrl: String? = null
        var header: PaymentTransactionPageHeaderResponse? = null
        var sections: List<Any>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    idField = idAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "id", reader)
                }
                // Unlike the other keys, an explicit null here is accepted and simply leaves
                // baseImageUrl null.
                1 -> baseImageUrl = baseImageUrlAdapter.fromJson(reader)
                2 -> {
                    header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header",
                        "header", reader)
                }
                3 -> sections = sectionsAdapter.fromJson(reader) ?: throw unexpectedNull("sections",
                    "sections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject: a key that never appeared throws
        // missingProperty, whereas one that appeared with null already threw unexpectedNull while
        // reading.
        return PaymentTransactionPageResponse(
            idField ?: throw missingProperty("id", "id", reader),
            baseImageUrl,
            header ?: throw missingProperty("header", "header", reader),
            sections ?: throw missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTransactionPageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("baseImageUrl")
        baseImageUrlAdapter.toJson(writer, value.baseImageUrl)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 for the prefix with its opening parenthesis, 30 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionPageResponse").append(')')
    }
}
