/*
 * Answers the gate from remote config. Each read of isEnabled fetches
 * EvaluationAfterDriverScreenFlag, or its default, and returns its enabled value; nothing is
 * cached between reads.
 */
package app.network.factories

import app.faster.FasterRemoteConfigService
import brarelor.EvaluationAfterDriverScreenFlag

class FasterEvaluationAfterDriverGate(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    EvaluationAfterDriverGate {

    override val isEnabled: Boolean
        get() {
            return fasterRemoteConfigService.getConfigOrDefault(
                EvaluationAfterDriverScreenFlag()
            ).enabled
        }

}
