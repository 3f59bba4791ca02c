/*
 * Typed configuration for the key tabbar_promotion, giving a fallback condition id and name plus a
 * default TabbarPromotionValue.
 */
package velvovan

import app.config13.TypedConfig
import br.com.miretec.promotion.di.internal.config.alvivia.TabbarPromotionValue

class TabbarVelvoVan : TypedConfig<TabbarPromotionValue> {
    override val key = "tabbar_promotion"

    override val defaultConditionId = "31b26059-98e2-40c7-b81b-b123268f4fbf"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2021-12-22T17:33:30.190Z"

    override val defaultValue = TabbarPromotionValue()
}
