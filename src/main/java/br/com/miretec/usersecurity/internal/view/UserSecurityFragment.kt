/*
 * Shows a user security screen whose layout is bound to UserSecurityViewModel's view state and
 * sends taps and view-model navigation events to injected navigators. On view creation it wires
 * the layout, then subscribes to navigation events, then sends the initial action. The first
 * section sends another action to the view model, and the second hands off to the result listener.
 * Both navigators must be injected before the view is created.
 */
package br.com.miretec.usersecurity.internal.view

import app.deeplink2.DeepLinkNavigator.AccessPoint2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.usersecurity.R
import br.com.miretec.usersecurity.internal.databinding.UserSecurityFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks3.ResultListener
import javax.inject.Inject
import app.pin.flow.PinScreenNavigator
import fragmentdelegate.FragmentDelegate
import app.usersecurity.di2.UserSecurityViewAction
import app.usersecurity.di2.UserSecurityViewModel
import app.usersecurity.di2.UserSecurityViewState.Navigation
import app.ui.asExhaustive

internal class UserSecurityFragment : BaseFragment() {

    private val bindingDelegate by viewBinding { UserSecurityFragmentBinding.inflate(layoutInflater) }

    private val binding: UserSecurityFragmentBinding
        get() = bindingDelegate

    /**
     * The view model is only built on first read, which happens in setupViews, so it is not
     * requested before a view exists.
     */
    private val viewModelLazy = lazy { getViewModel(UserSecurityViewModel::class.java) }
    private val viewModel: UserSecurityViewModel
        get() = viewModelLazy.value

    private val delegate = FragmentDelegate.Default

    companion object {
        fun newInstance() = UserSecurityFragment()
    }

    @Inject
    lateinit var twoFaNavigator: PinScreenNavigator

    @Inject
    lateinit var belteTraNavigator: ResultListener

    override fun shouldShowBackButton() = delegate.shouldShowBackButton()

    override fun shouldShowToolbar() = delegate.shouldShowToolbar()

    /**
     * The binding inflates itself with the fragment's own layoutInflater, so the passed inflater
     * and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        // This is sent last so that the binding and the event observer are already in place when
        // the view model reacts.
        viewModel.dispatchViewAction(UserSecurityViewAction.InitAction(isViewDestroyed))
    }

    private fun observeEvents() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            // Calling asExhaustive makes this when an expression, so Kotlin refuses to compile it
            // unless every event type is handled.
            when (it) {
                is Navigation.NavigateToAccountPin -> twoFaNavigator.showPinRequirement(viewModel.destination)
                is Navigation.NavigateToTwoFaSetup -> twoFaNavigator.navigateBack()
            }.asExhaustive()
        }
    }

    private fun setupViews() {
        with(binding) {
            // This hands the view state to the layout's data binding, and the lifecycle owner lets
            // bound LiveData values refresh the views.
            viewModel = this@UserSecurityFragment.viewModel.viewState
            lifecycleOwner = viewLifecycleOwner
            toolbar.title.text = getString(R.string.user_security_title)
            toolbar.backButton.setOnClickListener(::onBackClicked)
            secondSection.setOnClickListener(::openBelteTra)
            firstSection.setOnClickListener(::onActionButtonClicked)
        }
    }

    private fun onBackClicked(view: View) {
        popCurrentFragment()
    }

    private fun openBelteTra(view: View) {
        belteTraNavigator.onResult(AccessPoint2.USER_AREA, "DEVICE_TIMELINE_STACK")
    }

    private fun onActionButtonClicked(view: View) {
        viewModel.dispatchViewAction(UserSecurityViewAction.DefaultInit)
    }
}
