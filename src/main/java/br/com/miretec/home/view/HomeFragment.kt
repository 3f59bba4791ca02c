/*
 * Runs a paged home screen: a pager of navigation tabs under a toolbar that shows the logged
 * account and a badge with the count of ongoing orders, and it turns view model events into page
 * changes and deck calls. onCreateView builds the pager and adapter, then observeChanges
 * subscribes to the checkout and home view model streams. The page listener, added once in
 * onResume, reports each selected tab back to HomeViewModel and sets the action card's visibility
 * for that tab. positionToGoBackFromProfile is shared state: the listener writes it when the
 * profile page opens, and the back button, the profile animation click and back handling read it
 * to return to the earlier page. Card lifecycle callbacks are passed on to child fragments.
 */
package br.com.miretec.home.view

import android.arch.lifecycle.Observer
import android.content.ClipData
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.ViewWaitingExperience
import br.com.miretec.databinding.HomeFragmentBinding
import br.com.miretec.deck.Card
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.login.business.LoginType
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.clipboardManager
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.waiting.view.WaitingFragment

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other method that touches views relies on that having run
     * first.
     */
    private lateinit var binding: HomeFragmentBinding
    private var hideContextCard: Boolean = false

    /**
     * The page index to return to when leaving the profile page. It is 0 until the profile page is
     * first selected.
     */
    var positionToGoBackFromProfile: Int = 0

    /**
     * Stops onResume from adding a second listener on each resume. It is reset here because a new
     * view brings a new pager that has no listener yet.
     */
    private var alreadyAddedOnPageChangeListener = false

    private val checkoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }

    private val addVoucherViewModel by lazy { getViewModel(AddVoucherViewModel::class.java) }

    private val viewModel by lazy {
        getActivityViewModel(HomeViewModel::class.java)
    }

    var navigationAdapter: HomeNavigationAdapter? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeFragmentBinding.inflate(inflater)
        binding.toolbarContainer.addPaddingTop(statusBarHeightOverCard())
        // ViewPager keeps up to three pages on each side of the current one alive, so switching
        // among nearby tabs does not rebuild their fragments.
        binding.viewPager.offscreenPageLimit = 3

        binding.profileImageContainer.setOnClickListener {
            navigationAdapter?.let {
                // The profile tab's position comes from the adapter, so this click does not depend
                // on the tab order.
                binding.viewPager.setCurrentItem(it.indexOf(HomeNavigationItem.PROFILE), true)
            }
        }
        binding.profileImageAnimationReference.setOnClickListener {
            binding.viewPager.setCurrentItem(positionToGoBackFromProfile, true)
        }

        binding.backButton.setOnClickListener {
            changeViewPagerItem(positionToGoBackFromProfile, true)
        }

        navigationAdapter = HomeNavigationAdapter(childFragmentManager, binding.viewPager, true)
        binding.toolbarContainer.hide()
        binding.viewPager.setSwipeEnabled(false)
        binding.viewPager.adapter = navigationAdapter
        alreadyAddedOnPageChangeListener = false

        viewModel.setVoucherFromPushIfExists()
        hideContextCard = viewModel.hideContextCard
        observeChanges()
        return binding.root
    }

    private fun observeChanges() {
        checkoutViewModel.homeAction().observe(this, Observer { homeAction ->
            navigationAdapter?.let { adapter ->
                when (homeAction) {
                    is CheckoutViewModel.HomeAction.SelectTab -> changeViewPagerItem(adapter.indexOf(homeAction.tabItem), false)
                    is CheckoutViewModel.HomeAction.OpenWaitingView ->
                        deck.setActionCardVisibilityForLayer(this@HomeFragment, ActionCardVisibility.State.HIDDEN)
                }
            }
        })

        // The badge updates only when the resource carries data. A null list or null data leaves
        // the badge as it was.
        viewModel.onGoingOrders().observe(this, Observer { listResource ->
            listResource?.data?.size?.let { showBadgeOrderCount(it) }
        })

        viewModel.loggedAccount.observe(this, Observer { account ->
            if (account != null && !account.email.isBlank()) {

                binding.profileName.text = account.name.capitalizeWords()
                binding.profileName.show()
                binding.profileImage.show()

                // A Facebook picture is loaded only for Facebook logins with a non-blank id; the
                // !! below relies on that check.
                if (account.loginType == LoginType.LOGIN_FACEBOOK && !account.facebookId.isNullOrBlank()) {
                    imageLoader.withImage(binding.profileImage)
                        .loadFacebookProfileImage(account.facebookId!!)
                } else {
                    binding.profileImage.setImageResource(R.drawable.ic_logged)
                }

                binding.profileImageNotLogged.hide()

                // Reapplies the latest known order count, because a logged-out emission earlier
                // may have hidden and cleared the badge. A missing value counts as 0, which hides
                // it.
                val orderCounts = viewModel.onGoingOrders().value?.data?.size ?: 0
                showBadgeOrderCount(orderCounts)

            } else {
                binding.profileImage.hide()
                binding.profileName.hide()
                binding.profileImageNotLogged.show()
                hideBadgeOrderCount()
            }

        })

        viewModel.action().observe(this, Observer { action ->
            navigationAdapter?.let {
                when (action) {
                    is HomeViewModel.Action.SelectTab -> {
                        changeViewPagerItem(it.indexOf(action.tabItem), false)
                    }
                    is HomeViewModel.Action.ShowProfileFromClick -> {
                        binding.viewPager.setCurrentItem(it.indexOf(HomeNavigationItem.PROFILE), true)
                    }
                    is HomeViewModel.Action.BackFromMeScreenFromClick -> {
                        binding.viewPager.setCurrentItem(positionToGoBackFromProfile, true)
                    }
                    is HomeViewModel.Action.ShowOrderStatus -> {
                        deck.showSideFragment(this,
                            WaitingFragment.newInstance(ViewWaitingExperience.AccessPoint.DEEP_LINK))
                    }
                    is HomeViewModel.Action.SelectHomeTabAndExpandContextCard -> {
                        changeViewPagerItem(it.indexOf(HomeNavigationItem.HOME), false)
                        deck.openActionCard()
                    }

                    is HomeViewModel.Action.SetVoucherFromPush -> {
                        // Passes the push voucher code on by setting it as the value of
                        // AddVoucherViewModel's voucher LiveData.
                        addVoucherViewModel.voucher().value = action.voucherCode
                    }
                }
            }
        })

        viewModel.voucher().observe(this, Observer {
            // Each non-null code is copied to the clipboard under the label "voucher", then shown
            // as the subtitle of a bottom dialog that closes on OK.
            it?.let { voucherCode ->
                context?.clipboardManager()?.setPrimaryClip(ClipData.newPlainText("voucher", it))
                SimpleBottomDialog.Builder(fragmentManager)
                    .setTitle(getString(R.string.add_voucher_automatic_title))
                    .setSubTitle(voucherCode)
                    .setMessage(getString(R.string.add_voucher_automatic_info))
                    .setPositiveButton(getString(R.string.ok_alert)) { it.dismiss() }
                    .show()
            }
        })
    }

    /**
     * For example, 3 shows "3", while 0 or any negative count hides the badge and clears its text.
     */
    private fun showBadgeOrderCount(orderCount: Int) {
        if (orderCount > 0) {
            binding.badgeOrderCount.show()
            binding.badgeOrderCount.text = orderCount.toString()
        } else {
            hideBadgeOrderCount()
        }
    }

    private fun hideBadgeOrderCount() {
        binding.badgeOrderCount.hide()
        binding.badgeOrderCount.text = null
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)

        // The conditional action card state is restored only when the home tab is selected and
        // this fragment is on the top card, so other tabs keep their own state.
        if (viewModel.currentSelectedTabNavigationItem().value == HomeNavigationItem.HOME &&
                deck.isFragmentOnTopCard(this@HomeFragment)) {
            deck.setActionCardVisibilityForLayer(this@HomeFragment, getState())
        }

        if (!alreadyAddedOnPageChangeListener) {
            alreadyAddedOnPageChangeListener = true
            val listener = ActionCardVisibilityViewPagerListener()
            // The listener misses the initial page, so notify it of the first one manually
            if (binding.viewPager.currentItem == 0) {
                listener.onPageSelected(0)
            }
            binding.viewPager.addOnPageChangeListener(listener)
        }
    }

    override fun onCardResumeAfterDiscardAnother() {
        super.onCardResumeAfterDiscardAnother()
        // Passes the callback on to each child page that takes part in the card lifecycle; other
        // children are skipped.
        childFragmentManager.fragments.forEach {
            if (it is Card.CardLifecycleAwareFragment) {
                it.onCardResumeAfterDiscardAnother()
            }
        }
    }

    override fun onCardResumeAfterActionCardCollapse() {
        super.onCardResumeAfterActionCardCollapse()
        childFragmentManager.fragments.forEach {
            if (it is Card.CardLifecycleAwareFragment) {
                it.onCardResumeAfterActionCardCollapse()
            }
        }
    }

    /**
     * Back handling runs in order: super first, then the profile page returns to its saved page,
     * then any other page after the first jumps to page 0. For example, if profile was reached
     * from page 1, one press goes to 1 and returns true, the next goes to 0, and at page 0 super's
     * result is returned.
     */
    override fun isEnabled2(): Boolean {
        var backPressed = super.isEnabled2()

        navigationAdapter?.let {
            if (!backPressed && binding.viewPager.currentItem == it.indexOf(HomeNavigationItem.PROFILE)) {
                changeViewPagerItem(positionToGoBackFromProfile, true)
                backPressed = true
            }
        }

        if (!backPressed && binding.viewPager.currentItem != 0) {
            changeViewPagerItem(0, true)
            backPressed = true
        }

        return backPressed
    }

    private fun changeViewPagerItem(itemPosition: Int, smoothScroll: Boolean) {
        binding.viewPager.setCurrentItem(itemPosition, smoothScroll)
    }

    /**
     * Always CONDITIONAL, used for the home tab in both onResume and the page listener.
     */
    private fun getState(): ActionCardVisibility.State = ActionCardVisibility.State.CONDITIONAL

    private inner class ActionCardVisibilityViewPagerListener : ViewPager.SimpleOnPageChangeListener() {

        private var currentPosition: Int = 0
        private var currentScrollState: Int = 0
        private var dragged = false

        /**
         * dragged becomes true when settling follows a drag and false when settling starts
         * straight from idle, as with setCurrentItem. currentScrollState keeps the last state for
         * that comparison.
         */
        override fun onPageScrollStateChanged(state: Int) {
            if (currentScrollState == ViewPager.SCROLL_STATE_DRAGGING &&
                    state == ViewPager.SCROLL_STATE_SETTLING) {
                dragged = true
            } else if (currentScrollState == ViewPager.SCROLL_STATE_IDLE &&
                    state == ViewPager.SCROLL_STATE_SETTLING) {
                dragged = false
            }

            currentScrollState = state
        }

        /**
         * The order of steps matters: the return position must be read from currentPosition before
         * it is overwritten. For example, moving from page 1 to the profile page stores 1 and then
         * sets currentPosition to the profile index.
         */
        override fun onPageSelected(position: Int) {
            navigationAdapter?.let {

                if (position == it.indexOf(HomeNavigationItem.PROFILE)) {
                    positionToGoBackFromProfile = currentPosition
                }

                currentPosition = position

                viewModel.setCurrentSelectedTabNavigationItem(it.itemAt(position))
                // The profile page hides the action card, the home page makes it conditional, and
                // any other tab leaves its visibility unchanged.
                if (position == it.indexOf(HomeNavigationItem.PROFILE)) {
                    deck.setActionCardVisibilityForLayer(this@HomeFragment, ActionCardVisibility.State.HIDDEN)
                } else if(position == it.indexOf(HomeNavigationItem.HOME)){
                    deck.setActionCardVisibilityForLayer(this@HomeFragment, getState())
                }
            }
        }
    }

}
