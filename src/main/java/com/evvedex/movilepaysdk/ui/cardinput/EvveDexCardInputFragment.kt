/*
 * Shows a screen where the user types a card identifier, checks it as it is typed through a
 * ScannerViewModel, and submits it. newInstance stores the access point, title, scanner context
 * and visited flag as arguments, which lazy properties read back on first use. findViews looks up
 * the views, setupViews wires the listeners, and observeChangesInViewModel renders each
 * ScannerViewState on those views. The soft keyboard is shown on resume unless accessibility is
 * on, and hidden on pause, on submit and on the Done key.
 */
package com.evvedex.movilepaysdk.ui.cardinput

import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.evvedex.movilepaysdk.toolkit.architecture.Action
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.hideSoftInput
import com.evvedex.movilepaysdk.toolkit.showSoftInput
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.view.KeyboardPaddingHelper
import com.evvedex.movilepaysdk.view.EvveDexLoadingButton
import com.normemex.android.core.injector.Injector
import app.analytics7.AnalyticsEventLogger
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig
import app.scanner.CardIdTextWatcher
import app.scanner.ScannerViewModel
import app.scanner.ScannerViewState
import app.delivery.DeliveryType

internal class EvveDexCardInputFragment : BaseEvveDexFragment() {
    /**
     * Built lazily on first access and scoped to this fragment through ViewModelProvider, so later
     * calls return the same ScannerViewModel while the fragment's ViewModel store lives.
     */
    private val viewModel by lazy {
        val viewModelFactory = ViewModelFactory()
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModelProvider.get(ScannerViewModel::class.java)
    }

    private val sceneTitle: String by lazy {
        arguments?.getString("EXTRA_SCENE_TITLE").orEmpty()
    }

    /**
     * The cast is non-null, so the arguments must contain this key; newInstance always writes it,
     * falling back to DeliveryType.DEFAULT.
     */
    private val scannerContext: DeliveryType by lazy {
        arguments?.getSerializable("EXTRA_SCANNER_CONTEXT") as DeliveryType
    }

    /**
     * Auxiliar que ajusta el layout cuando se muestra el teclado virtual.
     */
    private lateinit var softInputAdjust: KeyboardPaddingHelper

    private var titleView: TextView? = null
    private var editText: TextInputEditText? = null
    private var descriptionView: TextView? = null
    private var submitButton: EvveDexLoadingButton? = null

    override val layoutResId: Int
        get() = LayoutRes.fragmentCardInput

    override fun findViews() {
        view?.let {
            // softInputAdjust is assigned only when the view exists, and onDestroyView calls
            // detach on it, so findViews must run before the view is destroyed.
            softInputAdjust = KeyboardPaddingHelper(requireActivity(), it) {}
            titleView = it.findViewById(IdRes.cardInputTitle)
            editText = it.findViewById(IdRes.cardInputEditText)
            descriptionView = it.findViewById(IdRes.cardInputDescription)
            submitButton = it.findViewById(IdRes.cardInputButton)
        }
    }

