/*
 * Converts TransactionListCardItemDataResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson parses each known key into a local variable using the adapter for that key's
 * type, so keys may come in any order, and it checks required fields only after the object closes.
 * Nested amount and date objects go to adapters taken from the Moshi instance at construction.
 * toJson writes all eleven fields back under the same names in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class TransactionListCardItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionListCardItemDataResponse>() {
    /**
     * Positions in this table are the indexes that selectName returns, so the when branches in
     * fromJson must keep the same order. Inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
    "subtitleDescription", "tagText", "transactionType", "action", "contentDescription", "amount",
    "occurredOn", "expirationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This requests the same String adapter as stringAdapter. The non-null rule for required
     * strings is enforced in fromJson by the elvis checks, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
    "subtitle")

    private val amountAdapter: JsonAdapter<TransactionListAmountResponse> =
            moshi.adapter<TransactionListAmountResponse>(TransactionListAmountResponse::class.java, emptySet(), "amount")

    private val occurredOnAdapter: JsonAdapter<TransactionListDateResponse> =
            moshi.adapter(TransactionListDateResponse::class.java, emptySet(), "occurredOn")

    /**
     * This requests the same date type as occurredOnAdapter, and only the Kotlin nullability
     * differs. fromJson accepts null only for this date field.
     */
    private val expirationDateAdapter: JsonAdapter<TransactionListDateResponse?> =
            moshi.adapter(TransactionListDateResponse::class.java, emptySet(), "expirationDate")

    /**
     * The initial buffer size of 57 equals the length of the produced text.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("TransactionListCardItemDataResponse").append(')')
        }

    /**
     * An explicit null on a required key fails at once with unexpectedNull. A missing required key
     * fails with missingProperty after endObject. For optional keys, absent and null both leave
     * the field null. If a key repeats, the last value wins, because each branch overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): TransactionListCardItemDataResponse {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var subtitleDescription: String? = null
        var tagText: String? = null
        var transactionType: String? = null
        var action: String? = null
        var contentDescription: String? = null
        var amount: TransactionListAmountResponse? = null
        var occurredOn: TransactionListDateResponse? = null
        var expirationDate: TransactionListDateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    // After a failed selectName the name is still unread, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> subtitleDescription = nullableStringAdapter.fromJson(reader)
                4 -> tagText = nullableStringAdapter.fromJson(reader)
                5 -> transactionType = nullableStringAdapter.fromJson(reader)
                6 -> action = nullableStringAdapter.fromJson(reader)
                7 -> contentDescription = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                8 -> amount = amountAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)
                9 -> occurredOn = occurredOnAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("occurredOn", "occurredOn", reader)
                10 -> expirationDate = expirationDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with id, title, contentDescription and amount but no occurredOn
        // passes the loop without error and throws missingProperty for occurredOn here.
        return TransactionListCardItemDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        subtitleDescription = subtitleDescription,
        tagText = tagText,
        transactionType = transactionType,
        action = action,
        contentDescription = contentDescription ?:
        throw Util.missingProperty("contentDescription", "contentDescription", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
        expirationDate = expirationDate
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, response: TransactionListCardItemDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("subtitle")
        // Null optional fields are passed to the writer together with their names. Whether they
        // appear as null or are dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.subtitle)
        writer.name("subtitleDescription")
        nullableStringAdapter.toJson(writer, response.subtitleDescription)
        writer.name("tagText")
        nullableStringAdapter.toJson(writer, response.tagText)
        writer.name("transactionType")
        nullableStringAdapter.toJson(writer, response.transactionType)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("amount")
        amountAdapter.toJson(writer, response.amount)
        writer.name("occurredOn")
        occurredOnAdapter.toJson(writer, response.occurredOn)
        writer.name("expirationDate")
        expirationDateAdapter.toJson(writer, response.expirationDate)
        writer.endObject()
    }
}
