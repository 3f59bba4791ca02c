/*
 * Runs a chat conversation screen: the fragment renders state from ChatViewModel and forwards
 * every user gesture to it as a ChatViewAction. The view model answers through three LiveData
 * streams: one for the message list and recipient, one for one-off ChatAction events that drive
 * navigation, dialogs and media pickers, and one for the connectivity or error state. Results from
 * the camera, the gallery, review screens, permission prompts and the close-chat dialog come back
 * through Android callbacks and are turned into view actions as well. onViewCreated must create
 * the network observer before onResume runs, because dispatchNetworkState reads it on every
 * resume.
 */
package br.com.miretec.chat.presentation.chat.view

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import payment.navigation.AuthenticationNavigator
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.binding2.ChatFragmentBinding
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.presentation.chat.gallery.GalleryFragment
import chat.ChatArgs
import br.com.miretec.chat.presentation.reportreason.view.ReportChatReasonsFragment
import br.com.miretec.chat.presentation.utils.NetworkStateObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import mimera.MimeRaNavigator
import app.chat.dialog.showCesReviewDialog
import app.chat.dialog.showGarreRaDialog
import chatdialogs.closeChatScreen
import chatdialogs.showCameraPermissionDeniedDialog
import chatdialogs.showCloseChat
import chatdialogs.showConfirmationDialog
import chatdialogs.showCsatReview
import chatdialogs.showGalleryPermissionDeniedDialog
import chatdialogs.showInfoDialog
import chatdialogs.showMediaPickerDialog
import chatdialogs.showNotificationsDisabledDialog
import chatdialogs.showSnackbarAction
import app.chat.ui2.ChatAdapter
import app.chat.ui2.ChatItemListener
import chat.navigation.ChatNavigator
import chat.navigation.CloseChatNavigator
import chat.navigation.CsatNavigator
import chatresources.R
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import chatsupport.setAdjustResize
import chat.ui.ChatElementTypeFactory
import app.ui.attrs.ClipboardUtils
import chat.ui.helpers.ChatErrorStates
import chat.ui.helpers.ConnectivityHelper
import app.order.di2.ChatAction2 as ChatAction
import app.order.di2.ChatAction as ChatViewAction
import app.order.di2.ChatViewModel
import app.call.events.CallChannelKind
import dialog.BackHandlers
import dialog.DialogCallbacks
import chat.gallery.Album
import chat.gallery.RecipientInfo
import imageloader.setImageUrlWithFallback
import app.imagecode.ImageRequestCode
import app.photo.PhotoSource
import kotlinx.coroutines.flow.asStateFlow
import navigation.FeatureToggle
import navigation.Navigator
import navigation.Navigator2
import permission.check.Permission
import permission.check.filterUngranted
import permission.check.handlePermissionResult
import permission.check.isGranted
import permission.check.openAppSettings
import permission.check.requestPermissions
import chatreport.ReportChatReasonsArgs
import app.chat.di3.GarreRaResult
import screen.ScreenState
import ui.snackbar.SnackBarView
import stack.originStackName
import chat.summary.ItemSummaryFormatter
import chat.ui.model.ChatViewItem
import app.ui.attrs.setOnDebouncedClickListener
import viewextensions.setVisible

/**
 * Serves as the adapter's item listener, so taps on messages arrive here and are forwarded to the
 * view model. It also implements the navigation, screen and dialog callbacks by delegating to the
 * helper fields below.
 */
class ChatFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val chatTypeFactory: ChatElementTypeFactory,
    private val chatNavigator: ChatNavigator,
    private val imagesUtils: PhotoSource,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val authenticationNavigator: AuthenticationNavigator,
    private val mimeRaNavigator: MimeRaNavigator,
    private val connectivityManager: ConnectivityManager,
    private val csatReviewNavigator: CsatNavigator,
    private val closeChatNavigator: CloseChatNavigator
) : Fragment(R.layout.chat_fragment), ChatItemListener, FeatureToggle, ScreenState, DialogCallbacks {

    /**
     * Provides isEnabled, the last member of the class.
     */
    private val chatNavigationHelper = BackNavigationHandler(navigator)
    /**
     * Receives goBack, onEnter and onExit unchanged.
     */
    private val mediaLifecycleDelegate = NavigatorCallbacks(navigator)
    /**
     * Answers the dialog-result and keyboard queries near the end of the class.
     */
    private val backPressHandler = BackHandlers
    private val chatArgs: ChatArgs by fragmentArgs()
    /**
     * The view model is scoped to this fragment and built by the injected factory, so it survives
     * configuration changes together with its LiveData state.
     */
    private val viewModel: ChatViewModel by viewModels { viewModelProviderFactory }

    private val binding by viewBinding(ChatFragmentBinding::bind)

    /**
     * Built lazily on first access in setupViews; the fragment itself is the listener, so every
     * item callback below is reached through this adapter.
     */
    private val messagesAdapter by lazy {
        ChatAdapter(
            listener = this,
            typeFactory = chatTypeFactory
        )
    }

    /**
     * Assigned in onViewCreated. Reading it before then, for example from dispatchNetworkState,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var networkStateObserver: NetworkStateObserver

    private fun showReportReasons(action: ChatAction.ReportChat) {
        // Pushed under the "CHAT_STACK" tag with a slide transition, so the reasons screen stacks
        // on top of the chat.
        navigator.showFragment(
            fragment = ReportChatReasonsFragment.create(
                ReportChatReasonsArgs(action.orderUuid, action.chatId, action.chatType)
            ),
            tag = "CHAT_STACK",
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    private fun openGallery(action: ChatAction.OpenAlbum) {
        // Opens every image URL of the album in the gallery, together with the recipient shown
        // there.
        navigator.showFragment(
            fragment = GalleryFragment.create(Album(action.imageUrls, action.recipientInfo)),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    private fun openGalleryForAlbum(action: ChatAction.OpenImage) {
        // Wraps the single tapped URL in a one-item list, so the same gallery screen serves both
        // single images and albums.
        navigator.showFragment(
            fragment = GalleryFragment.create(Album(listOf(action.url), action.recipientInfo)),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    private fun openLocation(action: ChatAction.OpenReviewOld) {
        // Passes the identifiers from the action unchanged to the chat evaluation screen.
        chatNavigator.showChatEvaluation(
            chatId = action.chatId,
            chatExternalId = action.chatExternalId,
            name = action.name,
            orderUuid = action.orderUuid,
            chatType = action.chatType
        )
    }

    override fun onItemSummaryClick(message: ChatMessage.ItemSummaryMessage) {
        // The summary text is produced by ItemSummaryFormatter and copied to the clipboard with an
        // empty label.
        ClipboardUtils.copy(requireContext(), "", ItemSummaryFormatter.formatItemSummary(message))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code is routed to its own handler, and any code that matches none of them
        // is ignored.
        if (requestCode == ImageRequestCode.GALLERY_IMAGE.code) {
            // A cancelled pick, or a result with no intent or no Uri, sends nothing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.data?.let {
                    viewModel.dispatchViewAction(ChatViewAction.SendAttachment(it))
                }
            }
        } else if (requestCode == ImageRequestCode.CAMERA_IMAGE.code) {
            // The captured file comes from the photo helper based on the result code; when it
            // returns null, nothing is sent.
            imagesUtils.getCapturedFile(resultCode)?.let {
                viewModel.dispatchViewAction(ChatViewAction.SendAttachment(Uri.fromFile(it)))
            }
        } else if (requestCode == 100) {
            // Returning from the connectivity settings panel started by requestLogin()
            dispatchNetworkState()
        } else if (requestCode == 1010) {
            // Any result, including a null intent, is reduced to a Boolean by readGarreRaResult,
            // so the view model always gets a ReviewReceived action.
            val result = readGarreRaResult(data)
            viewModel.dispatchViewAction(ChatViewAction.ReviewReceived(result))
        } else if (requestCode == 2020 && hasCsatReviewResult(data)) {
            closeChatScreen(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the read-storage and camera results are forwarded, each with its own grant flag.
        // Results for write-storage or other permissions are ignored.
        handlePermissionResult(requestCode, permissions, grantResults) { results ->
            results.forEach { result ->
                if (result.permission == Permission.READ_EXTERNAL_STORAGE) {
                    viewModel.dispatchViewAction(ChatViewAction.HandleGalleryPermissions(result.isGranted))
                } else if (result.permission == Permission.CAMERA) {
                    viewModel.dispatchViewAction(ChatViewAction.HandleCameraPermissions(result.isGranted))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sent on every resume so the view model picks up connectivity again after the user
        // returns from elsewhere.
        dispatchNetworkState()
        // Sends the current notification setting on every resume, so a change made in system
        // settings reaches the view model.
        viewModel.dispatchViewAction(ChatViewAction.NotificationsChanged(areNotificationsEnabled()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Binding the view lifecycle lets the layout's data-binding expressions observe the
            // view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside apply an unqualified viewModel refers to the binding's own
            // variable.
            viewModel = this@ChatFragment.viewModel

            // Switches the window to resize mode so the input field stays above the keyboard.
            activity?.let { setAdjustResize(it, true) }

            // Must run before anything calls dispatchNetworkState. Nothing in this method calls
            // it, and onResume comes after onViewCreated.
            setupNetworkObserver()
            setupViews()
            observeViewModel()
            setupListeners()
        }
    }

    private fun setupNetworkObserver() {
        networkStateObserver = NetworkStateObserver(connectivityManager, viewLifecycleOwner)
    }

    /**
     * Re-sends Initialize with the same chat arguments and a fresh StateFlow from the observer. It
     * is called on resume, after the connectivity panel returns, and from the error state's retry.
     */
    private fun dispatchNetworkState() {
        viewModel.dispatchViewAction(
            ChatViewAction.Initialize(
                chatArgs = chatArgs,
                connectivityFlow = networkStateObserver.getNetworkState().asStateFlow()
            )
        )
    }

    private fun setupViews() = with(binding) {
        // Wires the error state's buttons before the list and toolbar are configured.
        setupErrorState()

        messageList.visibility = View.VISIBLE
        messageList.adapter = messagesAdapter

        // Repeat taps within 800 ms are ignored, which stops double sends. SendMessage carries no
        // text: the typed text reaches the view model only through messageContent, which the
        // TextWatcher below keeps updated.
        toolbar.iconRight.setOnDebouncedClickListener(800L) {
            this@ChatFragment.viewModel.dispatchViewAction(ChatViewAction.SendMessage())
        }

        emptyState.badge.setOnClickListener {
            this@ChatFragment.viewModel.dispatchViewAction(ChatViewAction.Back)
        }

        emptyState.caption.setOnClickListener {
            this@ChatFragment.viewModel.dispatchViewAction(ChatViewAction.Scroll)
        }

        emptyState.fontIcon.setOnClickListener {
            // Sends the plain CHAT channel; the offline state's fourth callback sends CHAT_CRISIS
            // through the same method.
            dispatchChatType(CallChannelKind.CHAT)
        }

        toolbar.iconLeft.setOnClickListener {
            this@ChatFragment.viewModel.dispatchViewAction(ChatViewAction.Close)
        }

        toolbar.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes every keystroke straight into the view model's state, with no debounce.
                this@ChatFragment.viewModel.state.messageContent.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun observeViewModel() {
        observeChatState()
        observeActions()
        observeScreenState()
    }

    private fun observeChatState() {
        viewModel.state.messageContent.observe(viewLifecycleOwner, { messageContent ->
            if (messageContent.isEmpty()) {
                binding.toolbar.editText.text?.clear()
            }
        })

        viewModel.state.navigation.observe(viewLifecycleOwner, { chatUiModel ->
            bindRecipient(chatUiModel?.recipient)
            submitMessages(chatUiModel?.messages ?: listOf())
        })
    }

    private fun observeActions() {
        viewModel.state.events.observe(viewLifecycleOwner, {
            // Every event is handled here. Types not listed fall into the empty else branch and
            // are dropped silently.
            when (it) {
                is ChatAction.OpenImage -> openGalleryForAlbum(it)
                is ChatAction.OpenReviewOld -> openLocation(it)
                is ChatAction.ReportChat -> showReportReasons(it)
                is ChatAction.OpenAlbum -> openGallery(it)
                is ChatAction.OpenCamera -> openCamera()
                is ChatAction.OpenGallery -> requestStorageAccess()
                is ChatAction.ShowCameraPermissionDenied -> showCameraPermissionDenied()
                is ChatAction.ShowGalleryPermissionDenied -> showGalleryPermissionDenied()
                is ChatAction.CheckNotifications -> showNotificationsDialogIfDisabled()
                is ChatAction.ShowMediaPicker -> showMediaPicker()
                is ChatAction.Back -> navigateBack()
                is ChatAction.Dismiss -> closeChatScreen(this)
                is ChatAction.ShowDialog -> showInfoDialog(this, it)
                is ChatAction.ShowSnackbar -> showSnackbarAction(this, it, binding.root)
                is ChatAction.OpenMimeRa -> mimeRa(it)
                is ChatAction.ShowConfirmation -> showConfirmationDialog(this, it)
                is ChatAction.OpenExternalLink -> openLink(it.link)
                is ChatAction.OpenCloseChatDialog -> showCloseChat(this, it, closeChatNavigator)
                is ChatAction.OpenCsatResolutionDialog -> showCsatReview(this, it, csatReviewNavigator)
                is ChatAction.RedirectSupportChat -> openChatNavigation(it.chatId)
                is ChatAction.ShowErrorSnackbar -> showErrorMessage(it.resId)
                is ChatAction.OpenCesSurvey -> showCesReviewDialog(it, binding.root)
                is ChatAction.OpenGarreRaDialog -> showGarreRaDialog(it)
                else -> { /* no-op */ }
            }
        })
    }

    private fun observeScreenState() {
        // ChatErrorStates supplies bindState as an extension on the offline warning view, which is
        // why it is called inside with.
        viewModel.state.state.observe(viewLifecycleOwner, { screenState ->
            with(ChatErrorStates) { binding.offlineWarning.bindState(screenState) }
        })
    }

    private fun submitMessages(messageList: List<ChatViewItem>) {
        messagesAdapter.submitList(messageList)
        // The scroll runs 50 ms later on the list view's handler and uses the list that was just
        // submitted, not whatever the adapter holds by then.
        binding.messageList.postDelayed(
            { scrollToLastMessage(messageList) },
            50
        )
    }

    private fun scrollToLastMessage(messages: List<ChatViewItem>) {
        // The size is used as an exclusive bound: three messages give lastIndex 3, and the scroll
        // goes to position 2. An empty list never scrolls. The isAdded check skips the posted call
        // if the fragment was removed during the delay.
        val lastIndex = messages.size
        if (isAdded && lastIndex > 0) binding.messageList.scrollToPosition(lastIndex - 1)
    }

    private fun bindRecipient(recipient: RecipientInfo?) = binding.emptyState.apply {
        // When the recipient is null, the image and labels keep their previous values and only the
        // counter is hidden.
        if (recipient != null) {
            image.setImageUrlWithFallback(recipient.getAvatarUrl(), recipient.getAvatarPlaceholder())
            label.text = recipient.getName()
            label.contentDescription = recipient.getContentDescription()
            counter.text = getString(recipient.getDescriptionRes())
        }

        counter.setVisible(recipient != null)
    }

    /**
     * Error and success snackbars differ only in their type; both appear at the top of the root
     * view.
     */
    private fun showErrorMessage(@StringRes resId: Int) {
        SnackBarView.show(
            context = requireContext(),
            message = getString(resId),
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun showSuccessMessage(@StringRes resId: Int) {
        SnackBarView.show(
            context = requireContext(),
            message = getString(resId),
            view = binding.root,
            type = SnackBarView.SnackBarType.SUCCESS,
            gravity = Gravity.TOP
        )
    }

    private fun readGarreRaResult(data: Intent?): Boolean {
        // Returns true only when the extra is present, holds a GarreRaResult and reports success.
        // A missing extra, another Parcelable type or a null intent all give false.
        return if (data != null && data.hasExtra("CHAT_REVIEW_RESULT_EXTRA")) {
            val garreRaResult =
                data.getParcelableExtra<Parcelable>("CHAT_REVIEW_RESULT_EXTRA") as? GarreRaResult
            garreRaResult?.isSuccess ?: false
        } else {
            false
        }
    }

    private fun resolveGetImagesFromGallery() {
        // Asks only for the permissions not yet granted. When none are missing, takeIf yields null
        // and the elvis branch goes straight to requestStorageAccess.
        filterUngranted(
            listOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
        )
            .takeIf { it.isNotEmpty() }
            ?.let { requestPermissions(*it.toTypedArray()) } ?: requestStorageAccess()
    }

    private fun resolveOpenCamera() {
        // Same pattern as the gallery path, but with camera access added to the list. The camera
        // opens directly only when all three permissions are already granted.
        filterUngranted(
            listOf(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
        )
            .takeIf { it.isNotEmpty() }
            ?.let { requestPermissions(*it.toTypedArray()) } ?: openCamera()
    }

    private fun mimeRa(action: ChatAction.OpenMimeRa) {
        mimeRaNavigator.openMimeRa(action.orderId, action.phoneNumber)
    }

    /**
     * The back action is routed through the view model rather than popping directly, so the view
     * model decides whether to navigate back or close.
     */
    override fun onPrimaryAction() {
        viewModel.dispatchViewAction(ChatViewAction.Back)
    }

    override fun onTextClick(message: ChatMessage.TextMessage) {
        ClipboardUtils.copy(requireContext(), "", message.body.orEmpty())
    }

    override fun onTextLongClick(chatMessage: ChatMessage.TextMessage) {
        viewModel.dispatchViewAction(ChatViewAction.ResendMessage(chatMessage))
    }

    override fun onMediaClick(chatMedia: ChatMessage.MediaMessage) {
        viewModel.dispatchViewAction(ChatViewAction.ImageClicked(chatMedia))
    }

    override fun onAlbumClick(chatMedia: ChatMessage.AlbumMessage) {
        viewModel.dispatchViewAction(ChatViewAction.AlbumClicked(chatMedia))
    }

    override fun onButtonClick(message: ButtonMessage) {
        viewModel.dispatchViewAction(ChatViewAction.OnButtonMessageClick(message))
    }

    override fun onLinkClick(link: String) {
        viewModel.dispatchViewAction(ChatViewAction.OnSafetyMessageClick(link))
    }

    /**
     * Public so it can be reached from outside the adapter callbacks, for example from the layout;
     * it sends Refresh.
     */
    fun onReloadClick() {
        viewModel.dispatchViewAction(ChatViewAction.Refresh)
    }

    private fun hasCsatReviewResult(data: Intent?): Boolean {
        // A missing extra defaults to false, so only an explicit true closes the screen.
        return data != null && data.getBooleanExtra("CSAT_REVIEW_RESULT_EXTRA", false)
    }

    private fun setupListeners() {
        registerCloseChatListener()
    }

    private fun setupErrorState() {
        with(ChatErrorStates) {
            // The four callbacks, in order: open the connectivity dialog, re-initialize, open the
            // login screen, and start a CHAT_CRISIS channel.
            binding.offlineWarning.setErrorListeners(
                { requestLogin() },
                { dispatchNetworkState() },
                { navigateToLogin() },
                { dispatchChatType(CallChannelKind.CHAT_CRISIS) }
            )
        }
    }

    private fun registerCloseChatListener() {
        // Receives the outcome of the close-chat dialog through the Fragment Result API. A missing
        // key reads as false and shows the error message.
        setFragmentResultListener("CLOSE_CHAT_REQUEST_KEY") { _, bundle ->
            val isSuccess = bundle.getBoolean("IS_CLOSE_CHAT_SUCCESS_KEY")
            showCloseChatResult(isSuccess)
        }
    }

    private fun showCloseChatResult(isSuccess: Boolean) {
        if (isSuccess) {
            showSuccessMessage(R.string.close_chat_success)
        } else {
            showErrorMessage(R.string.close_chat_error)
        }
    }

    private fun openChatNavigation(chatId: String) {
        chatNavigator.showChat(chatId = chatId)
    }

    private fun navigateToLogin() {
        // Opens authentication with Chat as the origin.
        authenticationNavigator.openDestination(
            AuthenticationArgs(
                AuthOrigin.Chat
            )
        )
    }

    override fun onRetry() {
        viewModel.dispatchViewAction(ChatViewAction.Retry)
    }

    override fun goBack() {
        mediaLifecycleDelegate.goBack()
    }

    override fun onEnter() {
        mediaLifecycleDelegate.onEnter()
    }

    override fun onExit() {
        mediaLifecycleDelegate.onExit()
    }

    override fun shouldProcessDialogResult() = backPressHandler.shouldProcessDialogResult()

    override fun isKeyboardEnabled() = backPressHandler.isKeyboardEnabled()

    override val isEnabled: Boolean get() = chatNavigationHelper.isEnabled

    companion object {
        /**
         * Packs ChatArgs as a Parcelable into a new arguments Bundle; the chatArgs field reads it
         * through the fragmentArgs delegate.
         */
        fun createArguments(chatArgs: ChatArgs): Bundle {
            return Bundle().apply {
                putParcelable("ifood:fragment:arg", chatArgs)
            }
        }
    }

    private fun showNotificationsDialogIfDisabled() {
        // Shows nothing when notifications are enabled. Otherwise the positive button opens app
        // settings and informs the view model, and the negative button only informs it.
        if (!areNotificationsEnabled()) {
            showNotificationsDisabledDialog(
                this,
                {
                    openAppSettings()
                    viewModel.dispatchViewAction(ChatViewAction.OpenNotificationSettings)
                },
                {
                    viewModel.dispatchViewAction(ChatViewAction.DismissNotificationsDialog)
                }
            )
        }
    }

    private fun showMediaPicker() {
        // Passes the two resolve functions, so each picker choice first requests its missing
        // permissions.
        showMediaPickerDialog(this, ::resolveGetImagesFromGallery, ::resolveOpenCamera)
    }

    private fun showGalleryPermissionDenied() {
        showGalleryPermissionDeniedDialog(this) {
            openAppSettings()
        }
    }

    private fun showCameraPermissionDenied() {
        showCameraPermissionDeniedDialog(this) {
            openAppSettings()
        }
    }

    private fun requestStorageAccess() {
        // Opens the gallery only when read-storage is granted; otherwise it does nothing. The
        // permission result path then reports the outcome to the view model.
        if (isGranted(Permission.READ_EXTERNAL_STORAGE)) {
            openImageGallery()
        }
    }

    private fun navigateBack() {
        // When the fragment has an origin stack name, the whole stack is cleared; otherwise a
        // single back step is taken.
        val stackName = originStackName(this)
        if (stackName != null) {
            navigator.clearBackStack(stackName)
        } else {
            navigator.navigateBack()
        }
    }

    private fun dispatchChatType(chatType: CallChannelKind) {
        viewModel.dispatchViewAction(ChatViewAction.MimeRaButtonClicked(chatType))
    }

    private fun requestLogin() {
        // The result arrives in onActivityResult with request code 100
        with(ConnectivityHelper) {
            // Shows the connectivity dialog with request code 100. The lambda and the code-100
            // branch of onActivityResult both re-dispatch the network state.
            showConnectivityDialog(100) {
                dispatchNetworkState()
            }
        }
    }

    private fun openCamera() {
        imagesUtils.openCamera(this)
    }

    private fun openLink(url: String) {
        // Nothing starts when the fragment has no context. The URL is parsed without checks before
        // the view intent is sent.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openImageGallery() {
        imagesUtils.openGallery(this)
    }

    /**
     * Read on each resume and before the notifications dialog, so the value always reflects the
     * current system setting.
     */
    private fun areNotificationsEnabled(): Boolean = notificationManagerCompat.areNotificationsEnabled()
}
