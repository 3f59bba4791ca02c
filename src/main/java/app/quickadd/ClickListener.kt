/*
 * A single-method callback whose instances can be called like functions through invoke.
 */
package app.quickadd

interface ClickListener {
    operator fun invoke()
}
