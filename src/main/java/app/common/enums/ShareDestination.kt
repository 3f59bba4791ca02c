/*
 * Share targets: news feed, a URI, or none.
 */
package app.common.enums

internal enum class ShareDestination {

    NEWS_FEED,

    URI,

    NONE
}
