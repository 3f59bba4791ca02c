/*
 * Page action for opening a merchant's bag; PageActionFactory.fetchMerchantPage builds it with
 * access point GROCERIES_HOME and passes its other five values through.
 */
package app.pageaction

import shoppinglist.navigation2.AccessPoint2
import app.bag.BagOrigin
import app.delivery3.DeliveryOption

class OpenBag(
    val merchantId: String,
    val pageId: String?,
    val bagOrigin: BagOrigin,
    val requestId: String?,
    val deliveryContext: DeliveryOption,
    val accessPoint: AccessPoint2
) : PageAction()
