/*
 * Declares one setter that hands a MerchantProfileSection to the profile tab.
 */
package app.profile.tabs

import app.factory.payment.MerchantProfileSection

interface ProfileTabsComponent {
    fun setProfileTab(sectionView: MerchantProfileSection)
}
