/*
 * Bundles a nullable success flag, a list of restaurants and a sort filter into one Serializable
 * value.
 */
package br.com.miretec.prehome.view.data

import br.com.miretec.core.model.SortFilter
import java.io.Serializable

/**
 * With no arguments, success is null, the list is empty and sortFilter is NONE.
 */
data class RestaurantPreHomeContent(
    val success: Boolean? = null,
    val restaurantList: List<RestaurantPreHomeModel> = emptyList(),
    val sortFilter: SortFilter = SortFilter.NONE
) : Serializable
