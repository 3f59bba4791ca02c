/*
 * Holds one Boolean flag that defaults to false.
 */
package br.com.miretec.order.alvivia

import androidx.annotation.Keep

@Keep
class PixReorderOrderDetailsAbTestValue constructor(val enabled: Boolean = false)
