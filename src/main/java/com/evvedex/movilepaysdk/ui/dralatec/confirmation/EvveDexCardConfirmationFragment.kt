/*
 * Shows the confirmation screen for a card action, filled from an
 * EvveDexDralaTecConfirmationAction carried in the fragment arguments. newInstance packs the
 * access point, the action and a visited flag into a Bundle. findViews caches the views, and
 * setupViews fills them from the action. When the view is created, a block handed to
 * doIfNotVisited reports a close request and the gift card amount to the shared events view model.
 * Both the action button and the back press send the user home through that view model, tagged
 * with the same access point.
 */
package com.evvedex.movilepaysdk.ui.dralatec.confirmation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.elvirel.R
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.receiveFocusAccessibility
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexDralaTecConfirmationAction
import com.normemex.android.core.image.RemoteImageView
import evvedex.viewmodel.EvveDexEventsViewModel

class EvveDexCardConfirmationFragment : BaseEvveDexFragment() {

    /**
     * Lazy so the ViewModel is fetched only once the fragment is attached; the factory ignores the
     * requested class and always builds a EvveDexEventsViewModel.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, ConfirmationViewModelFactory())[EvveDexEventsViewModel::class.java]
    }

    private val confirmationAction by lazy {
        // Null when there are no arguments or the entry is not an
        // EvveDexDralaTecConfirmationAction; setupViews then leaves the views unfilled and
        // onViewCreated reports a null amount.
        arguments?.getParcelable(EXTRA_CONFIRMATION_ACTION) as? EvveDexDralaTecConfirmationAction
    }

    private var imageView: RemoteImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var actionView: TextView? = null

    override val layoutResId get() = R.layout.drabeza_pay_fragment_card_confirmation

    override fun findViews() {
        // Does nothing while the fragment has no view, leaving every view field null, so the later
        // safe calls become no-ops.
        view?.let {
            imageView = it.findViewById(R.id.imageCardConfirmation)
            titleView = it.findViewById(R.id.textConfirmationTitle)
            subtitleView = it.findViewById(R.id.textConfirmationSubtitle)
            actionView = it.findViewById(R.id.buttonConfirmationAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doIfNotVisited {
            viewModel.onCloseRequested()
            // The amount is passed through as-is, so a missing action reaches the view model as
            // null rather than zero.
            viewModel.onTotalAmountChanged(confirmationAction?.giftCardAmount)
        }
    }

    override fun setupViews() {
        // The button listener is attached only when an action is present; without one the button
        // does nothing, but back still leads home.
        this.confirmationAction?.let { confirmation->
            imageView?.loadRemote(confirmation.imageURL)
            titleView?.text = confirmation.title
            titleView?.receiveFocusAccessibility()
            subtitleView?.text = confirmation.subtitle
            actionView?.setOnClickListener {
                viewModel.navigateToHome(AccessPoint.IFOOD_CARD_CONFIRMATION)
            }
        }
    }

    /**
     * Back never pops the fragment; it always navigates home with the same access point the button
     * uses.
     */
    override fun onBackPressed() {
        viewModel.navigateToHome(AccessPoint.IFOOD_CARD_CONFIRMATION)
    }

    companion object {
        fun newInstance(accessPoint: AccessPoint, action: EvveDexDralaTecConfirmationAction, visited: Boolean = false): EvveDexCardConfirmationFragment {
            return EvveDexCardConfirmationFragment().apply {
                arguments = Bundle().apply {
                    // EXTRA_ACCESS_POINT and EXTRA_VISITED are declared outside this class and
                    // share the Bundle with EXTRA_CONFIRMATION_ACTION, so the keys must stay
                    // distinct.
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                    putParcelable(EXTRA_CONFIRMATION_ACTION, action)
                    putBoolean(EXTRA_VISITED, visited)
                }
            }
        }

        private const val EXTRA_CONFIRMATION_ACTION = "EXTRA_CONFIRMATION_ACTION"
    }

}
