/*
 * Backs the referral screen. voucherMGMRequest follows the session account: it loads the referral
 * voucher only for an account with a non-blank email, and otherwise emits RequestUserLogin and
 * returns an empty LiveData that never emits. The loaded code fills the configured share text, and
 * each share click publishes an Action plus an analytics event for its network.
 * onViewMemberGetMember feeds a mediator that logs the screen view; a no-op forever observer keeps
 * that mediator active until onCleared.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.MGMCodeSharedNetwork
import br.com.miretec.core.events.MemberGetMemberUseCases
import br.com.miretec.core.model.VoucherInbox
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class MemberGetMemberViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val memberGetMemberUseCases: MemberGetMemberUseCases
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    private val account = sessionRepository.getAccount()
    /**
     * switchMap runs only while voucherMGMRequest is observed. Each account change swaps the
     * source, so a later login replaces the empty LiveData with the repository request.
     */
    val voucherMGMRequest = Transformations.switchMap(account) { account ->
        if (account.email.isNullOrBlank()) {
            action.value = Action.RequestUserLogin()
            MutableLiveData<Resource<VoucherInbox>>()
        } else {
            accountRepository.getMemberGetMemberVoucher()
        }
    }

    /**
     * Origin of the screen view; a null origin is ignored and logs nothing.
     */
    private val viewMemberGetMember = MutableLiveData<String?>()
    private val eventViewObserver = Observer<Unit> { /* on Empty Observer */ }
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(viewMemberGetMember) {
            it?.let {
                memberGetMemberUseCases.viewMemberGerMember(it)
            }
        }

        observeForever(eventViewObserver)
    }

    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
    }

    fun getMemberGetMemberSubtitleText(): String {
        return configurationRepository.getMemberGetMemberSubtitleText()
    }

    fun getMemberGetMemberShareText(): String {
        return configurationRepository.getMemberGetMemberTextToShare()
            .replace("%1\$s", voucherMGMRequest.value?.data?.voucherCode ?: "", true)
    }

    fun onWhatsappClicked() {
        action.value = Action.OpenWhatsApp()
        memberGetMemberUseCases.sharedMemberGetMember(MGMCodeSharedNetwork.WHATSAPP.value)
    }

    fun onMessangerClicked() {
        action.value = Action.OpenMessanger()
        memberGetMemberUseCases.sharedMemberGetMember(MGMCodeSharedNetwork.FB_MESSENGER.value)
    }

    fun onMoreOptionsClicked() {
        action.value = Action.OpenMoreOptions()
        memberGetMemberUseCases.sharedMemberGetMember(MGMCodeSharedNetwork.OTHER.value)
    }

    fun onCouponContentClicked() {
        action.value = Action.CopyToClipboard()
    }

    /**
     * Each call sets a new value, so the mediator logs one view per call with a non-null origin.
     */
    fun onViewMemberGetMember(origin: String?) {
        viewMemberGetMember.value = origin
    }

    sealed class Action {
        class OpenWhatsApp : Action()
        class OpenMessanger : Action()
        class OpenMoreOptions : Action()
        class CopyToClipboard : Action()
        class RequestUserLogin : Action()
    }
}
