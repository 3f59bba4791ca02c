/*
 * Turns the outcome of an image load into a view-model action on the waiting fragment.
 */
package br.com.miretec.waiting.presentation.fragment

import android.graphics.Bitmap
import app.order.action.OrderState
import image.callback.ImageDrawableCallback as BitmapLoadListener

/**
 * responsible for communicating change in bitmap with view model
 */
class BitmapCallback(private val fragment: WaitingFragment, private val url: String,
fragment2: WaitingFragment): BitmapLoadListener {

    override fun onBitmapReady(bitmap: Bitmap) {
        fragment.waitingViewModel.dispatchViewAction(OrderState.Driver.DriverPhoto(bitmap))
    }

    /**
     * On failure, the url kept from construction is dispatched instead, so the photo's source is
     * not lost.
     */
    override fun onError() {
        fragment.waitingViewModel.dispatchViewAction(OrderState.Driver.DriverPhotoUrl(url))
    }

}
