/*
 * Unlike the other flags in this package, enabled defaults to true here.
 */
package br.com.miretec.catalogitem.impl.config.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseLegacyMenuitemFallbackValue(val enabled: Boolean = true)
