/*
 * Holds a batch of loaded messages, a flag for whether they came from the cache, and optional
 * upsert results. The @JvmOverloads constructor also lets Java callers leave out the upsert
 * results, which then default to an empty list. upsertedMessages is rebuilt from the upsert
 * results through UpsertResults.toMessages on every access.
 */
package app.chat.messages2

import app.chat.upsert.UpsertResults
import com.sendbird.android.h2_2
import com.sendbird.android.o_2

class MessageLoadResult @JvmOverloads constructor(
        val fromCache: Boolean,
        messages: List<o_2>,
        upsertResults: List<h2_2> = emptyList()
) {
    val upsertResults: List<h2_2> = upsertResults

    val messages: List<o_2> = messages
    val upsertedMessages: List<o_2>
        get() = UpsertResults.toMessages(upsertResults)
}
