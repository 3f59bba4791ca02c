// Stands in for Lottie's com.airbnb.lottie.model.KeyPath under the renamed name the app imports.
package animationpath

typealias AnimationKeyPath = com.airbnb.lottie.model.KeyPath
