// Stand-in for the minified names of the LottieTask methods that the toolkit's Lottie observers call.
package br.com.miretec.core.toolkit

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/** removeFailureListener(listener) */
internal fun <T> LottieTask<T>.i(listener: LottieListener<Throwable>): LottieTask<T> = removeFailureListener(listener)

/** removeListener(listener) */
internal fun <T> LottieTask<T>.j(listener: LottieListener<T>): LottieTask<T> = removeListener(listener)
