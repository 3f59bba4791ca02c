/*
 * Bottom-sheet dialog where the user types a gift receiver name and a message, then sends the
 * result back to the fragment that opened it. On view creation it sends the dialog arguments to
 * the view model as an init event, wires the input listeners, applies the message length limit and
 * starts copying view state into both inputs. Confirming, or tapping the title, dispatches a save
 * or clear event, delivers a GiftPluginResult under the same extra key to the target fragment with
 * RESULT_OK, and dismisses. The args must be present before the view is created, since
 * onViewCreated and both exit paths read them.
 */
package br.com.miretec.evvidor.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.StringTextWatcher
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.evvidor.impl.R
import br.com.miretec.evvidor.impl.databinding.GiftInfoDetailFragmentBinding
import gift.GiftDetailDialogArgs
import gift.GiftScreenEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.argument
import gift.detail.bridge.GiftDetailViewModel
import gift.plugin.GiftPluginResult
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler
import util.numeric.toIntOrZero
import util.numeric.toLongOrZero

class GiftDetailDialogFragment : BaseBottomSheetDialogFragment(), BackHandler by BackHandlers {

    /**
     * Resolved lazily, so the first access is the init dispatch in onViewCreated.
     */
    private val viewModel by lazy { getViewModel(GiftDetailViewModel::class.java) }

    private val binding by viewBinding { GiftInfoDetailFragmentBinding.inflate(layoutInflater) }

    private val args by argument<GiftDetailDialogArgs>()

    companion object {
        fun newInstance(giftArgs: GiftDetailDialogArgs) = GiftDetailDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", giftArgs)
            }
        }
    }

    /**
     * The binding inflates without a parent, and its root becomes the dialog's content view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds layout expressions to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        expandOnShow()

        viewModel.dispatchViewAction(
            GiftScreenEvent.InitGiftScreen(
                merchantId = args.merchantId,
                cartId = args.cartId,
                name = args.name,
                message = args.message
            )
        )

        bindInputListeners()

        binding.titleView.setOnClickListener { cancelGift() }

        // Runs before renderSummaryListener, so the length filter and the counter watcher are
        // already on commentInput when view-state text is set into it; TextView.setText applies
        // filters too.
        setupMessageLimit()
        renderSummaryListener()
    }

    /**
     * Every emission overwrites both inputs, replacing anything the user typed since the last one.
     */
    private fun renderSummaryListener() = viewModel.viewState.liveData.observe(viewLifecycleOwner) {
        binding.couponInput.setText(it.name)
        binding.commentInput.setText(it.message)
    }

    private fun cancelGift() {
        viewModel.dispatchViewAction(
            GiftScreenEvent.EmitClearGiftEvent(args.merchantId, args.cartId)
        )

        val intent = Intent().apply {
            putExtra(
                "CHECKOUT_ACTION_RESULT", GiftPluginResult(
                    name = null,
                    message = null
                )
            )
        }

        // With no target fragment the result is silently dropped, but the dialog still dismisses.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

        dismiss()
    }

    private fun confirmGift() {
        val receiverName = binding.couponInput.text.toString()
        val messageDescription = binding.commentInput.text.toString()

        viewModel.dispatchViewAction(GiftScreenEvent.EmitSaveGiftEvent(args.merchantId, args.cartId))

        val intent = Intent().apply {
            putExtra(
                "CHECKOUT_ACTION_RESULT", GiftPluginResult(
                    name = receiverName,
                    message = messageDescription
                )
            )
        }

        // Cancel and confirm both report RESULT_OK under the same key, so the receiver tells them
        // apart only by the null name and message.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

        dismiss()
    }

    /**
     * The one limit drives the subtitle, the length filter and the counter. With a limit of 140,
     * the subtitle first reads the resource string followed by 140, and input is cut at 140
     * characters. After the first text change the watcher replaces the subtitle with a count such
     * as 03/140.
     */
    private fun setupMessageLimit() = viewModel.threshold.toLong().toLongOrZero().let { messageAmountLimit ->
        binding.subtitleView.text = resources.getString(R.string.gift_message_character_limit) + messageAmountLimit
        binding.commentInput.filters = arrayOf(InputFilter.LengthFilter(messageAmountLimit.toInt().toIntOrZero()))
        binding.commentInput.addTextChangedListener(amountWatcher)
        amountWatcher.setMaxLength(messageAmountLimit)
    }

    private fun bindInputListeners() {
        val currentBinding = binding
        // The isAdded check keeps a text change that arrives after detach from touching the action
        // button; the button is enabled only while the name is non-empty.
        currentBinding.couponInput.addTextChangedListener(StringTextWatcher { text ->
            if (this@GiftDetailDialogFragment.isAdded) {
                currentBinding.actionView.isEnabled = text.isNotEmpty()
            }
        })

        binding.actionView.setOnClickListener {
            confirmGift()
        }
    }

    // Shows the typed character count against the message limit
    private val amountWatcher = object : TextWatcher {
        // The watcher is built when the fragment is constructed, so it exists before onViewCreated
        // registers it. maxLength stays null until setupMessageLimit sets it, and while it is null
        // the counter shows "*".
        private var maxLength: Long? = null

        fun setMaxLength(maxLength: Long?) { this.maxLength = maxLength }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // The count is padded to two digits: 5 characters with a limit of 140 give "05/140",
            // 12 give "12/140", and null text counts as 0.
            binding.subtitleView.text =
                (text?.length ?: 0).toString().padStart(2, '0') + "/" + (maxLength?.toString() ?: "*")
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {}
    }
}
