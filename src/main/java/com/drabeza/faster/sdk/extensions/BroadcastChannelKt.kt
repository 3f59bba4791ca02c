package com.drabeza.faster.sdk.extensions

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * Utility for subscribing to a [BroadcastChannel] and invokes [block] for each received value.
 *
 * @param block The function to be called for each received value.
 * @param coroutineContext The [CoroutineContext] to be used for subscription job.
 */
fun <T> BroadcastChannel<T>.subscribe(block: (T) -> Unit, coroutineContext: CoroutineContext = Dispatchers.Default): Closeable {
  // The subscription is opened before the coroutine starts, so values sent after this call returns
  // are not missed.
  val subscription = openSubscription()

  GlobalScope.launch(coroutineContext) {
    try {
      for (event in subscription) {
        block(event)
      }
    } finally {
      // Cancels the subscription however the loop ends, including when block throws or the job is
      // cancelled.
      subscription.cancel()
    }
  }

  // Closing the returned subscription ends the for loop, which ends the coroutine.
  return Closeable { subscription.cancel() }
}
