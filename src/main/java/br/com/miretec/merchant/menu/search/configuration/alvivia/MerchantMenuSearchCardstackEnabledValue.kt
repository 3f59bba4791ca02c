/*
 * Kept configuration value saying whether the menu search card stack is enabled.
 */
package br.com.miretec.merchant.menu.search.configuration.alvivia

import androidx.annotation.Keep

@Keep
class MerchantMenuSearchCardstackEnabledValue(val enabled: Boolean = false)
