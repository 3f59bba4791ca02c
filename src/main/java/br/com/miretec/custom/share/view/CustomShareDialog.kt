/*
 * Shows a bottom sheet that lets the user pick an app to share a merchant with, driving it through
 * CustomShareViewModel. onCreate reads the arguments, fills in the presentation name, description,
 * share URL and image string, and sends them to the view model. The view model's uiModel, events
 * and commands streams then build the app grid, copy links and hand share commands to
 * SharePayloadProvider. Picking copy link or WhatsApp first loads the image, turns its bitmap into
 * a share image through ShareRouter and dispatches an OpenAppEffect with that URI; other apps
 * dispatch at once.
 */
package br.com.miretec.custom.share.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import extensions.copyToClipboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import customshare.R
import ui.image.loader.loadImageUrl
import ui.image.loader.loadString
import image.callback.ImageDrawableCallback
import image.loading.ImageUrlBuilder
import app.payment2.ImageUrl
import kotlinx.coroutines.launch
import shareadapter.AppToShareAdapter
import sharebinding.CustomShareBinding
import app.share.di2.ShareDestination
import app.share.di2.CustomShareArgs
import app.share.di2.ShareRouter
import share2.ShareEvent
import share2.SharePayloadProvider
import app.provider4.AppToShareItemModel
import app.provider4.CustomShareUiModel
import app.provider4.ShareAction
import app.provider4.ShareEffect
import app.feature.base.ShareTracker
import shareviewmodel.CustomShareViewModel
import ui.snackbar.SnackBarView

