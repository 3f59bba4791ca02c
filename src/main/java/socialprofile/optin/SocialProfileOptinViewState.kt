/*
 * Holds the opt-in screen's outputs: dismissal events and the created social profile, both written
 * by the view model.
 */
package socialprofile.optin

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import social.profile.model.SocialProfile

class SocialProfileOptinViewState {
    val dismissEvents = SingleLiveEvent2<SocialProfileOptinState>()
    val results = MutableLiveData<SocialProfile>()
}
