/*
 * Wraps an untyped external callback and forwards file-message results and upload progress to it,
 * choosing the call by which handler interface the object implements.
 */
package com.sendbird.android

import android.util.Log
import com.sendbird.android.BaseChannel.ChannelType
import com.sendbird.android.BaseChannel.CompletionHandler
import com.sendbird.android.BaseChannel.FileCompletionHandler
import com.sendbird.android.BaseChannel.ProgressHandler
import com.sendbird.android.BaseChannel.RequestProgressHandler
import log.Logger

class RequestHandlerAdapter(channelType: ChannelType, externalHandler: Any?) : ChannelMessageHandler<FileMessage>(channelType) {
    private val externalHandler: Any? = externalHandler

    /**
     * True when the wrapped object can receive progress updates, whichever of the two progress
     * interfaces it implements.
     */
    val isFileHandler: Boolean
        get() = externalHandler is ProgressHandler ||
                externalHandler is RequestProgressHandler

    override fun handleMessage(message: FileMessage?, e: SendbirdException?) {
        Logger.log("e: ${Log.getStackTraceString(e)}, message requestId: ${message?.requestId}, messageId: ${message?.messageId}, externalHandler: $externalHandler")

        // An object implementing neither completion interface, including null, gets no result;
        // CompletionHandler wins if both apply.
        if (externalHandler is CompletionHandler) {
            externalHandler.onComplete(message, e)
        } else if (externalHandler is FileCompletionHandler) {
            externalHandler.onComplete(message, e)
        }
    }

    fun onProgress(requestId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
        Logger.log("reqId: $requestId, bytesSent: $bytesSent, totalBytesSent: $totalBytesSent, totalBytesToSend: $totalBytesToSend")

        // Only RequestProgressHandler receives the requestId; any other object, including null,
        // ignores progress.
        if (externalHandler is ProgressHandler) {
            externalHandler.onProgress(bytesSent, totalBytesSent, totalBytesToSend)
        } else if (externalHandler is RequestProgressHandler) {
            externalHandler.onProgress(requestId, bytesSent, totalBytesSent, totalBytesToSend)
        }
    }
}
