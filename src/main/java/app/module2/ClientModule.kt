/*
 * Builds the client once, at construction, from the context module's application context and the
 * given configuration and connectivity.
 */
package app.module2

import com.bugsnag.android.t_2
import com.bugsnag.android.u_2
import config.CardAdsAnalyticsModel
import config.Cart

class ClientModule(
    contextModule: ContextModule,
    configuration: t_2,
    connectivity: u_2
) : BaseModule() {

    val client: CardAdsAnalyticsModel = Cart.create(
        contextModule.appContext,
        configuration,
        connectivity,
    )

}
