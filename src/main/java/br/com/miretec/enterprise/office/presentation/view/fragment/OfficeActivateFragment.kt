package br.com.miretec.enterprise.office.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import analytics.events.AnalyticsTracker
import app.factory.checkout.EmailValidationViewModel.EmailAction
import app.factory.checkout.OfficeActivationViewModel
import app.payment.binding.LoadingStateBinding
import br.com.miretec.core.base.BaseFragment
import payment.navigation.FeatureNavigator

/**
 * Activates the corporate meal benefit for the user's e-mail: the form takes the e-mail and sends it
 * from the keyboard's action, the error state retries, the confirmation state offers to open the
 * e-mail client, and closing resets the flow and leaves.
 */
class OfficeActivateFragment : BaseFragment() {

    lateinit var featureNavigator: FeatureNavigator

    lateinit var officeEventsRouter: AnalyticsTracker

    private val viewModel: OfficeActivationViewModel by lazy {
        getViewModel(OfficeActivationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoadingStateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setState(viewModel)
        binding.toolbar.backButton.setOnClickListener { viewModel.resetActivationState() }
        binding.footer.root.setOnClickListener { viewModel.showActivationForm() }
        binding.emptyState.input.doAfterTextChanged { viewModel.getModel().email.value = it?.toString().orEmpty() }
        binding.emptyState.input.setOnEditorActionListener { _, _, _ ->
            viewModel.showActivationForm()
            true
        }
        binding.header.actionView.setOnClickListener { anchor ->
            featureNavigator.openEmailClient(requireActivity(), requireContext(), anchor)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        officeEventsRouter.trackFlowOpened()
        viewModel.getModel().action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                EmailAction.Submit -> viewModel.activateOfficeAccount()
                EmailAction.Reset -> popCurrentFragment()
                else -> Unit
            }
        })
    }

    companion object {
        fun newInstance(): OfficeActivateFragment = OfficeActivateFragment()
    }
}
