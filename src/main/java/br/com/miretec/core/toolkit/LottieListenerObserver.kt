/*
 * Removes a result listener from a Lottie task once the observed lifecycle is destroyed;
 * lottieView and listener must both be assigned before onDestroy runs.
 */
package br.com.miretec.core.toolkit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieListener

class LottieListenerObserver : DefaultLifecycleObserver {

    lateinit var lottieView: LottieTask<Any>
    lateinit var listener: LottieListener<Any>

    override fun onDestroy(owner: LifecycleOwner) {
        lottieView.removeListener(listener)
    }
}
