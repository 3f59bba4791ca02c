/*
 * Removes a failure listener from a Lottie task when the observed lifecycle is destroyed; both
 * properties must be set before onDestroy runs, or it throws UninitializedPropertyAccessException.
 */
package br.com.miretec.core.toolkit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieListener

class LottieFailureObserver : DefaultLifecycleObserver {

    lateinit var lottieView: LottieTask<Any>
    lateinit var failureListener: LottieListener<Throwable>

    override fun onDestroy(owner: LifecycleOwner) {
        lottieView.removeFailureListener(failureListener)
    }
}
