/*
 * Holds channel table column names and builds ORDER BY text for a channel list order.
 */
package com.sendbird.android

internal object ChannelColumns {
  private val CHANNEL_COLUMNS = arrayOf(
    "channel_url",
    "created_at",
    "has_last_message",
    "is_frozen",
    "is_super",
    "is_broadcast",
    "is_public",
    "custom_type",
    "member_count",
    "member_state",
    "channel_name",
    "last_message_ts",
    "synced_range_oldest",
    "synced_range_latest",
    "synced_range_prev_done",
    "serialized_data"
  )

  /**
   * getSyncedRangeColumns returns this same array instance, so a caller that changes an element
   * changes it for every later caller.
   */
  private val SYNCED_RANGE_COLUMNS = arrayOf(
    "synced_range_oldest",
    "synced_range_latest",
    "synced_range_prev_done",
    "serialized_data"
  )

  /**
   * Builds the clause from a column plus the name of the order's channelSortOrder constant.
   * LATEST_LAST_MESSAGE and any order not listed sort by last_message_ts.
   */
  private fun buildOrderClause(order: ChannelContext.ChannelListOrder) = when (order) {
    ChannelContext.ChannelListOrder.LATEST_LAST_MESSAGE -> "last_message_ts ${order.channelSortOrder.name}"
    ChannelContext.ChannelListOrder.CHRONOLOGICAL -> "created_at ${order.channelSortOrder.name}"
    ChannelContext.ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "channel_name ${order.channelSortOrder.name}"
    else -> "last_message_ts ${order.channelSortOrder.name}"
  }

  @JvmStatic
  fun getSyncedRangeColumns(): Array<String> = SYNCED_RANGE_COLUMNS

  @JvmStatic
  fun getOrderClause(order: ChannelContext.ChannelListOrder): String = this.buildOrderClause(order)
}
