package app.build

/**
 * A predicate over the build variant; returns true when the check holds.
 */
internal fun interface BuildCheck {
    operator fun invoke(): Boolean
}
