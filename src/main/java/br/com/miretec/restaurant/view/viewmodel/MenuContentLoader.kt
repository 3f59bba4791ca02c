/*
 * Loads menu content for a restaurant uuid and keeps the view model's cached copy current.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.restaurant.data.MenuContent
import br.com.miretec.toolkit.livedata.map

/**
 * A handler for [RestaurantMenuViewModel.menuContent] loading.
 */
internal class MenuContentLoader(private val viewModel: RestaurantMenuViewModel) : (String, Boolean) -> LiveData<Resource<MenuContent>> {
    override fun invoke(restaurantUuid: String, refresh: Boolean): LiveData<Resource<MenuContent>>
        = viewModel.menuBusiness.getMenuContent(restaurantUuid, refresh, viewModel.currentMenuContent.value).map {
        // The cached content is sent with each request and is replaced only by successful results,
        // so other results leave the last good content in place. Every result is still passed on
        // unchanged.
        if (it.isSuccess()) {
            viewModel.currentMenuContent.value = it.data
        }
        it
    }
}
