/*
 * Plain mode and id pair that ShareOptions converts into ScreenSeenEventArgs.
 */
package app.share.di2

data class ScreenSeenParameter(val mode: String, val id: String)
