/*
 * Four singleton sources, so a when over them can be exhaustive.
 */
package app.profile.di2

sealed class SocialSource {
    object SourceSearch: SocialSource()
    object SourceDetail: SocialSource()
    object SourceFeed: SocialSource()
    object SourceOther: SocialSource()
}
