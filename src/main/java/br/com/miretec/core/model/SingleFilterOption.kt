/*
 * Serializable FilterOption with name, code and an optional quantity, null unless given.
 */
package br.com.miretec.core.model

import java.io.Serializable

data class SingleFilterOption(
    override val name: String,
    override val code: String,
    val quantity: Int? = null
) : FilterOption, Serializable
