/*
 * Maps each channel list order to the storage key strings for its changelog sync token, its synced
 * token and its synced channel URLs. LATEST_LAST_MESSAGE and CHANNEL_NAME_ALPHABETICAL each get
 * their own keys, and every other order shares the CHRONOLOGICAL keys. This keeps one ordering's
 * sync progress under keys apart from the others'.
 */
package com.sendbird.android

internal object ChannelSyncKeys {
  @JvmStatic
  fun getChangelogsSyncTokenKey(order: ChannelContext.ChannelListOrder): String =
    changelogsSyncTokenKeyOf(order)

  @JvmStatic
  fun getSyncedTokenKey(order: ChannelContext.ChannelListOrder): String =
    syncedTokenKeyOf(order)

  @JvmStatic
  fun getSyncedChannelUrlsKey(order: ChannelContext.ChannelListOrder): String =
    syncedChannelUrlsKeyOf(order)

  /**
   * The three mappers branch the same way, so a new order added here needs matching branches in
   * the other two, or it falls into the CHRONOLOGICAL keys.
   */
  private fun changelogsSyncTokenKeyOf(order: ChannelContext.ChannelListOrder) = when (order) {
    ChannelContext.ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    ChannelContext.ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
    else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
  }

  private fun syncedTokenKeyOf(order: ChannelContext.ChannelListOrder) = when (order) {
    ChannelContext.ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
    ChannelContext.ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
    else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
  }

  private fun syncedChannelUrlsKeyOf(order: ChannelContext.ChannelListOrder) = when (order) {
    ChannelContext.ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    ChannelContext.ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
    else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
  }
}
