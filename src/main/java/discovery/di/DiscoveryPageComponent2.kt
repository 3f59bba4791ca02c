/*
 * Defines the contract for a component that injects a DiscoveryPageFragment. Its Builder first
 * takes the outside dependencies and four per-page values, then build() returns the finished
 * component.
 */
package discovery.di

import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.discovery.page.view.DiscoveryPageFragment
import discovery2.DiscoveryPageContextSetupModel as PageContextSetupModel
import discovery2.PageIdentifier
import tracking.accesspoint.ListAccessPoint

interface DiscoveryPageComponent2 {

    fun inject(viewFragment: DiscoveryPageFragment)

    /**
     * Each setter returns the Builder, so calls chain. DiscoveryPageFactory sets every value
     * before calling build().
     */
    interface Builder {
        fun setDependencies(dependencies: DiscoveryPageDependencies): Builder
        fun setPageId(pageId: PageIdentifier): Builder
        fun setSetup(setup: PageContextSetupModel): Builder
        fun setListAccessPoint(listAccessPoint: ListAccessPoint): Builder
        fun setTabOrigin(tabOrigin: TabOrigin): Builder

        fun build(): DiscoveryPageComponent2
    }
}
