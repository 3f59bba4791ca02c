/*
 * Converts PaymentTransactionDetailsCardDataItemResponse to and from JSON with Moshi streaming
 * calls. The constructor resolves one delegate adapter per field type from the given Moshi
 * instance. fromJson walks the object name by name, sends each value to its delegate and builds
 * the item only after endObject. toJson writes every field back in a fixed order. A required field
 * throws a Moshi exception both when its value is JSON null and when its name never appears, while
 * a nullable field simply stays null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentTransactionDetailsCardDataItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTransactionDetailsCardDataItemResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with the numbered branches in fromJson. Inserting a name before refundAmount would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "imageUrl",
        "title", "description", "tagText", "paymentType", "paymentTypeSubtitle",
        "paymentTypeDescription", "paymentTypeImageUrl", "contentDescription", "amount",
        "occurredOn", "refundAmount")

    /**
     * Shared by the non-null String fields id and imageUrl; the callers turn a JSON null from it
     * into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Shared by every nullable String field; a JSON null passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "action")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves the element type of the List
     * instead of treating it as a raw List.
     */
    private val descriptionListAdapter: JsonAdapter<List<PaymentTransactionDetailsDialogDescriptionItemResponse>> = moshi.adapter<List<PaymentTransactionDetailsDialogDescriptionItemResponse>>(Types.newParameterizedType(List::class.java, PaymentTransactionDetailsDialogDescriptionItemResponse::class.java), emptySet(), "paymentTypeDescription")

    private val amountAdapter: JsonAdapter<PaymentTransactionDetailsDialogAmountItemResponse> = moshi.adapter<PaymentTransactionDetailsDialogAmountItemResponse>(PaymentTransactionDetailsDialogAmountItemResponse::class.java, emptySet(), "amount")

    private val occurredOnAdapter: JsonAdapter<PaymentTransactionDetailsDialogOccurredOnItemResponse> = moshi.adapter<PaymentTransactionDetailsDialogOccurredOnItemResponse>(PaymentTransactionDetailsDialogOccurredOnItemResponse::class.java, emptySet(), "occurredOn")

    /**
     * Same class as amountAdapter but typed nullable, because refundAmount is the only object
     * field that may be null.
     */
    private val refundAmountAdapter: JsonAdapter<PaymentTransactionDetailsDialogAmountItemResponse?> = moshi.adapter<PaymentTransactionDetailsDialogAmountItemResponse?>(PaymentTransactionDetailsDialogAmountItemResponse::class.java, emptySet(), "refundAmount")

    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsCardDataItemResponse {
        // Every field starts as null so that the end of fromJson can tell a name that never
        // appeared from one that was read.
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var tagText: String? = null
        var paymentType: String? = null
        var paymentTypeSubtitle: String? = null
        var paymentTypeDescription: List<PaymentTransactionDetailsDialogDescriptionItemResponse>? = null
        var paymentTypeImageUrl: String? = null
        var contentDescription: String? = null
        var amount: PaymentTransactionDetailsDialogAmountItemResponse? = null
        var occurredOn: PaymentTransactionDetailsDialogOccurredOnItemResponse? = null
        var refundAmount: PaymentTransactionDetailsDialogAmountItemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not listed there. For example, the name "amount" yields 11, and amountAdapter
            // then reads its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, nested objects included, are both skipped, so
                    // the reader sits at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // An id that is present but null is rejected here at its JSON path; a repeated
                    // id name simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    tagText = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    paymentTypeSubtitle = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // An empty array is accepted; only null is rejected.
                    paymentTypeDescription = descriptionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentTypeDescription", "paymentTypeDescription", reader)
                }
                9 -> {
                    paymentTypeImageUrl = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    contentDescription = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                12 -> {
                    occurredOn = occurredOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredOn", "occurredOn", reader)
                }
                13 -> {
                    // There is no null check here, so refundAmount may be absent or null and the
                    // item is still built.
                    refundAmount = refundAmountAdapter.fromJson(reader)
                }
            }
        }
        // The missing-field checks below run only after the object is closed, so a required name
        // may appear anywhere among the others.
        reader.endObject()
        // A required field that is still null here means its name never appeared. For example,
        // JSON with no occurredOn key reaches the elvis operator and throws missingProperty.
        // Nullable fields pass through as read.
        return PaymentTransactionDetailsCardDataItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            title = title,
            description = description,
            tagText = tagText,
            paymentType = paymentType,
            paymentTypeSubtitle = paymentTypeSubtitle,
            paymentTypeDescription = paymentTypeDescription ?: throw Util.missingProperty("paymentTypeDescription", "paymentTypeDescription", reader),
            paymentTypeImageUrl = paymentTypeImageUrl,
            contentDescription = contentDescription,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
            refundAmount = refundAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTransactionDetailsCardDataItemResponse?) {
        // This adapter does not write JSON null for a null item; callers that need that must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. Whether null nullable fields appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("tagText")
        nullableStringAdapter.toJson(writer, value.tagText)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("paymentTypeSubtitle")
        nullableStringAdapter.toJson(writer, value.paymentTypeSubtitle)
        writer.name("paymentTypeDescription")
        descriptionListAdapter.toJson(writer, value.paymentTypeDescription)
        writer.name("paymentTypeImageUrl")
        nullableStringAdapter.toJson(writer, value.paymentTypeImageUrl)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("occurredOn")
        occurredOnAdapter.toJson(writer, value.occurredOn)
        writer.name("refundAmount")
        refundAmountAdapter.toJson(writer, value.refundAmount)
        writer.endObject()
    }

    /**
     * 67 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 45 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsCardDataItemResponse").append(')')
        }
}
