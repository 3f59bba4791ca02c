/*
 * Holds a question's selectable options, its type and an optional chosen option.
 */
package br.com.miretec.order.data

data class Answer(val options: List<Option>, val type: Type, val selectedOption: Option? = null)
