// Stands in for Lottie's com.airbnb.lottie.value.LottieValueCallback under the renamed name the app imports.
package animationvalue

typealias AnimationValueCallback<T> = com.airbnb.lottie.value.LottieValueCallback<T>
