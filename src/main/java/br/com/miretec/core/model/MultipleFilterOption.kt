/*
 * A filter option grouping single options, which deep-link matching flattens and uses instead.
 */
package br.com.miretec.core.model

import java.io.Serializable

data class MultipleFilterOption(
    override val name: String,
    override val code: String,
    val singleOptions: List<SingleFilterOption>,
    val quantity: Int? = null
) : FilterOption, Serializable