    override fun observeChangesInViewModel() {
        // Only BackPressed actions are handled, and they reuse this fragment's own back routing;
        // every other action is ignored.
        viewModel.action().observe(viewLifecycleOwner, {
            when (it) {
                is Action.BackPressed -> onBackPressed()
                else -> Unit
            }
        })
        viewModel.viewState.observe(viewLifecycleOwner, {
            // InputFormState fills the texts and input filters, EnabledState toggles the button,
            // and LoadingState and HiddenState turn the button's loading indicator on and off.
            when (it) {
                is ScannerViewState.IdleState -> hideError()
                is ScannerViewState.InputFormState -> {
                    titleView?.setText(it.hintText)
                    descriptionView?.setText(it.scanQRCodeButtonText)
                    submitButton?.text = it.continueButtonText
                    editText?.filters = it.filterList
                }
                is ScannerViewState.EnabledState -> submitButton?.setEnabled(it.enabled)
                is ScannerViewState.LoadingState -> { submitButton?.isLoading = true }
                is ScannerViewState.HiddenState -> { submitButton?.isLoading = false }
                else -> Unit
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doIfNotVisited {
            // The view model receives the event only when an access point is present; a null
            // access point sends nothing.
            accessPoint?.let {
                viewModel.sendEvveDexEvent(it, scannerContext)
            }
        }
    }

    override fun onBackPressed() {
        // These five access points use the default back handling, while any other value, null
        // included, navigates home as a DEEP_LINK access point.
        when (accessPoint) {
            AccessPoint.HOME,
            AccessPoint.IFOOD_CARD_QR_SCAN,
            AccessPoint.QR_CODE_SCAN,
            AccessPoint.QR_CODE_DELIVERY_SCAN,
            AccessPoint.WAITING -> super.onBackPressed()
            else -> viewModel.navigateToHome(accessPoint = AccessPoint.DEEP_LINK)
        }
    }

    override fun setupViews() {
        setToolbarTitle(sceneTitle)
        setToolbarBackBehavior {
            onBackPressed()
        }
        setAccessibilityFocusOnBackButton()
        // The scanner context is passed to the view model before any listener can submit or
        // validate a card id.
        viewModel.selectScannerContext(scannerContext)
        // Tapping the description hides the keyboard first, then lets the view model act on the
        // access point and title.
        descriptionView?.setOnClickListener {
            hideSoftInput()
            viewModel.handleAccessPoint(accessPoint, sceneTitle)
        }
        submitButton?.setOnClickListener {
            hideSoftInput()
            viewModel.submitCardId()
        }
        setErrorTryAgainBehaviour {
            viewModel.resetState()
        }
        editText?.also { editText ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The hyphenationFrequency property exists only from API 23, so older devices skip
                // this call.
                editText.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            }
            // Each change the watcher reports sends the current card id to validateCardId.
            CardIdTextWatcher()
                .setListener { cardId -> viewModel.validateCardId(cardId) }
                .bind(editText)
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Puts the cursor after the last character on focus; empty or null text places
                    // it at 0.
                    editText.setSelection(editText.text?.length ?: 0)
                }
            }
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Done only hides the keyboard and returns true to consume the action; any
                    // other action returns false so default handling goes on.
                    EditorInfo.IME_ACTION_DONE -> {
                        editText.hideSoftInput()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /**
         * Liberar el listener del ajuste del teclado.
         */
        softInputAdjust.detach()
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            it.hideSoftInput()
        }
    }

    override fun onResume() {
        super.onResume()

        /**
         * No mostrar el teclado virtual si el dispositivo tiene la accesibilidad activada.
         */
        showSoftInputIfNotAccessible()
    }

    /**
     * Does nothing when the fragment has no context or when accessibility is enabled.
     */
    private fun showSoftInputIfNotAccessible() {
        context?.apply {
            if (!isAccessibilityEnabled()) {
                editText?.let { it.showSoftInput() }
            }
        }
    }

    /**
     * Returns a ScannerViewModel for any requested class, hence the unchecked cast; it takes the
     * navigator from EvveDexConfig and the analytics logger from Injector.
     */
    private class ViewModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ScannerViewModel(
                navigator = EvveDexConfig.navigator,
                eventsUseCases = Injector.get(AnalyticsEventLogger::class)
            ) as T
        }
    }

    companion object {
        /**
         * Crea una nueva instancia de este fragmento personalizada.
         *
         * @param accessPoint el [AccessPoint] activado desde que se accedió a esta vista.
         * @param sceneTitle el título de la sección. Para mostrarlo en el [Toolbar].
         *
         * @return nueva instancia del [EvveDexCardInputFragment].
         */
        fun newInstance(
            accessPoint: AccessPoint,
            sceneTitle: String,
            scannerContext: DeliveryType = DeliveryType.DEFAULT,
            visited: Boolean = false
        ): EvveDexCardInputFragment {
            return EvveDexCardInputFragment().apply {
                // The scanner context and title keys must match the literal strings read by the
                // lazy properties above, while the access point and visited flag use the shared
                // EXTRA_ACCESS_POINT and EXTRA_VISITED constants.
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                    putSerializable("EXTRA_SCANNER_CONTEXT", scannerContext)
                    putString("EXTRA_SCENE_TITLE", sceneTitle)
                    putBoolean(EXTRA_VISITED, visited)
                }
            }
        }
    }
}
