package br.com.miretec.help.data

/**
 * Holds one order item's quantity and optional description for help.
 */
data class HelpOrderItem(
    val qty: Int,
    val description: String?
)
