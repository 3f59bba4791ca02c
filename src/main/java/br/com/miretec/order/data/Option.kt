/*
 * One answer option; isOtherReasonOption is true only when id equals 5.
 */
package br.com.miretec.order.data

data class Option(val id: Int? = null, val title: String?, val description: String? = null) {
    val isOtherReasonOption: Boolean = id == 5
}
