/*
 * Creates the discovery page's component in one call. Each argument goes to the matching builder
 * setter, and the result of build() is returned.
 */
package discovery.di

import br.com.miretec.core.domain.model.analytics.TabOrigin
import discovery2.DiscoveryPageContextSetupModel as PageContextSetupModel
import discovery2.PageIdentifier
import tracking.accesspoint.ListAccessPoint

object DiscoveryPageFactory {

    /**
     * contextSetup and deliveryNotes, each possibly null, are passed unchanged into a single
     * PageContextSetupModel.
     */
    fun createDiscoveryPage(
        dependencies: DiscoveryPageDependencies,
        pageId: PageIdentifier,
        contextSetup: String?,
        deliveryNotes: String?,
        listAccessPoint: ListAccessPoint,
        tabOrigin: TabOrigin
    ): DiscoveryPageComponent2 = DiscoveryPageComponent.builder()
        .setDependencies(dependencies)
        .setPageId(pageId)
        .setSetup(PageContextSetupModel(contextSetup, deliveryNotes))
        .setListAccessPoint(listAccessPoint)
        .setTabOrigin(tabOrigin)
        .build()
}
