/*
 * Formats a Double to a fixed decimal count in the default locale.
 */
@file:JvmName("PricesKt")

package br.com.miretec.core.model

fun Double.format(digits: Int) = "%.${digits}f".format(this)
