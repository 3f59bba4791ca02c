/*
 * Holds home screen state as public LiveData fields that the view observes and any holder can
 * write. Seven fields get defaults in the init block, and pageIndex starts at 0 through its
 * constructor. The rest start with no value, so their observers receive nothing until something
 * sets them.
 */
package app.home5

import androidx.lifecycle.MutableLiveData
import app.profile2.ProfileBadgeModel
import com.alvotia.core.Pair2
import referral.MemberGetMemberCampaignDetails
import validation.ViewModelBase

class HomeViewModel : ViewModelBase() {
    val initialized = MutableLiveData<Boolean>()
    val item = MutableLiveData<MemberGetMemberCampaignDetails>()
    val error = MutableLiveData<Boolean>()
    val badgeCount = MutableLiveData<Int>()
    val position = MutableLiveData<Int?>()
    val visible = MutableLiveData<Boolean>()
    val selectedTab = MutableLiveData<Int>()

    val scrollPosition = MutableLiveData<Int>()
    val progress = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int>()
    val firstAction = MutableLiveData<ProfileBadgeModel?>()
    val secondAction = MutableLiveData<ProfileBadgeModel?>()
    val thirdAction = MutableLiveData<ProfileBadgeModel?>()
    val fourthAction = MutableLiveData<ProfileBadgeModel?>()
    val fifthAction = MutableLiveData<ProfileBadgeModel?>()
    val sixthAction = MutableLiveData<ProfileBadgeModel?>()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val state = MutableLiveData<UiEvent>()
    val title = MutableLiveData<String?>()
    val statusMessage = MutableLiveData<Pair2<Boolean, String?>>()

    /**
     * These assignments use setValue, which LiveData allows only on the main thread, so the view
     * model must be created there. Each value is delivered to an observer once that observer
     * becomes active.
     */
    init {
        initialized.value = false
        error.value = false
        visible.value = true
        selectedTab.value = 0
        scrollPosition.value = 0
        progress.value = 0
        totalCount.value = 0
    }

    /**
     * Property initializers and init blocks run in source order, so this is set after the defaults
     * above. The constructor value needs no main-thread call.
     */
    val pageIndex = MutableLiveData<Int>(0)
}
