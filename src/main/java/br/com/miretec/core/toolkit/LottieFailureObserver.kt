package br.com.miretec.core.toolkit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.o_2
import listener.ResultListener

/**
 * Both fields must be set before the owner is destroyed, or onDestroy throws
 * UninitializedPropertyAccessException.
 */
class LottieFailureObserver : DefaultLifecycleObserver {

    lateinit var lottieView: o_2<Any>
    lateinit var failureListener: ResultListener<Throwable>

    override fun onDestroy(owner: LifecycleOwner) {
        lottieView.i(failureListener)
    }
}
