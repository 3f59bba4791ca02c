/*
 * Periodically sends buffered log data over HTTP. A ticker wakes a coroutine in this IO scope.
 * Holding a mutex, that coroutine peeks a batch from the shared stream, sends it as one payload,
 * and then calls read with the batch's first sequence tag. It skips read after a connection error
 * or a 5xx response. initialize must set the stream before any tick can do work, and cancelTimer
 * and createTimerIfNeeded stop and restart the loop.
 */
package br.com.miretec.logzio.destination

import br.com.miretec.logzio.destination.base.SequentialBufferedStream
import br.com.miretec.logzio.destination.remote.LogData
import br.com.miretec.logzio.destination.remote.LogzioHttpClient
import br.com.miretec.logzio.destination.remote.LogzioHttpClientError
import app.result2.Result2
import dispatchers.DispatcherProvider
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Every launched coroutine runs as a child of this IO-dispatcher scope, so cancelTimer can stop
 * the sending loop through coroutineContext.
 */
class LogzioDataConsumer(
    private val logzioHttpClient: LogzioHttpClient,
    private val sendDataInitialDelayInMilliseconds: Long,
    private val sendDataIntervalInMilliseconds: Long,
    private val sendDataItemCount: Int,
    private val dispatchers: DispatcherProvider
) : CoroutineScope by CoroutineScope(dispatchers.ioDispatcher) {

    /**
     * Held across peek, send and read, so each batch is settled before the stream is touched
     * again.
     */
    private val inputStreamMutex = Mutex()

    private var inputStream: SequentialBufferedStream<LogData>? = null
    /**
     * Non-null only while a ticker exists, which lets createTimerIfNeeded avoid starting a second
     * loop.
     */
    private var timer: ReceiveChannel<Unit>? = null

    private fun createTimer(): ReceiveChannel<Unit> {
        // The first tick comes after the initial delay and then one comes per interval; with 1000
        // and 5000, sends happen at 1s, 6s, 11s and so on.
        val channel = ticker(
            delayMillis = sendDataIntervalInMilliseconds,
            initialDelayMillis = sendDataInitialDelayInMilliseconds
        )

        launch(coroutineContext) {
            while (!channel.isClosedForReceive) {
                for (_element in channel) {
                    inputStream?.run {
                        inputStreamMutex.withLock {
                            // Takes at most sendDataItemCount items, so with 50 configured and 120
                            // buffered, one tick sends only 50.
                            val logDataSequence = peek(sendDataItemCount)
                            // read receives this first item's tag; an empty batch or a missing tag
                            // skips the send entirely.
                            val sequenceTag = logDataSequence.firstOrNull()?.sequenceTag
                            if (logDataSequence.isNotEmpty() && sequenceTag != null) {
                                // Items whose toJsonObject gives null are left out, and the rest
                                // are joined into one newline-separated body.
                                val payload = logDataSequence.mapNotNull { it.element.toJsonObject() }.joinToString("\n")
                                when (val result = logzioHttpClient.sendLogData(payload)) {
                                    is Result2.Success -> {
                                        read(sequenceTag)
                                    }
                                    is Result2.Failure -> {
                                        when (val throwable = result.value) {
                                            is LogzioHttpClientError.GenericError -> {
                                                when {
                                                    // Only the three connection exception types skip
                                                    // read; any other generic error calls read just as a
                                                    // success does.
                                                    isConnectionException(
                                                        throwable = throwable.throwable
                                                    ) -> {
                                                        // Wait for connection time until next send
                                                    }
                                                    else -> {
                                                        // TODO add error log
                                                        read(sequenceTag)
                                                    }
                                                }
                                            }
                                            is LogzioHttpClientError.NetworkError -> {
                                                // For example, 503 skips read, while 400 or 404
                                                // calls read as a success would.
                                                when (throwable.httpCode) {
                                                    // Server errors keep the data for the next send
                                                    in 500..599 -> {}
                                                    else -> read(sequenceTag)
                                                }
                                            }
                                            else -> read(sequenceTag)
                                        }
                                    }
                                }.exhaustive
                            }
                        }
                    }
                }
            }
        }

        return channel
    }

    /**
     * Cancels the scope's child coroutines, which stops the sending coroutine, then clears the timer
     * so createTimerIfNeeded can build a new one.
     */
    fun cancelTimer() {
        coroutineContext.cancelChildren()
        timer?.cancel()
        timer = null
    }

    /**
     * Repeated calls while a timer exists do nothing, so repeated start callbacks never stack
     * tickers or loops.
     */
    fun createTimerIfNeeded() {
        if (timer == null) {
            timer = createTimer()
        }
    }

    /**
     * Stores the stream before the timer is created, so the first tick already has something to
     * peek.
     */
    fun initialize(inputStream: SequentialBufferedStream<LogData>) {
        this.inputStream = inputStream
        createTimerIfNeeded()
    }

    private fun isConnectionException(throwable: Throwable) = when (throwable) {
        is ConnectException, is UnknownHostException, is ConnectionShutdownException -> true
        else -> false
    }
}
