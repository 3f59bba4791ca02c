/*
 * Gathers the player screen's observable state as public holders and has no logic of its own.
 * Control commands, ConfigVideo messages and navigation events go through SingleLiveEvent2. Every
 * other field is a MutableLiveData, which keeps its latest value and hands it to observers that
 * attach later. Other code must post to these fields for the screen to change.
 */
package app.player.state

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.navigation.NavigationEvent

internal class PlayerViewModel {
    val commands = SingleLiveEvent2<ControlEvent>()
    val screenSize = MutableLiveData<ScreenSize>()
    val playPauseButton = MutableLiveData<PlayPauseButton>()
    val bufferProgress = MutableLiveData<Int>()
    val seekBarProgress = MutableLiveData<SeekBarProgress>()
    val screenLayout = MutableLiveData<ScreenLayout>()
    val messages = SingleLiveEvent2<ConfigVideo>()
    val duration = MutableLiveData<Int>()
    val muteButton = MutableLiveData<MuteUnMuteButton>()
    val currentIndex = MutableLiveData<Int>()
    val socialData = MutableLiveData<SocialData>()
    val loading = MutableLiveData<Boolean>()
    val followProperties = MutableLiveData<FollowProperties>()
    val state = MutableLiveData<ViewState>()
    val navigationEvents = SingleLiveEvent2<NavigationEvent>()
    val pendingAction = MutableLiveData<PlaybackEvent>()
}
