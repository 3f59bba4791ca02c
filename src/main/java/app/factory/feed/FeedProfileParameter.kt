/*
 * Input to openFeedProfile; the nullable navDomainType and the tabOrigin both go through the tab
 * resolver before navigation.
 */
package app.factory.feed

import tracking.accesspoint.ListAccessPoint
import app.bag.AppDestination
import br.com.miretec.core.domain.model.analytics.TabOrigin

data class FeedProfileParameter(
    val authorId: String,
    val name: String,
    val tabOrigin: TabOrigin,
    val navDomainType: AppDestination?,
    val accessPoint: ListAccessPoint
)
