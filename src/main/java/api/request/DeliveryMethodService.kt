/*
 * Fetches a delivery method from the given input data and a groceries-express flag, returning an
 * implementation-chosen type T.
 */
package api.request

import delivery.output.DeliveryMethodInputData

interface DeliveryMethodService<T> : ViewActionDelegateFactory {

    fun fetchDeliveryMethod(
        deliveryMethodData: DeliveryMethodInputData,
        isGroceriesExpressDelivery: Boolean
    ): T
}
