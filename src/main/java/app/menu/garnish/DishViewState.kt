/*
 * Groups the LiveData a dish screen observes: MenuItemWithMerchantCoroutine posts the dish image
 * and logo flag, and OpenGarnishPhotoCoroutine sets garnish photo tap events.
 */
package app.menu.garnish

import androidx.lifecycle.MutableLiveData
import app.campaign3.ValreDexContentModel
import app.core.livedata.SingleLiveEvent
import app.payment2.ImageUrl
import app.livedata.DistinctLiveData
import pix.model.PixPendingOrderDetail

class DishViewState {
    val garnishPhotoState = SingleLiveEvent<UiEvent>()
    val dishImage = MutableLiveData<ImageUrl>()
    val hasLogo = MutableLiveData<Boolean>()
    private val pixPendingOrderDetail = MutableLiveData<PixPendingOrderDetail>()
    val navigationEvents = DistinctLiveData<ValreDexContentModel>()
}
