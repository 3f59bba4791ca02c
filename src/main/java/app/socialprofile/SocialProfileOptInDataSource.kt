/*
 * Stores the social profile opt-in flag by delegating to SocialProfileOptInStorage, where it is
 * kept as the opt-in viewed flag. Writing true here marks the opt-in as viewed.
 */
package app.socialprofile

import app.preferences4.SocialProfileOptInStorage

class SocialProfileOptInDataSource(
    private val socialProfileOptInSessionPrefs: SocialProfileOptInStorage
) : SocialProfileLocalDataSource {
    override fun setOptedIn(optedIn: Boolean) {
        socialProfileOptInSessionPrefs.setSocialProfileOptInViewed(optedIn)
    }

    override fun isOptedIn(): Boolean {
        return socialProfileOptInSessionPrefs.isSocialProfileOptInViewed()
    }
}
