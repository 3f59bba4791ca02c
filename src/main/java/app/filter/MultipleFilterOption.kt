/*
 * CodedNamedItem that groups several single options; quantity is null unless a value is passed.
 */
package app.filter

import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleFilterOption(
    override val name: String,
    override val code: String,
    val singleOptions: List<SingleFilterOption>,
    val quantity: Int? = null,
) : CodedNamedItem
