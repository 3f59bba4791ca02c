/*
 * Maps a Boolean flag to a LiveData: the active offer promotion stream when true, otherwise a new
 * empty LiveData.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.offers.business.Offers

internal class ActiveOfferPromotionMapper(private val offers: Offers): Function<Boolean, LiveData<*>?> {
    override fun apply(input: Boolean?): LiveData<*>? {
        // Both false and null pick the empty one.
        return if (input == true) offers.getActiveOfferPromotion() else MutableLiveData<Any>()
    }
}
