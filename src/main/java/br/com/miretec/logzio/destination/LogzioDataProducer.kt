/*
 * Writes each recorded log item into the shared stream on the IO dispatcher, where the consumer
 * later reads it.
 */
package br.com.miretec.logzio.destination

import br.com.miretec.logzio.destination.base.SequentialBufferedStream
import br.com.miretec.logzio.destination.remote.LogData
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class LogzioDataProducer internal constructor(
    private val dispatchers: DispatcherProvider
) {

    private var outputStream: SequentialBufferedStream<LogData>? = null

    /**
     * Does nothing until initialize has set the stream.
     */
    suspend fun produce(logData: LogData) {
        outputStream?.run {
            withContext(dispatchers.ioDispatcher) {
                write(logData)
            }
        }
    }

    fun initialize(outputStream: SequentialBufferedStream<LogData>) {
        this.outputStream = outputStream
    }
}
