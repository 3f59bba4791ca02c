/*
 * Builds an "open" event at revision 0 whose isWarm dimension defaults to true.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class OpenEventBuilder(
    isWarm: Boolean = true,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(IS_WARM, isWarm)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "open"
    }
}
