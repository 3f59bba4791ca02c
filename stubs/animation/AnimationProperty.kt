// Stands in for Lottie's com.airbnb.lottie.LottieProperty under the renamed name the app imports.
package animation

typealias AnimationProperty = com.airbnb.lottie.LottieProperty
