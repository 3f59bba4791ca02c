package br.com.miretec.core.model

/**
 * Returns the text before the first whitespace; a leading space makes it empty.
 */
fun String.firstName() = this.split("\\s".toRegex()).firstOrNull()?.trim() ?: ""

/**
 * Blanks the first word and joins the rest with spaces. For example, "Ana Maria Souza" gives
 * "Maria Souza", and a single word gives "".
 */
fun String.lastName() = this
    .split("\\s".toRegex())
    .mapIndexed { index, s -> if (index <= 0) "" else s }
    .reduce { acc, s -> "$acc $s" }
    .trim()
