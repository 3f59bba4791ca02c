/*
 * Contract for building card-stack attributes for the fullscreen video screen from the originating
 * tab and list access point.
 */
package social.video.fullscreen

import tracking.accesspoint.ListAccessPoint
import app.catalog.context.CardStackAttributes
import br.com.miretec.core.domain.model.analytics.TabOrigin

internal interface SocialVideoFullScreenFactory {
    fun createArgs(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes
}
