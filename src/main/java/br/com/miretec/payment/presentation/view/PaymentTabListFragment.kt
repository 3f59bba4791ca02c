/*
 * Hosts the online and offline payment lists as two tabs of a view pager and builds each tab's
 * fragment from this fragment's PaymentTabListArgs. TabsAdapter maps position 0 to the online list
 * and position 1 to the offline list. It adds them to childFragmentManager, which makes this
 * fragment their parent and the owner of the offline list's shared view model. Activity results
 * received here are passed on to a target fragment, and back presses go to the navigator.
 */
package br.com.miretec.payment.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.R
import app.ui.binding5.ScreenTabsBinding
import app.navigation.PaymentListType
import app.navigation11.BackHandlers
import validation.ArgsProvider
import app.payment.args.PaymentTabListArgs
import app.payment.args.OfflinePaymentListArgs
import app.payment.args.OnlinePaymentListArgs

class PaymentTabListFragment : BaseFragment() {
    private val tabsOwner = BackHandlers

    private val args by ArgsProvider<PaymentTabListArgs>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the waiting fragment, using its own request code when one is set
        targetFragment3?.onActivityResult(this.requestCode ?: targetRequestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return ScreenTabsBinding.inflate(inflater, container, false).run {
            viewModel = this@PaymentTabListFragment
            viewPager.adapter = TabsAdapter()
            // Must come after the adapter is set, because setupWithViewPager builds the tabs from
            // the adapter's count and page titles.
            tabLayout.setupWithViewPager(viewPager)
            root
        }
    }

    override fun isBackEnabled() = tabsOwner.isBackEnabled()

    override fun isCloseEnabled() = tabsOwner.isCloseEnabled()

    override fun onBackPressed() = navigator.navigateBack()

    /**
     * Inner so it can read args and getString of the outer fragment; with this behavior, pages
     * that are not shown stay at STARTED and only the visible one is resumed.
     */
    inner class TabsAdapter() : FragmentPagerAdapter(
        childFragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        // The list order sets the page order, with index 0 online and 1 offline; the titles are
        // resolved when the adapter is built in onCreateView.
        private val tabs = listOf(
            PaymentTab(TabType.ONLINE, getString(R.string.online_payments_fragment_title)),
            PaymentTab(TabType.OFFLINE, getString(R.string.offline_payments_fragment_title))
        )

        // FragmentPagerAdapter calls this only when no fragment for the position exists yet in the
        // fragment manager, so the args are read once per created fragment, not on every swipe.
        override fun getItem(position: Int): Fragment {
            return tabs[position].let {
                when (it.tab) {
                    TabType.ONLINE -> createOnlineFragment()
                    TabType.OFFLINE -> createOfflineFragment()
                }
            }
        }

        // The offline list gets the wallet balance as walletBalance and no totalOrder.
        private fun createOfflineFragment(): Fragment {
            return OfflinePaymentListFragment.newInstance(
                OfflinePaymentListArgs(
                    paymentListType = PaymentListType.MERCHANT,
                    selectedPayment = args.selectedPayment,
                    isTakeAway = args.isTakeAway,
                    walletBalance = args.walletBalance,
                    accessPoint = args.accessPoint,
                    showTitle = true,
                    merchantId = args.merchantId,
                    tags = args.tags
                )
            )
        }

        // shouldReturnResult is set only for the online list, and showTitle is false here but true
        // for the offline one; both tabs start from the same selectedPayment.
        private fun createOnlineFragment(): Fragment {
            return OnlinePaymentListFragment.newInstance(
                OnlinePaymentListArgs(
                    paymentListType = PaymentListType.MERCHANT,
                    accessPoint = args.accessPoint,
                    merchantId = args.merchantId,
                    totalOrder = args.totalOrder,
                    selectedPayment = args.selectedPayment,
                    tags = args.tags,
                    showTitle = false,
                    shouldReturnResult = true,
                    walletBalanceValue = args.walletBalance,
                    isBalanceEnabled = args.isBalanceEnabled,
                    isFromTalleNor = args.isFromTalleNor,
                )
            )
        }

        // The count is two, matching tabs; getItem and getPageTitle index that list directly, so a
        // position outside 0 to 1 throws IndexOutOfBoundsException.
        override fun getCount() = tabs.size

        override fun getPageTitle(position: Int): String {
            return tabs[position].title
        }
    }

    private data class PaymentTab(val tab: TabType, val title: String)

    private enum class TabType {
        ONLINE,
        OFFLINE
    }

    companion object {
        /**
         * Uses the same argument key as OfflinePaymentListFragment.newInstance.
         */
        fun newInstance(paymentTabArgs: PaymentTabListArgs): PaymentTabListFragment {
            return PaymentTabListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", paymentTabArgs)
                }
            }
        }
    }
}
