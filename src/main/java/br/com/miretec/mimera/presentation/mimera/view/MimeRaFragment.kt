package br.com.miretec.mimera.presentation.mimera.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.mimera.viewmodel.MimeRaViewModel.CallEvent
import app.mimera.viewmodel.ViewEvent
import app.order.factories.MimeRaViewModel
import app.ui.binding20.InputFormBinding
import dependencies.Injectable
import feature.mimera.ContactOptionAdapter
import feature.mimera.MimeRaArgs
import javax.inject.Inject
import navigation.Navigator2
import br.com.miretec.R
import screen.ScreenState
import validation.ArgsProvider
import validation.args

/**
 * Call-restaurant screen: the user picks a contact reason (and writes a comment when the reason
 * asks for one), then the restaurant's number opens in the dialer. Its screens share the
 * CX_CALL_RESTAURANT_STACK back stack, which closing the screen clears.
 */
class MimeRaFragment : Fragment(R.layout.mimera_fragment), Injectable, ScreenState {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MimeRaViewModel by viewModels { viewModelFactory }

    private val args: MimeRaArgs by args()

    private val contactOptionAdapter: ContactOptionAdapter by lazy {
        ContactOptionAdapter { position -> viewModel.dispatchViewAction(ViewEvent.OnChangeSelectedOption(position)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = InputFormBinding.bind(view)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            formHandler = viewModel
            clickAction = ViewEvent.Load
            dataSource = this@MimeRaFragment
            itemList.adapter = contactOptionAdapter
            inputField.doAfterTextChanged { viewModel.viewState.comment.value = it?.toString().orEmpty() }
        }
        with(viewModel.viewState) {
            selectedPosition.observe(viewLifecycleOwner) { position -> contactOptionAdapter.setSelectedPosition(position) }
            events.observe(viewLifecycleOwner, ::handleCallEvent)
        }
        viewModel.dispatchViewAction(ViewEvent.Init(args))
    }

    private fun handleCallEvent(event: CallEvent) {
        when (event) {
            is CallEvent.MimeRa -> dial(event.phoneNumber)
            CallEvent.Error, CallEvent.Unavailable, CallEvent.Loading, CallEvent.Dismiss -> clearMimeRaStack()
        }
    }

    /**
     * Without a dialer app the view model logs the missing app and the screen stays open.
     */
    private fun dial(phoneNumber: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            viewModel.dispatchViewAction(ViewEvent.Cancel)
        }
    }

    private fun clearMimeRaStack() {
        navigator.clearBackStack(STACK_NAME)
    }

    // Leaving the screen counts as not solved.
    override fun goBack() {
        viewModel.dispatchViewAction(ViewEvent.Dismiss)
    }

    companion object {
        private const val STACK_NAME = "CX_CALL_RESTAURANT_STACK"

        fun newInstance(orderUuid: String, merchantPhoneNumber: String): MimeRaFragment =
            MimeRaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ArgsProvider.ARGS_KEY, MimeRaArgs(orderUuid, merchantPhoneNumber))
                }
            }
    }
}
