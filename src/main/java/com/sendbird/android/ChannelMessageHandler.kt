/*
 * Runs cache work for sent or failed messages on one background thread, then passes the outcome to
 * the subclass's handleMessage through FeatureFlags.runOnMain. handleFailure chooses the work by
 * the failed message's status. A resendable FAILED message in a cached group channel can hand its
 * pending copy to MessageAutoResender, other FAILED messages are stored as final, and CANCELED
 * messages go through the cache's cancel call. retryPending and resendMessage also write to the
 * cache on that same thread. The executor lives in the companion object, so work submitted by
 * every handler instance runs one task at a time, in submission order.
 */
package com.sendbird.android

import com.sendbird.android.BaseChannel.ChannelType
import com.sendbird.android.BaseMessage.MessageStatus
import log.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal abstract class ChannelMessageHandler<T : BaseMessage?>(private val channelType: ChannelType) {
    companion object {
        /**
         * Shared by all handler instances; its single thread serializes their cache writes, so the
         * callback for a message never runs before that message's cache write.
         */
        private var sharedExecutor: ExecutorService =
            Executors.newSingleThreadExecutor()
    }

    /**
     * Writes a pending message into the message cache when it runs on the shared executor.
     */
    private class PendingResendTask(private val message: BaseMessage) :
        Runnable {
        override fun run() {
            MessageDataSource.instance.upsert(
                message
            )
        }
    }

    fun handleFailure(pendingMessage: T?, failedMessage: T?, e: SendbirdException) {
        Logger.log("pendingMessage: ${pendingMessage?.summary}, failedMessage: ${failedMessage?.summary}")
        // With no failed message there is nothing to store, so the callback is posted at once with
        // a null message and the exception.
        if (failedMessage == null) {
            notifyFailure(failedMessage, e)
            return
        }
        Logger.log("failedMessage status: ${failedMessage?.status}")
        sharedExecutor.submit(Runnable {
            when (failedMessage?.status) {
                MessageStatus.FAILED -> {
                    Logger.log("useCaching: ${FeatureFlags.isCachingEnabled}, channelType: $channelType, isAutoResendable: ${failedMessage?.isAutoResendable()}")
                    // Auto-resend needs all three: the caching flag on, a group channel, and a
                    // message that reports itself resendable. The pending message, not the failed
                    // copy, is enqueued, and only if the failed one is not yet registered.
                    if (FeatureFlags.isCachingEnabled && channelType == ChannelType.GROUP && failedMessage.isAutoResendable()) {
                        if (!failedMessage.isAutoResendRegistered()) {
                            pendingMessage?.let {
                                Logger.log("autoResendRegistered: ${MessageAutoResender.enqueueIfNew(it)}")
                            }
                        }
                        notifyFailure(failedMessage, e)
                    } else {
                        // Outside the auto-resend path the registration flag is cleared, and only
                        // group channels keep the failed message in the cache.
                        failedMessage?.setAutoResendRegistered(false)
                        if (channelType == ChannelType.GROUP) {
                            MessageDataSource.instance.upsert(
                                failedMessage
                            )
                        }
                        notifyFailure(failedMessage, e)
                    }
                }
                MessageStatus.CANCELED -> {
                    MessageDataSource.instance.cancelMessage2(
                        failedMessage,
                        true
                    )
                    notifyFailure(failedMessage, e)
                }
                else -> {
                    notifyFailure(failedMessage, e)
                }
            }
        })
    }

    fun retryPending(pendingMessage: BaseMessage) {
        // Only PENDING messages not already registered for auto-resend are written again; any
        // other message is ignored without a callback.
        if (pendingMessage.status == MessageStatus.PENDING && !pendingMessage.isAutoResendRegistered()) {
            sharedExecutor.submit(
                PendingResendTask(
                    pendingMessage
                )
            )
        }
    }

    abstract fun handleMessage(message: T?, e: SendbirdException?)

    /**
     * Reuses the failure path with a null exception, so handleMessage sees e == null for a message
     * that did not fail.
     */
    fun notifyMessage(message: T?) {
        notifyFailure(message, null)
    }

    fun resendMessage(message: T?) {
        // The cache write comes before the callback on the shared thread. A null message skips the
        // write but is still reported.
        sharedExecutor.submit(Runnable {
            if (message != null) {
                MessageDataSource.instance.upsert(message)
            }
            notifyFailure(message, null)
        })
    }

    /**
     * Every callback in this class goes through here, so handleMessage is always invoked via
     * FeatureFlags.runOnMain, whichever thread called.
     */
    private fun notifyFailure(message: T?, e: SendbirdException?) {
        FeatureFlags.runOnMain {
            handleMessage(message, e)
        }
    }
}
