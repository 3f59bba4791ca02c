/*
 * Contract for anything providing the ordered list of feed tabs to show.
 */
package app.checkout.state2

interface TalmeDorSource {
    val tabs: List<FeedTabInfo>
}
