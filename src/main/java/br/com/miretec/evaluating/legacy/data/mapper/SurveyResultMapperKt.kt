/*
 * Holds the shared failure helper, which throws SurveyException with the given reason.
 */
package br.com.miretec.evaluating.legacy.data.mapper

const val LOG_TAG = "Acme Survey"

internal fun fail(reason: String): Nothing {
    throw SurveyException(reason)
}
