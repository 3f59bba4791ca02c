/*
 * Groups the screen's observable state; the view model writes likes, content, follow properties
 * and section visibility, and fires the events signal.
 */
package app.profile.di2

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

internal class SocialFullscreenViewState {
    val events = SingleLiveEvent2<Unit>()
    val likeState = MutableLiveData<LikeState>()
    val contentState = MutableLiveData<SocialData>()
    val loadingState = MutableLiveData<Boolean>()
    val followState = MutableLiveData<FollowProperties>()
    val sectionVisibility = MutableLiveData<ActionVisibility>()
}
