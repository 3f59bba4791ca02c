package app.evaluation.realtime

import evaluation.storage.EvaluationTimeStore

/**
 * Each call hands back the time stored by the previous call, so the first call returns whatever
 * the store held before any call was made.
 */
class TimestampedRealtimeSource(
    private val evaluationRealizedLocalDataSource: EvaluationTimeStore
): RealtimeSource {
    /**
     * Returns the stored time and replaces it with the current system time.
     */
    override fun nextRealizedTime(): Long =
        evaluationRealizedLocalDataSource.lastEvaluationTime.also { evaluationRealizedLocalDataSource.lastEvaluationTime = System.currentTimeMillis() }

}
