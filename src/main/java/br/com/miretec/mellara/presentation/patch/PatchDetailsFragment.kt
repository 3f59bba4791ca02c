/*
 * Shows the details of a patch as a list and connects the user to a chat with the merchant about
 * the patch's order. Each time the fragment resumes, it loads the patch view model from its
 * arguments and initializes chat state for the order. List items go from the patch view model into
 * the adapter. Chat actions from the chat view model open either a first-message dialog or the
 * chat screen. The adapter's callbacks lead back into chat dispatch or an informational bottom
 * dialog, and the retry buttons on the error states re-apply the same arguments.
 */
package br.com.miretec.mellara.presentation.patch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import app.bag.ui.BagAdapter
import dialog.simpleBottomDialog
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.core.base.BaseFragment
import app.chat.ChatEvent
import app.chat.ChatInfo
import app.chat.ChatViewModel
import chat.navigation.ChatNavigator
import chat.params.CreateChatParams
import app.countdown.dialog.ConnectivitySettingsOpener.openInternetConnectivitySettings
import dialogmodel.BagDifferenceDialogUiModel
import validation.ArgsProvider
import ordering.editing.chat.OrderEditChatViewModel
import ui.binding5.ListBinding
import app.di.mellara.PatchDetailsArgs
import app.di.mellara.PatchDetailsViewModel

class PatchDetailsFragment : BaseFragment(), BackHandler by BackHandlers, screen.ScreenState {

    /**
     * newInstance puts these arguments into the bundle, and every load, retry and chat request
     * reads them from here.
     */
    private val patchDetailArgs: PatchDetailsArgs by ArgsProvider()

    /**
     * The adapter is built once, when the fragment is constructed, so it outlives its views. Each
     * onCreateView attaches it to the new RecyclerView.
     */
    private val adapter = BagAdapter(
        onChatWithMerchantClicked = ::onChatWithMerchantClicked,
        onBagDifferenceTooltipClick = ::showBagDifferenceDialog
    )

    private val viewModel: PatchDetailsViewModel by lazy {
        getViewModel(
            PatchDetailsViewModel::class.java
        )
    }
    private val viewActionDispatcher: OrderEditChatViewModel by lazy {
        getViewModel(OrderEditChatViewModel::class.java)
    }

    /**
     * Nothing shown here assigns this, so it must be set before any chat action arrives. Otherwise
     * openMerchantChat or openChat throws UninitializedPropertyAccessException.
     */
    lateinit var chatNavigator: ChatNavigator

    companion object {
        fun newInstance(arguments: PatchDetailsArgs) = PatchDetailsFragment().apply {
            this.arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", arguments)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ListBinding.inflate(inflater)

        // Both observers are tied to viewLifecycleOwner, so they are dropped with the old view and
        // registered again for each new one.
        observeItems()
        observeViewEvents()

        setupViews(binding)
        setupActionButton(binding)
        setupClickListeners(binding)

        return binding.root
    }

    override fun onResume(){
        super.onResume()
        // Loading here, and not once at creation, repeats the load and the chat Initialize every
        // time the screen comes back, for example after the chat or the settings screen closes.
        loadPatchDetails()
    }

    private fun loadPatchDetails() {
        viewModel.loadFromArgs(patchDetailArgs)
        viewActionDispatcher.dispatchViewAction(ChatEvent.Initialize(patchDetailArgs.orderUuid))
    }

    fun observeViewEvents() {
        viewActionDispatcher.uiState.events.observe(viewLifecycleOwner) {
            // The when has no else branch, so any other chat action is ignored.
            when (it) {
                is ChatViewModel.ChatAction.OpenFirstMessageDialog -> openMerchantChat(it.orderUuid)
                is ChatViewModel.ChatAction.OpenChat -> openChat(it.chatId, it.chatParams)
            }
        }
    }

    private fun observeItems() {
        viewModel.patchesLiveData.observe(viewLifecycleOwner) { items ->
            adapter.bind(items)
        }
    }

    private fun setupViews(binding: ListBinding) {
        binding.viewModel = viewModel
        binding.state = this
        binding.lifecycleOwner = viewLifecycleOwner

        // INVISIBLE hides the back button but keeps its layout space.
        binding.errorState.backButton.visibility = View.INVISIBLE
        binding.recyclerView.adapter = adapter
    }

    private fun setupActionButton(binding: ListBinding) {
        binding.errorState.closeButton.setOnClickListener {
            navigator.navigateBack()
        }
    }

    private fun setupClickListeners(binding: ListBinding) {
        binding.toolbar.apply {
            errorState.button.setOnClickListener {
                // Retry calls setArgs with the same arguments, not loadFromArgs.
                viewModel.setArgs(patchDetailArgs)
            }

            connectionErrorState.button.setOnClickListener {
                // After the connectivity settings flow, the callback re-applies the arguments to
                // retry the load.
                this@PatchDetailsFragment.openInternetConnectivitySettings(100) {
                    viewModel.setArgs(patchDetailArgs)
                }
            }
        }
    }

    private fun onChatWithMerchantClicked() {
        viewActionDispatcher.dispatchViewAction(
            ChatEvent.OpenChatFromCta(
                buildChatArguments(),
                viewModel.uiState.patchType
            )
        )
    }

    /**
     * firstMessage stays null for the plain call-to-action. Only the send-message dialog fills it
     * in.
     */
    private fun buildChatArguments(firstMessage: String? = null) = ChatInfo(
        orderUuid = patchDetailArgs.orderUuid,
        patchId = patchDetailArgs.patchId,
        firstMessage = firstMessage,
    )

    /**
     * The text entered in the dialog is sent back as another OpenChatFromCta, this time with the
     * message set.
     */
    private fun openMerchantChat(orderUuid: String) {
        chatNavigator.showSendMessageDialog(
            parentFragmentManager,
            viewModel.uiState.patchStoreName,
            ChatType.MERCHANT,
            orderUuid
        ) { firstMessage ->
            viewActionDispatcher.dispatchViewAction(
                ChatEvent.OpenChatFromCta(
                    buildChatArguments(firstMessage),
                    viewModel.uiState.patchType
                )
            )
        }
    }

    private fun openChat(chatId: String, params: CreateChatParams?) {
        chatNavigator.showChat(chatId, params, fragmentBackStackName = "CHAT_STACK")
    }

    /**
     * The title, subtitle and button text are resource ids resolved with getString. The only
     * button simply dismisses the dialog.
     */
    private fun showBagDifferenceDialog(dialogArgs: BagDifferenceDialogUiModel) {
        val dialog = simpleBottomDialog {
            setTitle(getString(dialogArgs.title))
            setSubtitle(getString(dialogArgs.subtitle))

            positiveButton {
                setText(getString(dialogArgs.positiveBtn))
                setListener { it.dismiss() }
            }
        }

        dialog.show(parentFragmentManager)
    }
}
