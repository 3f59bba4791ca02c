package br.com.miretec.designsystem

/**
 * Function form of [px]: converts dp to px with the system density, truncating.
 */
fun Int.toPx(): Int = px
