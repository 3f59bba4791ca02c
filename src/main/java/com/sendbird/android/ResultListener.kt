package com.sendbird.android

/**
 * Represents a basic result listener.
 *
 */
internal interface ResultListener {
  fun onSuccess(
    sendbird: BaseChannel,
    message: BaseMessage,
  )

  fun onError(
    sendbird: BaseChannel,
    message: BaseMessage,
  )
}
