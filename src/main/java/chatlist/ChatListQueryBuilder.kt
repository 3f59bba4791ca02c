/*
 * Builds Sendbird message list parameters through a fluent API where only the page limit and the
 * message type filter can be changed; every other field is passed with a fixed default.
 */
package chatlist

import com.sendbird.android.BaseChannel.MessageTypeFilter
import com.sendbird.android.MessageListParams
import com.sendbird.android.MessagePayloadFilter

class ChatListQueryBuilder {
    private var offset: Int = 0
    /**
     * Stays 0 unless setLimit is called before build.
     */
    private var limit: Int = 0
    private var filterType: MessageTypeFilter = MessageTypeFilter.ALL
    private var keyword: String? = null
    private val participantIds: List<String> = emptyList()
    private val includeEmpty: Boolean = true
    private val includeFrozen: Boolean = true
    private val messageOptions: MessagePayloadFilter = MessagePayloadFilter.Builder().build()
    private var includeMeta: Boolean = false

    fun setLimit(size: Int): ChatListQueryBuilder {
        this.limit = size
        return this
    }

    fun setFilterType(filterType: MessageTypeFilter): ChatListQueryBuilder {
        this.filterType = filterType
        return this
    }

    /**
     * Arguments are positional, so their order must match the MessageListParams constructor; each
     * call creates new parameters from the current fields.
     */
    fun build(): MessageListParams {
        val params = MessageListParams(
            offset,
            limit,
            filterType,
            keyword,
            participantIds,
            includeEmpty,
            includeFrozen,
            messageOptions,
            includeMeta
        )

        return params
    }
}
