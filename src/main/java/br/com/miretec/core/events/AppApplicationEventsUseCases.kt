/*
 * Records that the user was enrolled in an experiment variant. It builds one version 2 parameter
 * set from all six arguments and sends it as a single event to the FASTER provider. It then writes
 * only the experiment name and variant pair into the user profile on AMPLITUDE. The two calls go
 * to different providers, so neither receives the other's data.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.model.EventParams
import javax.inject.Inject

class AppApplicationEventsUseCases @Inject constructor(
        private val analytics: Analytics
): ApplicationEventsUseCases {

    override fun eventExperimentEnrollment(experimentName: String,
                                           variantName: String,
                                           nameAndVariation: String,
                                           experimentId: String,
                                           variantId: String,
                                           firstRun: Boolean) {
        val eventParams = EventParams(version = 2)
        eventParams.put(ATTRIBUTE_EXPERIMENT_NAME, experimentName)
        eventParams.put(ATTRIBUTE_VARIANT_NAME, variantName)
        eventParams.put(ATTRIBUTE_NAME_AND_VARIATION, nameAndVariation)
        eventParams.put(ATTRIBUTE_EXPERIMENT_ID, experimentId)
        eventParams.put(ATTRIBUTE_VARIANT_ID, variantId)
        // The result of this final put, not eventParams itself, is what sendEvent receives below.
        val event = eventParams.put(ATTRIBUTE_FIRST_RUN, firstRun)
        analytics.sendEvent(EVENT_APPTIMIZE_EXPERIMENT, event, listOf(AppAnalytics.Providers.FASTER))
        // Only the experiment name and variant name reach the profile. The ids, the combined name
        // and the first-run flag stay in the event alone.
        analytics.updateUserProfile(Property.newInstance().setExperiment(experimentName, variantName),
                listOf(AppAnalytics.Providers.AMPLITUDE))
    }

    companion object {

        private const val EVENT_APPTIMIZE_EXPERIMENT = "Apptimize Experiment"
        private const val ATTRIBUTE_EXPERIMENT_NAME = "Experiment Name"
        private const val ATTRIBUTE_VARIANT_NAME = "Variant Name"
        private const val ATTRIBUTE_NAME_AND_VARIATION = "Name And Variation"
        private const val ATTRIBUTE_EXPERIMENT_ID = "Experiment ID"
        private const val ATTRIBUTE_VARIANT_ID = "Variant ID"
        private const val ATTRIBUTE_FIRST_RUN = "First Run"
    }
}
