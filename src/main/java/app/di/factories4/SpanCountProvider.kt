/*
 * Returns a random entry from an icon list chosen by isShortView.
 */
package app.di.factories4

class SpanCountProvider : SpanCountSource {
    override fun getSpanCount(isShortView: Boolean): Int {
        return if (isShortView) {
            fullViewIcons.random()
        } else {
            shortViewIcons.random()
        }
    }
}
