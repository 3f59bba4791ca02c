/*
 * Holds one boolean flag, true by default, which @Keep protects from shrinking.
 */
package br.com.miretec.merchant.menu.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseCardstackMenuFallbackValue(val enabled: Boolean = true)
