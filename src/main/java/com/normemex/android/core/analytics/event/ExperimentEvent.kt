/*
 * Builds an experiment analytics event with a caller-supplied name and a single "Variation"
 * parameter holding the variant, stored through Event.addParam.
 */
package com.normemex.android.core.analytics.event

class ExperimentEvent private constructor(name: String, variant: Any) :
    Event(name) {

    companion object {

        private const val VARIATION = "Variation"

        fun newInstance(name: String, variant: Any): ExperimentEvent {
            return ExperimentEvent(name, variant)
        }
    }

    init {
        addParam(VARIATION, variant)
    }
}
