/*
 * Maps a navigation destination and tab origin to the pair actually used.
 */
package lordeno

import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.bag.AppDestination

interface NavTabResolver {
    fun resolveTabOrigin(
        navDomainType: AppDestination?,
        tabOrigin: TabOrigin
    ): Pair<AppDestination?, TabOrigin>
}
