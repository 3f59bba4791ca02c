// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under the minified name the code imports (r.c0_2).
package r

/** androidx.compose.animation.core.FiniteAnimationSpec. */
typealias c0_2<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
