/*
 * Wraps cancelling a producer scope, which awaitClose calls to end the channel-change producer.
 */
package app.chat.data

import chat.model.ChannelEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class UnsubscribeAction(
    private val channel: ProducerScope<ChannelEvent>,
) {

    operator fun invoke() {
        channel.cancel()
    }

}
