/*
 * Runs the chat-evaluation screen. onViewCreated binds the view model and lifecycle owner, starts
 * the soft-input adjuster, wires clicks and text input, sends an InitializeAction built from the
 * navigation args, and then starts observing evaluationResult. Input goes one way into the view
 * model: every text change is written to state.comment, the apply button sends EvaluateAction and
 * the subtitle text sends CloseAction. Results come back through evaluationResult and open the
 * success sheet, open the error dialog or call navigator.canGoBack(). The adjuster made in
 * onViewCreated is stopped in onDestroyView, so each view lifecycle gets its own adjuster.
 */
package br.com.miretec.chat.presentation.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.widget.addTextChangedListener
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding2.ChipFilterBinding
import app.factories.ChatEvaluationViewModel
import app.factories.EvaluationResult
import app.factories.EvaluationViewAction
import chat.evaluation.ChatEvaluationFragmentArgs
import attrs.applyTopInset
import app.res.ChatIcons
import br.com.miretec.R as ResourceIds
import keyboard.SoftInputAdjuster
import app.navigation.ui.getFragmentStatusBarHeight
import app.restaurant.menu.DialogCallbacks
import validation.ArgsProvider

class ChatEvaluationFragment : BaseFragment() {

    private val behavior = DialogCallbacks.Default
    private val argsDelegate = ArgsProvider.provide<ChatEvaluationFragmentArgs>()
    private val args: ChatEvaluationFragmentArgs by argsDelegate
    /**
     * Lazy, so the view model is first looked up in onViewCreated, when setViewModel reads it.
     */
    private val viewModel: ChatEvaluationViewModel by lazy { getViewModel(ChatEvaluationViewModel::class.java) }

    /**
     * Assigned in onViewCreated and stopped in onDestroyView, once per view lifecycle.
     */
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster
    /**
     * Inflated from the fragment's own layoutInflater with no container; onCreateView only returns
     * this root.
     */
    private val binding: ChipFilterBinding by viewBinding { ChipFilterBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Ties the binding's observed data to the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.root)
        setupViews()
        dispatchViewArgs()
        // Observation starts after InitializeAction is sent; LiveData still hands its latest value
        // to a newly active observer, so a result set earlier is still handled.
        observeViewState()
    }

    override fun isBagVisible(): Boolean = behavior.isBagVisible()

    override fun hidesNavigation(): Boolean = behavior.hidesNavigation()

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjustResizeFix.stop()
    }

    private fun setupViews() {
        val toolbar = binding.toolbarInclude
        val scrollView = binding.chipRow
        // Pads the chipRow scroll view by the status bar height so its content starts below the
        // bar.
        applyTopInset(scrollView, getFragmentStatusBarHeight())
        toolbar.title.text = getString(ResourceIds.string.chat_evaluation_close_chat)
        toolbar.subtitle.isGone = true
        toolbar.backButton.setOnClickListener(::onBackButtonClick)

        // Each text change overwrites state.comment with the whole current text, so the view model
        // always holds the latest comment before EvaluateAction is sent.
        binding.searchInput.addTextChangedListener(
            onTextChanged = { text, _, _, _ ->
                viewModel.state.comment.value = text.toString()
            }
        )

        binding.applyButton.setOnClickListener(::onActionOneClicked)
        binding.subtitleText.setOnClickListener(::onActionTwoClicked)
    }

    private fun observeViewState() = viewModel.state.evaluationResult.observe(viewLifecycleOwner) {
        onViewStateChanged(it)
    }

    private fun onViewStateChanged(result: EvaluationResult?) {
        // A null result, for example before any evaluation has run, does nothing.
        when (result) {
            is EvaluationResult.CloseResult -> navigator.canGoBack()
            is EvaluationResult.SuccessResult -> showCompletedDialog()
            is EvaluationResult.FailureResult -> showFailedDialog()
            null -> Unit
        }
    }

    private fun dispatchViewArgs() {
        // The four navigation args are passed in this order to start the view model for this chat.
        viewModel.dispatchViewAction(
            EvaluationViewAction.InitializeAction(
                args.chatId,
                args.chatExternalId,
                args.orderUuid,
                args.chatType
            )
        )
    }

    private fun onBackButtonClick(view: View) {
        navigator.canGoBack()
    }

    private fun onActionOneClicked(view: View) {
        viewModel.dispatchViewAction(EvaluationViewAction.EvaluateAction)
    }

    private fun onActionTwoClicked(view: View) {
        viewModel.dispatchViewAction(EvaluationViewAction.CloseAction)
    }

    private fun showFailedDialog() {
        // The error dialog goes on the parent fragment manager, and its only button just dismisses
        // it through DismissDialogAction.
        SimpleBottomDialog.Builder()
            .setTitle(getString(ResourceIds.string.chat_evaluation_error_title))
            .setMessage(getString(ResourceIds.string.chat_evaluation_error_body))
            .setImageRes(ChatIcons.ic_error_illustration)
            .setPrimaryButton(
                getString(ResourceIds.string.chat_evaluation_error_ok),
                listener = DismissDialogAction
            )
            .setPullIconVisible(true)
            .setVerticalButtons(true)
            .show(parentFragmentManager)
    }

    private fun showCompletedDialog() {
        // The sheet's close button calls navigator.canGoBack() before the sheet dismisses itself.
        // The sheet is tagged with this fragment's qualified class name.
        ChatEvaluationCompletedDialogFragment
            .newInstance(onBackClickedListener = { navigator.canGoBack() })
            .show(parentFragmentManager, ChatEvaluationFragment::class.qualifiedName)
    }

    // Closes the dialog when its button is tapped.
    private object DismissDialogAction : Function1<SimpleBottomDialog, Unit> {
        override fun invoke(dialog: SimpleBottomDialog) {
            dialog.dismiss()
        }
    }

    companion object {

        fun newInstance(args: ChatEvaluationFragmentArgs): ChatEvaluationFragment {
            // Stores the args as a Parcelable in the arguments bundle, where argsDelegate reads
            // them.
            return ChatEvaluationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
        }

    }

}
