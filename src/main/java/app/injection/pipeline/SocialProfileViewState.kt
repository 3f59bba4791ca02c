/*
 * Holds the profile screen's observable state: a search text flow, one-shot back and follow
 * events, and a Compose state that starts from a default SocialProfile.
 */
package app.injection.pipeline

import androidx.compose.runtime.mutableStateOf
import social.profile.model.SocialProfile
import app.core.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State holder for the social profile view.
 */
class SocialProfileViewState {

    val searchText: MutableStateFlow<String> = MutableStateFlow("")

    val backEvents = SingleLiveEvent<Unit>()

    val followEvents = SingleLiveEvent<Unit>()

    val profileState = mutableStateOf(SocialProfile())

}
