/*
 * Declares the config entry under the key merchant_menu_search_cardstack_enabled, with a FALLBACK
 * default condition and a newly built MerchantMenuSearchCardstackEnabledValue as its default.
 */
package app.featureflags

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.search.configuration.alvivia.MerchantMenuSearchCardstackEnabledValue

class CardstackEnabledConfig : ValueConfig<MerchantMenuSearchCardstackEnabledValue> {
    override val key = "merchant_menu_search_cardstack_enabled"

    override val defaultConditionId = "21b40e33-6b72-47e5-9abd-fd822030379a"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2021-04-26T17:39:49.062Z"

    override val defaultValue = MerchantMenuSearchCardstackEnabledValue()
}
