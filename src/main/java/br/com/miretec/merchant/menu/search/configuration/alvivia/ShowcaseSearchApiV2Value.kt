/*
 * Kept configuration value saying whether the version 2 showcase search API is enabled.
 */
package br.com.miretec.merchant.menu.search.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseSearchApiV2Value(val enabled: Boolean = false)
