/*
 * Shows the details of a card awaiting confirmation and sends the confirmation to
 * CardValidationViewModel. newInstance stores the access point, an EvveDexDralaTecValidationAction
 * and a visited flag in the arguments, which the lazy validationAction reads back. setupViews
 * copies the action's description and card info into the views and wires the confirm button with
 * the card number. observeChangesInViewModel turns the view model's state into either a loading
 * button or an error popup. The first visit also reports the access point, the amount and the
 * expiry date. Back handling differs for deep-link entries.
 */
package com.evvedex.movilepaysdk.ui.dralatec.validation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.elvirel.R
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexDralaTecValidationAction
import com.evvedex.movilepaysdk.view.EvveDexLoadingButton
import com.evvedex.movilepaysdk.view.EvveDexPopupView
import com.evvedex.movilepaysdk.view.EvveDexPopupView.PopupType
import com.normemex.android.core.image.RemoteImageView
import dralatec.validation.CardValidationViewModel
import dralatec.validation.ValidationState

class EvveDexCardValidationFragment : BaseEvveDexFragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(this, ValidationViewModelFactory())[CardValidationViewModel::class.java]
    }

    private val validationAction by lazy {
        // Null when the arguments lack a valid action; setupViews then leaves the card views empty
        // and never attaches the confirm listener.
        arguments?.getParcelable(EXTRA_VALIDATION_ACTION) as? EvveDexDralaTecValidationAction
    }

    private var imageView: RemoteImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var numberView: TextView? = null
    private var valueView: TextView? = null
    private var valueDetailView: TextView? = null
    private var expireDateView: TextView? = null
    private var expireDetailView: TextView? = null

    private var confirmButton: EvveDexLoadingButton? = null

    override val layoutResId: Int
        get() = R.layout.drabeza_pay_fragment_card_validation

    override fun findViews() {
        view?.let {
            imageView = it.findViewById(R.id.imageCardValidationLogo)
            titleView = it.findViewById(R.id.textCardValidationTitle)
            subtitleView = it.findViewById(R.id.textCardValidationSubtitle)
            numberView = it.findViewById(R.id.textCardValidationNumber)
            valueView = it.findViewById(R.id.textCardValidationValue)
            valueDetailView = it.findViewById(R.id.textCardValidationValueDetail)
            expireDateView = it.findViewById(R.id.textCardValidationExpireDate)
            expireDetailView = it.findViewById(R.id.textCardValidationExpireDetail)
            confirmButton = it.findViewById(R.id.buttonCardValidationConfirm)
        }
    }

    override fun setupViews() {
        // A missing action or title gives an empty toolbar title instead of null.
        setToolbarTitle(validationAction?.sceneTitle.orEmpty())
        setToolbarBackBehavior {
            onBackPressed()
        }
        setAccessibilityFocusOnBackButton()
        this.validationAction?.details?.let { validationDetails ->
            if (validationDetails.description.imageURL?.isNotEmpty() == true) {
                imageView?.loadRemote(validationDetails.description.imageURL)
                imageView?.show()
            }
            titleView?.text = validationDetails.description.title
            subtitleView?.text = validationDetails.description.subtitle
            val cardInfo = validationDetails.cardInfo
            // Each card field has a visible title and a separate accessibility text, so screen
            // readers can read wording that differs from what is shown.
            numberView?.text = cardInfo.number.title
            numberView?.contentDescription = cardInfo.number.accessibilityText
            valueView?.text = cardInfo.value.title
            valueView?.contentDescription = cardInfo.value.accessibilityText
            valueDetailView?.text = cardInfo.value.detail
            expireDateView?.text = cardInfo.expireDate.title
            expireDateView?.contentDescription = cardInfo.expireDate.accessibilityText
            expireDetailView?.text = cardInfo.expireDate.detail
            confirmButton?.setOnClickListener {
                // The card number is captured when the views are set up, so every click confirms
                // that same card.
                viewModel.onConfirmClicked(validationDetails.cardNumber)
            }
        }
    }

    override fun observeChangesInViewModel() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ValidationState.Loading -> {
                    confirmButton?.isLoading = true
                }
                is ValidationState.ErrorState -> {
                    // The button stops loading before the popup appears, so the user can try
                    // again.
                    confirmButton?.isLoading = false
                    // A null server message falls back to the generic error string, so the popup
                    // always has text.
                    val message = state.errorMessage ?: getString(R.string.mp_something_went_wrong)
                    EvveDexPopupView.show(requireContext(), message, view, type = PopupType.ERROR, gravity = Gravity.TOP)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doIfNotVisited {
            // Tracking needs both the access point and the action; if either is missing, nothing
            // is reported.
            accessPoint?.let {
                validationAction?.let { validation ->
                    viewModel.trackAccess(it, validation.details.cardInfo.value.amount, validation.details.cardInfo.expireDate.date)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A screen opened from a deep link is sent home with the DEEP_LINK access point; any other
        // entry uses the base fragment's back behaviour.
        if (accessPoint == AccessPoint.DEEP_LINK) {
            viewModel.navigateToHome(AccessPoint.DEEP_LINK)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun newInstance(accessPoint: AccessPoint, action: EvveDexDralaTecValidationAction, visited: Boolean = false): EvveDexCardValidationFragment {
            return EvveDexCardValidationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                    putParcelable(EXTRA_VALIDATION_ACTION, action)
                    putBoolean(EXTRA_VISITED, visited)
                }
            }
        }

        private const val EXTRA_VALIDATION_ACTION = "EXTRA_VALIDATION_ACTION"
    }

}
