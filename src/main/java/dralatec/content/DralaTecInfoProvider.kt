/*
 * Contract that supplies the menu card state as a MerchantMenuAnalytics value.
 */
package dralatec.content

import merchant.menu.header.MerchantMenuAnalytics

interface DralaTecInfoProvider {

    fun getDralaTecInfo(): MerchantMenuAnalytics

}
