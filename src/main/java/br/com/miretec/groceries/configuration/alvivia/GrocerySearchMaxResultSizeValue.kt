/*
 * Holds one Long value, 100 unless another is supplied.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GrocerySearchMaxResultSizeValue(val value: Long = 100L)
