// Stand-in for androidx.interpolator's LinearOutSlowInInterpolator under the minified name Kotlin code imports.
package e3

/** androidx.interpolator.view.animation.LinearOutSlowInInterpolator. */
typealias c_2 = androidx.interpolator.view.animation.LinearOutSlowInInterpolator
