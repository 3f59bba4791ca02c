/*
 * Asks the gourmet banner use case whether the banner is enabled and posts the answer into the
 * given visibility live data.
 */
package restaurant.menu.viewmodel

import androidx.lifecycle.MutableLiveData

internal suspend fun RestaurantMenuViewModel.postGourmetBannerEnabled(bannerVisibility: MutableLiveData<Boolean>) {
    bannerVisibility.postValue(gourmetBannerUseCase.isEnabled())
}
