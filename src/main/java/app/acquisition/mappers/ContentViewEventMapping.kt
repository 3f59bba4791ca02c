/*
 * Turns content-view event attributes into analytics content-view parameters.
 */
package app.acquisition.mappers

import app.analytics.attributes2.ContentViewEventAttributes
import app.analytics.events11.ContentViewParameters

interface ContentViewEventMapping {
    fun toContentViewEvent(contentViewEventAttributes: ContentViewEventAttributes): ContentViewParameters
}
