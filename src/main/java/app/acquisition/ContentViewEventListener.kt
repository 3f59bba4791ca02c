/*
 * Contract for recording one content view from its parameters and the conditional attributes that
 * decide which event types apply.
 */
package app.acquisition

import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewParameters

interface ContentViewEventListener {

    fun track(
        contentViewAttributes: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    )
}
