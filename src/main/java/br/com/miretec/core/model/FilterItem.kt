/*
 * Filter group whose id is compared with FilterCodes values; its options are reassignable.
 */
package br.com.miretec.core.model

data class FilterItem(
    val id: String? = null,
    val description: String = "",
    val displayType: String? = null,
    var filterOptions: List<FilterOption> = listOf()
)
