/*
 * Declares a synchronous accessor for the current merchant menu header content model.
 */
package app.providers.screen

import app.merchantmenu2.MerchantMenuHeaderContentModel

interface MerchantMenuStateSource {

    fun observeState(): MerchantMenuHeaderContentModel

}
