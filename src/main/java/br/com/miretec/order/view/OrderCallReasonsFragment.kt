/*
 * Shows the reasons for calling a restaurant about an order as a list of radio items, with an
 * optional free-text reason, and dials the restaurant once one is confirmed. The fragment's
 * arguments are read into Extras, passed to the activity-scoped OrderDetailsViewModel, and then
 * getReasons asks that view model for the form. The callForm observer builds the option rows and
 * checking a row records selectedOption, which the call button hands back to the view model. The
 * view model answers through its action stream with ShowCallIntentActivity; that opens the dialer,
 * and any result from it takes the deck back.
 */
package br.com.miretec.order.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.OrderCallReasonsFragmentBinding
import br.com.miretec.databinding.OrderCallReasonsItemBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.order.data.CallForm
import br.com.miretec.order.data.Option
import br.com.miretec.order.data.Question
import br.com.miretec.order.viewmodel.OrderDetailsViewModel
import br.com.miretec.toolkit.RadioButtonsGroup
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput

class OrderCallReasonsFragment : BaseFragment() {

    private lateinit var binding: OrderCallReasonsFragmentBinding
    /**
     * Stays null until a radio row is checked, so call button clicks before that do nothing.
     */
    var selectedOption: Option? = null
    /**
     * Taken from the activity, so this view model and its state are shared with other fragments of
     * the same activity.
     */
    val viewModel: OrderDetailsViewModel by lazy {
        getActivityViewModel(OrderDetailsViewModel::class.java)
    }

    private val extras: Extras by lazy {
        // Resolved on first use in onCreateView; the !! throws if the fragment was built without
        // arguments, as newInstance always sets them.
        Extras.fromArguments(arguments!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the dial request, whatever its resultCode, leaves this screen through the
        // deck.
        when (requestCode) {
            REQUEST_CODE_ACTION_DIAL -> {
                deck.goBack(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderCallReasonsFragmentBinding.inflate(LayoutInflater.from(container?.context))
        binding.toolbar.title.text = getString(R.string.order_call_reasons_title)
        binding.toolbar.subtitle.hide()
        binding.toolbar.divider.show()
        binding.toolbar.backButton.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        binding.toolbar.container.addPaddingTop(statusBarHeightOverCard(this))

        // Only REORDER also passes restaurantUuid. This has to run before getReasons below so the
        // view model knows which order to load.
        if (extras.type == Type.REORDER) {
            viewModel.setReorderInfo(extras.orderNumber, extras.restaurantUuid)
        } else {
            viewModel.setOrderNumber(extras.orderNumber)
        }

        binding.phoneCallButton.setOnClickListener {
            selectedOption?.let {
                // The free text is sent even for non-"other" options, where it is whatever the
                // hidden field still holds.
                viewModel.onConfirmReasonAndCallButtonClick(it, binding.otherReasonInput.text.toString())
            }
        }

        // Observers are tied to the fragment rather than its view, so the earlier ones are removed
        // before each onCreateView adds them again.
        viewModel.callForm.removeObservers(this)
        viewModel.action.removeObservers(this)
        viewModel.callForm.observe(this, Observer { resource ->
            when (resource?.status) {
                // Only SUCCESS with data builds the view; loading and error states leave it as it
                // is.
                Status.SUCCESS -> {
                    resource.data?.let { callForm ->
                        populateView(callForm)
                    }
                }
            }
        })

        viewModel.action.observe(this, Observer { action ->
            if (action is OrderDetailsViewModel.Action.ShowCallIntentActivity) {
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + action.orderModel.restaurantEntity.phoneIf)
                }

                // The context is null once the fragment is detached, and then the event is
                // dropped.
                val context = context ?: return@Observer
                // resolveActivity returns null when no app handles ACTION_DIAL, and then nothing
                // is started.
                if (callIntent.resolveActivity(context.packageManager) != null) {
                    startActivityForResult(callIntent, REQUEST_CODE_ACTION_DIAL)
                }
            }
        })

        // Starts the load; the form reaches populateView through the callForm observer registered
        // above.
        viewModel.getReasons()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    /**
     * Registers the same two observers as onCreateView, without removing earlier ones first.
     */
    private fun observeChanges() {
        viewModel.callForm.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { callForm ->
                        populateView(callForm)
                    }
                }
            }
        })

