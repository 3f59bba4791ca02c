package br.com.miretec.core.toolkit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.o_2
import listener.ResultListener

/**
 * Both fields must be assigned before onDestroy, otherwise the lateinit access throws.
 */
class LottieListenerObserver : DefaultLifecycleObserver {

    lateinit var lottieView: o_2<Any>
    lateinit var listener: ResultListener<Any>

    override fun onDestroy(owner: LifecycleOwner) {
        lottieView.j(listener)
    }
}
