// Stand-in for the minified name `o_2` of Lottie's LottieTask, under which the toolkit's Lottie observers hold it.
package com.airbnb.lottie

typealias o_2<T> = LottieTask<T>
