package br.com.miretec.core.events

/**
 * Logs experiment enrollment; all fields are passed as given, with firstRun marking the first
 * activation.
 */
interface ApplicationEventsUseCases {

    /**
     * This event log an experiment activation.
     *
     * @param experimentName the experiment name
     * @param variantName the variant name
     * @param nameAndVariation the name and the variation of the experiment
     * @param experimentId the experiment id
     * @param variantId the variant id
     * @param firstRun first run
     */
    fun eventExperimentEnrollment(
        experimentName: String,
        variantName: String,
        nameAndVariation: String,
        experimentId: String,
        variantId: String,
        firstRun: Boolean
    )
}
