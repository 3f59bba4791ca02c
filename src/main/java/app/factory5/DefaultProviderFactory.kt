/*
 * Creates a new AppOpenedEvent every time the supplier is invoked.
 */
package app.factory5

import app.acquisition.PurchaseOrderDataSupplier
import app.analytics.events11.AppOpenedEvent

class DefaultProviderFactory : PurchaseOrderDataSupplier {
    override fun invoke(): AppOpenedEvent {
        return AppOpenedEvent()
    }
}
