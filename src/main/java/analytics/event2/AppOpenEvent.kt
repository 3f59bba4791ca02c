/*
 * Builds an "open" event at revision 0 whose one property is the isWarm flag.
 */
package analytics.event2

class AppOpenEvent(
    isWarm: Boolean
) : EventBuilder("open", 0) {

    private companion object;

    init {
        putBoolean("isWarm", isWarm)
    }
}
