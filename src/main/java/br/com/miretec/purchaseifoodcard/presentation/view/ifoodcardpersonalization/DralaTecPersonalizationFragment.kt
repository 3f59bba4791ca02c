/*
 * Drives a card personalization screen with a horizontal theme carousel, two text inputs and a
 * preview image. A theme picked from the carousel, or returned from a theme screen opened through
 * the navigator, is dispatched to CardThemesViewModel and copied into the activity-scoped purchase
 * view model, and text typed into either input is mirrored there too. The theme view model's
 * single events drive the preview: SelectImage loads the image and refreshes carousel rows, while
 * Dismiss opens the theme screen for a result.
 */
package br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import accessibility.requestAccessibilityFocus
import app.ui.BaseTextWatcher
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.purchaseifoodcard.impl.R
import app.databinding7.RecyclerFormBinding as DralaTecPersonalizationFragmentBinding
import ifood.card.ui.CardThemeItemModel as DralaTecThemeUIItemModel
import ifood.card.ui.ImageSelectionStore
import ifood.card.ui.ThemeState
import by.kirich1409.viewbindingdelegate.viewBinding
import theme.ui.ThemeAdapter as ThemeCarouselAdapter
import app.payment2.ImageUrlType
import javax.inject.Inject
import dralatec.navigation.DralaTecNavigator as CardPurchaseNavigator
import dralatec.DralaTecThemeActionResult as CardThemeActionResult
import app.navigation11.BackHandlers
import ui.image.loader.load
import viewmodel.CardPurchaseLiveDataViewModel
import app.promotion.domain.CardThemesViewModel

class DralaTecPersonalizationFragment : BaseFragment() {
    /**
     * Built through the delegate from layoutInflater, so onCreateView only returns its root and
     * ignores the inflater and container it is given.
     */
    private val binding by viewBinding { DralaTecPersonalizationFragmentBinding.inflate(layoutInflater) }
    private lateinit var dralaTecThemesCarouselAdapter: ThemeCarouselAdapter

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, which comes no earlier than onViewCreated.
     */
    private val cartViewModel: CardThemesViewModel by lazy { getViewModel(CardThemesViewModel::class.java) }

    @Inject
    lateinit var purchaseDralaTecNavigator: CardPurchaseNavigator

    /**
     * Scoped to the host activity, so other screens of the same activity see the values written
     * here; the injected factory must be set before the first access.
     */
    private val purchaseViewModel: CardPurchaseLiveDataViewModel by activityViewModels { viewModelProviderFactory }

    private val backHandlers = BackHandlers

