// Stand-in for androidx.transition.ChangeBounds under the minified name Kotlin code imports.
package androidx.transition

/** androidx.transition.ChangeBounds. */
typealias c_2 = ChangeBounds
