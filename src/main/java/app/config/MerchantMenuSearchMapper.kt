/*
 * Contract for converting a merchant menu search response into the menu search model.
 */
package app.config

import br.com.miretec.merchant.menu.search.data.remote.response.MerchantMenuSearchResponse
import merchantmenu.MerchantMenuSearchModel

interface MerchantMenuSearchMapper {

    fun map(response: MerchantMenuSearchResponse): MerchantMenuSearchModel
}
