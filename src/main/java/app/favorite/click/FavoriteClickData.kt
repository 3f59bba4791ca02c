/*
 * Carries one favorite toggle: the requested direction, merchant and tracking fields, and the live
 * values OnFavoriteClickDefault writes its outcome into.
 */
package app.favorite.click

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

data class FavoriteClickData(
    val shouldFavorite: Boolean,
    val favoriteViewState: MutableLiveData<FavoriteViewState>,
    val favoriteErrorAction: SingleLiveEvent2<FavoriteClickAction>,
    val merchantId: String,
    val merchantName: String,
    val accessPoint: String,
    val cardId: String = ""
)
