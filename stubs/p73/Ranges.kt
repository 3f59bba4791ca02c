// Stand-in for kotlin.ranges.IntRange and ClosedFloatingPointRange under the minified names the code imports (p73.j_2, p73.f_2).
package p73

/** kotlin.ranges.IntRange. */
typealias j_2 = IntRange

/** kotlin.ranges.ClosedFloatingPointRange (what `a..b` on Double gives). */
typealias f_2<T> = ClosedFloatingPointRange<T>

/** `IntProgression.first` under its minified getter name; callers must import p73.f. */
fun IntRange.f(): Int = first

/** `IntProgression.last` under its minified getter name; callers must import p73.i. */
fun IntRange.i(): Int = last
