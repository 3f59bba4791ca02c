package app.build

/**
 * A predicate over the build variant; returns true when the filter passes.
 */
internal fun interface BuildFilter {
    operator fun invoke(): Boolean
}
