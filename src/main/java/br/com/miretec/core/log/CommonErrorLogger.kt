/*
 * Contract for reporting one AppCommonErrorLogger.ErrorScenario to whichever logger implements it.
 */
package br.com.miretec.core.log

interface CommonErrorLogger {
    fun logError(causeErrors: AppCommonErrorLogger.ErrorScenario)
}
