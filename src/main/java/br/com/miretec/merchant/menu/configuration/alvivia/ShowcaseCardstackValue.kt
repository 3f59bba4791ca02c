/*
 * Holds one boolean flag, false by default, which @Keep protects from shrinking.
 */
package br.com.miretec.merchant.menu.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseCardstackValue(val enabled: Boolean = false)
