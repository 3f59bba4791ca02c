/*
 * Contract for choosing which content-view event types apply to a view's conditional attributes.
 */
package app.acquisition

import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.FirebaseContentViewType

interface ContentViewTypes {

    fun resolveTypes(
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): List<FirebaseContentViewType>
}
