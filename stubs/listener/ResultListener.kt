// Stand-in for Lottie's LottieListener under the name `listener.ResultListener` that the toolkit's Lottie observers import.
package listener

typealias ResultListener<T> = com.airbnb.lottie.LottieListener<T>
