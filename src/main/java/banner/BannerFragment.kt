package banner

/**
 * A tab screen that can ask for the guest login banner (see home.tabs.TabClickTracker, its only
 * caller); a fragment that does not implement it never shows the banner.
 */
interface BannerFragment {
    fun shouldShowBanner(): Boolean
}
