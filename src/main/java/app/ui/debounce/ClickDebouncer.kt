/*
 * Runs the click action only when more than debounceTime milliseconds have passed since the
 * previous click.
 */
package app.ui.debounce

class ClickDebouncer(
    private val debounceTime: Long = 300L,
    private val click: () -> Unit
) {
    private var lastClickTime = 0L

    fun onClick() {
        if (isIntervalElapsed()) {
            click()
        }
        // This is set on every click, even an ignored one: with a 300 ms window, taps every 200 ms
        // fire only the first time.
        lastClickTime = now()
    }

    private fun now() = System.currentTimeMillis()

    private fun isIntervalElapsed(): Boolean =
        now() - lastClickTime > debounceTime
}
