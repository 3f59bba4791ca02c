/*
 * Reads and writes QuavoNorTransactionsPageResponse as a JSON object whose keys transactions,
 * page, size and has_more_pages are all required. Each list, int and boolean value goes through a
 * Moshi adapter obtained once in the constructor. The list adapter hands each element to whatever
 * adapter Moshi resolves for TransactionItemResponse. fromJson accepts keys in any order, ignores
 * unknown ones, and throws if any field stayed unset; toJson emits the four keys in a fixed order.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuavoNorTransactionsPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorTransactionsPageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("transactions",
        "page",
        "size",
        "has_more_pages")

    /**
     * The parameterized type keeps the element type, which List::class.java alone would erase, so
     * Moshi can build the element adapters.
     */
    private val transactionsListAdapter: JsonAdapter<List<TransactionItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransactionItemResponse::class.java), emptySet(), "transactions")

    /**
     * Shared by page and size; the "page" label only appears in Moshi's error when no adapter is
     * found.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "page"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasMorePages"
    )

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("QuavoNorTransactionsPageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorTransactionsPageResponse {
        var transactions: List<TransactionItemResponse>? = null
        var page: Int? = null
        var size: Int? = null
        var hasMorePages: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"page": 2, "size": 20, "transactions": [], "has_more_pages": false} hits
            // branches 1, 2, 0 and 3 in that order and yields an empty list on page 2.
            when (reader.selectName(options)) {
                0 -> transactions = transactionsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactions",
                    "transactions",
                    reader
                )
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "page",
                    "page",
                    reader
                )
                2 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size",
                    "size",
                    reader
                )
                3 -> hasMorePages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasMorePages",
                    "has_more_pages",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before validation leaves the reader just past this object
        // for any enclosing adapter.
        reader.endObject()
        return QuavoNorTransactionsPageResponse(
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            hasMorePages = hasMorePages ?: throw Util.missingProperty("hasMorePages", "has_more_pages", reader)
        )
    }


    /**
     * A null argument throws; wrap this adapter with nullSafe() wherever a null page must be
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorTransactionsPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        transactionsListAdapter.toJson(writer, value_.transactions)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("has_more_pages")
        booleanAdapter.toJson(writer, value_.hasMorePages)
        writer.endObject()
    }
}