    companion object {
        fun newInstance(): DralaTecPersonalizationFragment {
            return DralaTecPersonalizationFragment()
        }

        /**
         * Passed to the navigator when opening the theme screen and checked again in
         * onActivityResult to recognise that screen's reply.
         */
        private const val SELECT_THEME_REQUEST_CODE = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initialize() {
        setupFocusListeners()
        setupTextWatchers()
    }

    private fun setupFocusListeners() {
        // The hint changes once the field is focused or already holds text
        binding.secondInput.setOnFocusChangeListener { view, hasFocus ->
            binding.secondInputLayout.hint = if (hasFocus || (view as EditText).text.isNotEmpty()) {
                getString(R.string.promotion_phone_fill)
            } else {
                getString(R.string.promotion_phone_click)
            }
        }

        binding.firstInput.setOnFocusChangeListener { view, hasFocus ->
            binding.firstInputLayout.hint = if (hasFocus || (view as EditText).text.isNotEmpty())
                getString(R.string.promotion_highlight_fill)
            else
                getString(R.string.promotion_highlight_click)
        }
    }

    private fun onImageSelectionAction(action: ImageSelectionStore.ImageSelectionAction) {
        when (action) {
            is ImageSelectionStore.ImageSelectionAction.Dismiss -> openThemes()
            is ImageSelectionStore.ImageSelectionAction.SelectImage -> showSelectedImage(action)
        }
    }

    private fun onThemeSelected(item: DralaTecThemeUIItemModel) {
        // Fields map the same way as in onActivityResult: name goes to footerText, image to
        // errorText and imageFallback to progress.
        cartViewModel.dispatchViewAction(ThemeState.SelectedTheme(item))
        purchaseViewModel.footerText.value = item.name
        purchaseViewModel.errorText.value = item.image
        purchaseViewModel.progress.value = item.imageFallback
        // Moves accessibility focus to the second input once a theme is chosen.
        binding.secondInput.requestAccessibilityFocus()
    }

    private fun showSelectedImage(action: ImageSelectionStore.ImageSelectionAction.SelectImage) {
        binding.previewImage.load(action.image) {
            setPlaceholderResId(action.imageFallback)
            setErrorResId(action.imageFallback)
        }

        // Rows are refreshed only when both positions are present; for example, select 3 and
        // unselect 1 rebinds rows 1 and 3, but if either is null no row is notified even though
        // the image still loads.
        action.positionToSelect?.let { position ->
            action.positionToUnselect?.let { unselectPosition ->
                dralaTecThemesCarouselAdapter.notifyItemChanged(unselectPosition)
                dralaTecThemesCarouselAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun setupCarousel() {
        with(binding.themeList) {
            dralaTecThemesCarouselAdapter =
                ThemeCarouselAdapter(::onThemeSelected)
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = dralaTecThemesCarouselAdapter
        }
    }

    private fun setupTextWatchers() {
        binding.firstInput.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter under the second input is built from the first input's length,
                // zero-padded to two digits: 7 characters gives "07" and 12 gives "12".
                binding.secondInputCounter.text = getString(
                    R.string.promotion_recipient_phone_root,
                    String.format("%02d", s?.length)
                )
                purchaseViewModel.subtitle.value = s?.toString()
            }
        })

        binding.secondInput.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                purchaseViewModel.buttonText.value = s?.toString()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and non-OK results, such as a cancelled theme screen, are ignored; a
        // missing extra yields null and also changes nothing.
        if (requestCode == SELECT_THEME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getParcelableExtra<CardThemeActionResult>("IFOOD_CARD_THEME_ACTION_RESULT")
            result?.let {
                cartViewModel.dispatchViewAction(ThemeState.ThemeSelectedFromPayment(it))
                purchaseViewModel.errorText.value = it.image
                purchaseViewModel.footerText.value = it.name
                purchaseViewModel.progress.value = it.imageFallback
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to the view lifecycle lets LiveData in the layout update and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionListener = cartViewModel
        binding.item = ThemeState.Idle
        // The window pans so the focused input stays visible above the keyboard instead of being
        // resized.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Seeds the counter at "00" before any text watcher has fired.
        binding.secondInputCounter.text = getString(
            R.string.promotion_recipient_phone_root,
            "00"
        )

        // The adapter must exist before loading is dispatched and events are observed, because a
        // SelectImage event calls showSelectedImage, which reads the lateinit adapter.
        setupCarousel()
        dispatchLoading()
        observeImageSelection()

        initialize()
    }

    private fun dispatchLoading() {
        cartViewModel.dispatchViewAction(ThemeState.Loading)
    }

    private fun observeImageSelection() {
        // Observed with the view's lifecycle, so events stop arriving once the view is destroyed.
        cartViewModel.viewState.singleEvent.observe(viewLifecycleOwner, ::onImageSelectionAction)
    }

    private fun openThemes() {
        purchaseDralaTecNavigator.showDralaTecThemes(this, SELECT_THEME_REQUEST_CODE)
    }

    /**
     * Both back-press handling and whether back is allowed are delegated to the shared
     * BackHandlers object.
     */
    override fun onBackPressed() = backHandlers.onBackPressed()

    override fun isBackEnabled() = backHandlers.isBackEnabled()
}
