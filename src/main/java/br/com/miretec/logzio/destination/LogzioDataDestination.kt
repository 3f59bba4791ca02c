/*
 * Connects a producer and a consumer through one shared stream. record writes through the
 * producer, while destroy and recreate stop and restart the consumer's timer.
 */
package br.com.miretec.logzio.destination

import br.com.miretec.logzio.destination.base.SequentialBufferedStream
import br.com.miretec.logzio.destination.remote.LogData

class LogzioDataDestination internal constructor(
    private val producer: LogzioDataProducer,
    private val consumer: LogzioDataConsumer,
    dataStream: SequentialBufferedStream<LogData>
) : LogDataDestination<LogData> {
    /**
     * Both sides must hold the stream before any record call or tick.
     */
    init {
        producer.initialize(dataStream)
        consumer.initialize(dataStream)
    }

    override suspend fun record(logData: LogData) {
        producer.produce(logData)
    }

    override fun destroy() {
        consumer.cancelTimer()
    }

    override fun recreate() {
        consumer.createTimerIfNeeded()
    }
}
