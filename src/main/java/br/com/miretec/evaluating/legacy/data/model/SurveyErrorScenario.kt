/*
 * Describes a JSON parse failure as a LoggableError, fixed to the Checkout scenario and the Parse
 * log name, with its message built from occursWhen.
 */
package br.com.miretec.evaluating.legacy.data.model

import error.logging.LoggableError
import app.text.stringOrNone

internal class SurveyErrorScenario(val occursWhen: String, val error: String?) : LoggableError {
    override val scenarioName: String = "Checkout"
    override val logName: String = "Parse"
    override val logMessage: String = "Error on parse json when $occursWhen"
    /**
     * A null error still yields an entry, since its text goes through stringOrNone first.
     */
    override val logParameters: Map<String, String> = mapOf(
        "Error message" to error.stringOrNone()
    )
}