        viewModel.action.observe(this, Observer { action ->
            if (action is OrderDetailsViewModel.Action.ShowCallIntentActivity) {
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + action.orderModel.restaurantEntity.phoneIf)
                }

                val context = context ?: return@Observer
                if (callIntent.resolveActivity(context.packageManager) != null) {
                    startActivityForResult(callIntent, REQUEST_CODE_ACTION_DIAL)
                }
            }
        })
    }

    private fun populateView(callForm: CallForm) {
        // Clearing first keeps a repeated SUCCESS emission from adding a second copy of every row.
        binding.optionsContainer.removeAllViews()
        // A new group is made on each build, so only the rows added in this pass are linked to it.
        val checkedListener = RadioButtonsGroup()
        callForm.radioTypeQuestion?.let { question ->
            question.answer.options.forEach { option ->
                val itemBinding = OrderCallReasonsItemBinding.inflate(layoutInflater, binding.optionsContainer, false)

                // Tapping anywhere on the row checks its radio, which in turn fires
                // OnItemRadioCheckedListener.
                itemBinding.container.setOnClickListener { _ ->
                    itemBinding.radio.isChecked = true
                }

                itemBinding.title.text = option.title
                checkedListener.addWithCheckedListener(itemBinding.radio, OnItemRadioCheckedListener(question, option))
                binding.optionsContainer.addView(itemBinding.root)
            }
        }

        callForm.otherReasonQuestion?.let { textQuestion ->
            var textCounter = "0/${textQuestion.answer.type.max}"
            binding.counter.text = textCounter
            // Only the first option's description is used as the hint; with no options or no
            // description the layout keeps its hint.
            textQuestion.answer.options.firstOrNull()?.let { option ->
                option.description?.let { hint ->
                    binding.otherReasonLayout.hint = hint
                }
            }
            binding.otherReasonInput.addTextChangedListener(TextChangedWatcher { text ->
                textCounter = "${text.length}/${textQuestion.answer.type.max}"
                binding.counter.text = textCounter
            })
            // The LengthFilter stops input at max, so the counter never passes max/max.
            binding.otherReasonInput.filters = arrayOf(InputFilter.LengthFilter(textQuestion.answer.type.max))
        }
    }

    private inner class OnItemRadioCheckedListener(val question: Question, val option: Option) :
        RadioButtonsGroup.CheckedListener {

        override fun onChecked(compoundButton: CompoundButton) {
            // Each check replaces the stored option and enables the call button.
            selectedOption = option
            binding.phoneCallButton.isEnabled = true
            // The "other" option reveals the text field and counter and opens the keyboard; any
            // other option hides them and closes it.
            if (option.isOtherReasonOption) {
                binding.counter.show()
                binding.otherReasonLayout.show()
                binding.otherReasonInput.showSoftInput()
            } else {
                binding.otherReasonLayout.hide()
                binding.counter.hide()
                binding.otherReasonInput.hideSoftInput()
            }
        }
    }

    enum class Type {
        DETAILS,
        REORDER
    }

    companion object {
        private val REQUEST_CODE_ACTION_DIAL = 736

        /**
         * type defaults to DETAILS and restaurantUuid to null, which putString stores as a null
         * value.
         */
        fun newInstance(orderNumber: Long, type: Type = Type.DETAILS, restaurantUuid: String? = null): OrderCallReasonsFragment {
            return OrderCallReasonsFragment().apply {
                arguments = Bundle().apply {
                    putLong(Extras.ORDER_NUMBER, orderNumber)
                    putString(Extras.TYPE, type.name)
                    putString(Extras.RESTAURANT_UUID, restaurantUuid)
                }
            }
        }

        data class Extras(val orderNumber: Long, val restaurantUuid: String?, val type: Type) {
            companion object {
                const val ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
                const val RESTAURANT_UUID = "EXTRA_RESTAURANT_UUID"
                const val TYPE = "EXTRA_TYPE"

                /**
                 * getLong returns 0 when ORDER_NUMBER is missing. When TYPE is missing, valueOf
                 * receives "" and throws IllegalArgumentException, as it does for any name that is
                 * not a Type constant.
                 */
                fun fromArguments(arguments: Bundle): Extras {
                    return Extras(
                        arguments.getLong(ORDER_NUMBER),
                        arguments.getString(RESTAURANT_UUID),
                        Type.valueOf(arguments.getString(TYPE, ""))
                    )
                }
            }
        }
    }
}
