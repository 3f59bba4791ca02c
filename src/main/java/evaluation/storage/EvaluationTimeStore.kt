/*
 * Holds the time of the last evaluation as a read-write Long, so its storage can vary.
 */
package evaluation.storage

interface EvaluationTimeStore {
    var lastEvaluationTime: Long
}
