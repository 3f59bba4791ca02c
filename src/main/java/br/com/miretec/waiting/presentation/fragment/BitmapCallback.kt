package br.com.miretec.waiting.presentation.fragment

import android.graphics.Bitmap
import app.order.action.OrderState
import imageloader.BitmapLoadListener

/**
 * responsible for communicating change in bitmap with view model
 */
class BitmapCallback(private val fragment: WaitingFragment, private val url: String,
fragment2: WaitingFragment): BitmapLoadListener {

    /**
     * Hands the loaded bitmap to the main view model as the driver photo.
     */
    override fun onBitmapLoaded(bitmap: Bitmap) {
        fragment.getMainViewModel().dispatchViewAction(OrderState.DriverInfo.DriverPhoto(bitmap))
    }

    /**
     * On load failure the url is sent instead, so the driver info still gets a photo source.
     */
    override fun onError() {
        fragment.getMainViewModel().dispatchViewAction(OrderState.DriverInfo.DriverPhotoUrl(url))
    }

}
