/*
 * Names an answer's kind together with its min and max values.
 */
package br.com.miretec.order.data

data class Type(val min: Int, val max: Int, val name: String)
