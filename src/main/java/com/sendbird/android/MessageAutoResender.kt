/*
 * Keeps pending messages in a queue and resends them one at a time while online. Each ResendTask
 * runs on a single-thread executor. It peeks the head, resends it and blocks until the send
 * callback answers. It then drops the head, or every queued message of a deleted channel, and
 * submits the next task. On an auto-resendable failure it leaves the head in place. onDisconnected
 * and clearAll cancel the submitted futures, and each result goes to the optional listener.
 */
package com.sendbird.android

import com.sendbird.android.LogModule
import log.Logger
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

internal object MessageAutoResender {

    private val messageDataSource = MessageDataSource.getInstance()
    /**
     * The head is the message being resent. It leaves the queue only once a result other than
     * AutoResendableFailed comes back.
     */
    val queue: BlockingQueue<BaseMessage> = LinkedBlockingQueue()
    private val online: AtomicReference<Boolean> = AtomicReference(false)
    /**
     * Futures of submitted tasks, kept so they can be cancelled, and guarded by this object's
     * monitor.
     */
    private val futures = mutableListOf<Future<*>>()
    /**
     * With a single thread, at most one resend runs at a time, so queue order is send order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    var listener: ResendCallback? = null
        private set

    fun loadPendingMessages() {
        // This only fills the queue and submits no task, so resending starts on the next
        // onConnected or an enqueue made while online.
        val pendingMessages: List<BaseMessage> = messageDataSource.loadAllPendingMessages()
        queue.addAll(pendingMessages)
    }

    @Synchronized
    fun onConnected() {
        Logger.d(LogModule.AUTO_RESENDER, "onConnected")
        online.set(true)
        resendHeadAndRepeat()
    }

    @Synchronized
    fun onDisconnected() {
        Logger.d(LogModule.AUTO_RESENDER, "onDisconnected")
        online.set(false)
        // cancel(true) stops queued tasks from running and interrupts a task blocked waiting for
        // its send callback.
        futures.forEach {
            it.cancel(true)
        }
        futures.clear()
    }

    fun enqueueIfNew(message: BaseMessage): Boolean {
        if (message.status != BaseMessage.MessageStatus.PENDING) {
            return false
        }
        // A message already queued under the same requestId counts as accepted, so repeated calls
        // never store or queue it twice.
        if (queue.any { it.requestId == message.requestId }) {
            return true
        }

        message.isAutoResendable = true
        message.status = BaseMessage.MessageStatus.PENDING
        messageDataSource.upsert(message)

        Logger.d(LogModule.AUTO_RESENDER, "register new message")
        queue.add(message)
        // While offline, the message just waits, and the next onConnected starts the resend chain.
        if (online.get()) {
            resendHeadAndRepeat()
        }
        return true
    }

    fun resendHeadAndRepeat() {
        Logger.d(LogModule.AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${queue.size}]")
        // Synchronized with the other methods on this object, since this is called from the worker
        // thread as well; settled futures are dropped so the list stays small.
        synchronized(this) {
            futures.removeAll { it.isDone }
            val future = executor.submit(ResendTask)
            futures.add(future)
        }
    }

    @Synchronized
    fun clearAll() {
        Logger.d(LogModule.AUTO_RESENDER, "clearAll")
        futures.forEach {
            it.cancel(true)
        }
        futures.clear()
        // The snapshot is taken before clearing, so every still-queued message is handed to
        // markAsFailed.
        messageDataSource.markAsFailed(queue.toList())
        queue.clear()
    }

    private object ResendTask : Runnable {

        override fun run() {
            // peek, not poll: the message stays at the head until the result decides whether it
            // leaves.
            val message = queue.peek() ?: return
            // A task submitted before a disconnect may still run, and this check keeps it from
            // sending while offline.
            if (!online.get()) {
                return
            }

            val resendResult = resendMessage(message)
            Logger.d(LogModule.AUTO_RESENDER, "auto resend result : $resendResult")

            // On AutoResendableFailed no task is submitted, so the chain pauses until onConnected
            // or an enqueue while online calls resendHeadAndRepeat.
            when (resendResult) {
                is ResendResult.ChannelDeleted -> {
                    ChannelCacheManager.getInstance().deleteChannel(message.channelUrl)
                    // This also removes the head, along with every other queued message for the
                    // same channel URL.
                    queue.removeAll { it.channelUrl == message.channelUrl }
                    resendHeadAndRepeat()
                }
                is ResendResult.Succeeded, is ResendResult.NonAutoResendableFailed -> {
                    queue.poll()
                    resendHeadAndRepeat()
                }
                is ResendResult.AutoResendableFailed -> {
                    // the message stays at the head of the queue
                }
            }

            listener?.onResult(resendResult)
        }
    }

    private fun resendMessage(message: BaseMessage): ResendResult {
        val channel = findChannel(message) ?: return ResendResult.ChannelDeleted(true)
        val (msg, e) = sendAndAwait(channel, message)
            Logger.d(LogModule.AUTO_RESENDER, "resend result status:${msg?.status}, e:$e")
            // Branch order matters. A null message is always NonAutoResendableFailed, and a null
            // error means success. Only after that are the error code and isAutoResendable
            // checked. For example, a message with errorCode 900020 and an error maps to
            // ChannelDeleted(false).
            return when {
                msg == null ->
                    ResendResult.NonAutoResendableFailed(
                        message = null,
                        e = e!!
                    )

                e == null ->
                    ResendResult.Succeeded(
                        message = msg
                    )

                NonResendableErrorCodes.nonResendableCodes.contains(msg.errorCode) ->
                    ResendResult.ChannelDeleted(false)

                msg.isAutoResendable ->
                    ResendResult.AutoResendableFailed(
                        message = msg,
                        e = e
                    )

                else ->
                    ResendResult.NonAutoResendableFailed(
                        message = msg,
                        e = e
                    )
            }
    }

    private fun sendAndAwait(
        channel: BaseChannel,
        baseMessage: BaseMessage
    ): Pair<BaseMessage?, SendbirdException?> {
        // The latch turns the callback API into a blocking call on the executor thread. The
        // callback sets messageToError before counting down, so the value is visible once await
        // returns.
        val countDownLatch = CountDownLatch(1)
        var messageToError: Pair<BaseMessage?, SendbirdException?>? = null
        when (baseMessage) {
            is PollMessage -> {
                channel.resendPollMessage(
                    baseMessage
                ) { message: PollMessage?, e: SendbirdException? ->
                    messageToError = message to e
                    countDownLatch.countDown()
                }
            }
            is FileMessage -> {
                channel.resendFileMessage(baseMessage) { fileMessage: FileMessage?, e: SendbirdException? ->
                    messageToError = fileMessage to e
                    countDownLatch.countDown()
                }
            }
        }
        countDownLatch.await()
        return messageToError!!
    }

    private fun findChannel(message: BaseMessage): BaseChannel? {
        return try {
            // Any exception from the lookup is swallowed and reported as null, which resendMessage
            // turns into ChannelDeleted(true).
            BaseChannel.getChannel(
                message.channelType,
                message.channelUrl
            )
        } catch (e: Exception) {
            null
        }
    }

    sealed class ResendResult {
        class Succeeded(private val message: BaseMessage) : ResendResult() {
            override fun toString(): String {
                return "Succeeded(message=${message.description()})"
            }
        }

        /**
         * True when the channel lookup failed, and false when the message's error code is in
         * NonResendableErrorCodes.
         */
        data class ChannelDeleted(private val failOnGetChannel: Boolean) : ResendResult()

        class AutoResendableFailed(
            private val message: BaseMessage,
            private val e: SendbirdException
        ) : ResendResult() {
            override fun toString(): String {
                return "AutoResendableFailed(message=${message.description()}, e=$e)"
            }
        }

        class NonAutoResendableFailed(
            private val message: BaseMessage?,
            private val e: SendbirdException
        ) : ResendResult() {
            override fun toString(): String {
                return "NonAutoResendableFailed(message=${message?.description()}, e=$e)"
            }
        }
    }

    /**
     * Called on the executor thread after the queue has been updated and any next task submitted.
     */
    fun interface ResendCallback {
        fun onResult(result: ResendResult)
    }
}