class CustomShareDialog(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val shareDelegate: SharePayloadProvider,
    private val shareImageGenerator: ShareRouter,
    private val customShareEventsRouter: ShareTracker
) : BottomSheetDialogFragment() {

    /**
     * Created lazily with the injected factory, so the factory passed to the constructor decides
     * how the view model is built.
     */
    private val viewModel by viewModels<CustomShareViewModel> { viewModelProviderFactory }

    /**
     * Set only between onCreateView and onDestroyView; callbacks that may run outside that window
     * check it for null.
     */
    private var binding: CustomShareBinding? = null

    /**
     * Last model received from the view model; the adapter's click handler reads it, so a click
     * before any model arrives does nothing.
     */
    private var uiModel: CustomShareUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mutates the parsed arguments in place: the name goes into the presentation text and
        // merchantId into the share URL format string.
        val sharedParams = shareParameter().apply {
            presentationName = getString(
                R.string.custom_share_presentation_name,
                name
            )
            description = getString(R.string.custom_share_description)
            shareUrl = getString(R.string.share_url_string, (merchantId))
            // An image string given in the arguments wins; one is built from imageUrl's parts only
            // when it is null or empty, and stays null if imageUrl is also null.
            if (imageString.isNullOrEmpty()) {
                imageString = imageUrl?.run {
                    ImageUrlBuilder.buildUrlFromParts(
                        imageUrlType = imageUrlType,
                        baseUrl = baseUrl,
                        provider = provider
                    )
                }
            }
        }

        // Sent once per onCreate, so the view model gets the completed parameters before any view
        // observes it.
        viewModel.dispatchViewAction(ShareEffect.ShareParameterEffect(sharedParams))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomShareBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the adapter, whose click lambda captures this fragment, and the binding so nothing
        // keeps the destroyed view hierarchy.
        binding?.run {
            recyclerView.adapter = null
            binding = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user comes back from the app that was opened.
        viewModel.dispatchViewAction(ShareEffect.DismissEffect)
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheet()
    }

    private fun copyLink(event: ShareEvent.CopyLink) {
        val context = requireActivity()
        val copyLinkLabel = getString(R.string.app_share_copy_link_share_label)
        // Copies the link, shows a success snackbar, tracks "link" and closes the sheet, in that
        // order.
        context.copyToClipboard(copyLinkLabel, event.link)

        val message = getString(R.string.app_share_copy_link_text)
        // Anchors the snackbar on the view of the last fragment in the activity's fragment
        // manager.
        val view = requireActivity().supportFragmentManager.fragments.last().view
        val marginBottom = resources.getDimensionPixelSize(R.dimen.share_snackbar_margin_bottom)
        SnackBarView.show(
            context = context,
            message = message,
            view = view,
            type = SnackBarView.SnackBarType.SUCCESS,
            gravity = Gravity.BOTTOM,
            marginBottom = marginBottom
        )
        customShareEventsRouter.trackSocialShare("link")
        dismiss()
    }

    /**
     * The empty default URI is used for actions that need no generated image.
     */
    private fun dispatchShareAction(
        shareAction: ShareAction, uri: String? = ""
    ) {
        viewModel.dispatchViewAction(
            ShareEffect.OpenAppEffect(
                type = shareAction,
                uri = uri
            )
        )
    }

    // Reads the share parameter from the fragment arguments
    private fun shareParameter() =
        (requireArguments().getParcelable<CustomShareArgs>("ifood:fragment:arg")
            ?: throw IllegalArgumentException("Custom share arg should not be null"))

    /**
     * imageUrl is preferred; imageString is used only when imageUrl is null, and if both are null
     * no share is dispatched.
     */
    private fun loadImage(
        imageUrl: ImageUrl?,
        imageString: String?,
        destination: ShareDestination,
        shareAction: ShareAction
    ) {
        imageUrl?.let {
            binding?.shareImage?.loadImageUrl(imageUrl = it) {
                setDrawableListener(object : ImageDrawableCallback {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        // Runs in the view's lifecycle scope, so the work is cancelled if the view
                        // is destroyed before it finishes.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val logoUri = shareImageGenerator.generateShareImage(
                                bitmap = bitmap,
                                context = requireContext(),
                                imageCapture = destination
                            )
                            dispatchShareAction(shareAction, logoUri.toString())
                        }
                    }

                    // A failed load is ignored, so no OpenAppEffect is sent and the sheet stays
                    // open.
                    override fun onError() = Unit
                })
            }

        } ?: imageString?.let { img ->
            binding?.shareImage?.loadString(url = img) {
                setDrawableListener(object : ImageDrawableCallback {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            val logoUri = shareImageGenerator.generateShareImage(
                                bitmap = bitmap,
                                context = requireContext(),
                                imageCapture = destination
                            )
                            dispatchShareAction(shareAction, logoUri.toString())
                        }
                    }

                    override fun onError() = Unit
                })
            }
        }
    }

    private fun setupAppsList(
        apps: List<AppToShareItemModel>,
        binding: CustomShareBinding
    ) {
        binding.recyclerView.run {
            // Copy link builds an image for the Instagram destination with the merchant name,
            // WhatsApp uses UnspecifiedDestination, and every other action dispatches with the
            // empty URI.
            adapter = AppToShareAdapter(apps) { appShareAction ->
                uiModel?.run {
                    when (appShareAction) {
                        is ShareAction.CopyLinkAction -> {
                            loadImage(imageUrl,
                                imageString,
                                ShareDestination.Instagram((name)),
                                appShareAction
                            )
                        }

                        is ShareAction.ShareWhatsAppAction -> {
                            loadImage(imageUrl,
                                imageString,
                                ShareDestination.UnspecifiedDestination,
                                appShareAction)
                        }
                        else -> dispatchShareAction(appShareAction)
                    }

                }
            }
            // Four columns per row; six apps, for example, fill one row of four and a second row
            // of two.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
    }

    private fun setupCloseButton(binding: CustomShareBinding) {
        binding.closeButton.setOnClickListener {
            // Tracks "cancel" before closing so the event is recorded for this dismissal.
            customShareEventsRouter.trackSocialShare("cancel")
            dismiss()
        }

    }

    /**
     * All three streams are tied to the view's lifecycle, so updates stop once the view is
     * destroyed.
     */
    private fun observeViewModel() {
        with(viewModel.state) {
            uiModel.observe(viewLifecycleOwner, ::onUiModelChanged)
            events.observe(viewLifecycleOwner, ::onEvent)
            commands.observe(viewLifecycleOwner, ::onCommand)
        }
    }

    private fun onUiModelChanged(uiModel: CustomShareUiModel) {
        // Models that arrive without a view are ignored; the model is stored before the list is
        // wired so clicks can read it.
        val binding = binding ?: return
        this.uiModel = uiModel
        setupAppsList(uiModel.appsToShare, binding)
        setupCloseButton(binding)
    }

    private fun onEvent(event: ShareEvent) {
        // Only CopyLink is handled here; every other event is ignored.
        when (event) {
            is ShareEvent.CopyLink -> copyLink(event)
            else -> return
        }
    }

    /**
     * Every command is handed to the payload provider and then the sheet is closed.
     */
    private fun onCommand(event: ShareEvent) {
        shareDelegate.handle(event)
        dismiss()
    }

    private fun setupBottomSheet() {
        // Expands the sheet fully and makes its container transparent, only when the dialog and
        // its bottom sheet container exist.
        dialog?.run {
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { container ->
                BottomSheetBehavior.from(container).run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                container.setBackgroundResource(
                    android.R.color.transparent
                )
            }
        }
        // Observation starts from onStart, after onCreateView, so the binding and
        // viewLifecycleOwner are available.
        observeViewModel()
    }
}
