/*
 * One form question with its title, required flag and answer.
 */
package br.com.miretec.order.data

data class Question(val id: Int, val title: String?, val required: Boolean, val answer: Answer)
