/*
 * Lists search sections in display order; when the JSON omits listOrder, the allSections default
 * applies.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.JsonClass
import search.experiment.SearchSection
import search.experiment.allSections

@JsonClass(generateAdapter = true)
data class SearchOptionsDisplayConfigModel(
    val listOrder: List<SearchSection> = allSections
)
