/*
 * Shows a pin details screen with a toolbar and a clearable text field whose trailing icon opens
 * the blocked-pin detail bottom sheet. onCreate injects the help router from the application's
 * PinDependencies before super.onCreate. onViewCreated dispatches InitAction to the presenter and
 * then wires the toolbar and the icon.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.pindetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaBlockedPinDetailBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.ClearableEditTextBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import fragmentdelegate.FragmentDelegate
import app.help3.HelpRouter
import javax.inject.Inject
import app.ui.attrs.setTopPadding as applyTopPadding
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.chat.close.CloseChatPresenter
import app.chat.close.CloseChatViewAction
import app.resources11.ResourceIdDrawable
import app.resources11.TwoFaStrings
import app.navigation.ui.getFragmentStatusBarHeight

class TwoFaPinDetailsFragment : CoreFragment() {

    @Inject
    lateinit var helpNavigator: HelpRouter

    private val delegate: FragmentDelegate = FragmentDelegate.Default
    private val viewModel by lazy { getViewModel(CloseChatPresenter::class.java) }

    private val binding by viewBinding { ClearableEditTextBinding.inflate(layoutInflater) }

    private fun setupView() = with(binding) {
        toolbarInclude.run {
            container.applyTopPadding(this@TwoFaPinDetailsFragment.getFragmentStatusBarHeight())
            backButton.setOnClickListener { popCurrentFragment() }
            title.text = getString(TwoFaStrings.pinDetailsToolbarTitle)
        }
        showBlockedPinIcon()
    }

    /**
     * Does nothing when the fragment has no context. getDrawable can return null, and that result
     * is passed straight to setIcon. The bottom sheet is shown through the child fragment manager,
     * so it belongs to this fragment.
     */
    private fun showBlockedPinIcon() {
        context?.let {
            val icon = ContextCompat.getDrawable(it, ResourceIdDrawable.blockedPinIcon)

            binding.editText.apply {
                setOnIconClickListener {
                    TwoFaBlockedPinDetailBottomSheet.show(childFragmentManager)
                }
                setIcon(icon)
            }
        }
    }

    override fun shouldShowBottomNavigation(): Boolean = delegate.shouldShowBottomNavigation()

    override fun shouldShowToolbar(): Boolean = delegate.shouldShowToolbar()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        val context = requireContext().applicationContext
        // The message lambda throws ContextNotSubtypeException directly instead of the
        // IllegalArgumentException that require would raise. The following when rejects any
        // dependency object other than PinDependencies, null included.
        require(context is HasDependencies<*>) { throw ContextNotSubtypeException(context) }
        when (val dependencies = context.dependencies()) {
            is PinDependencies -> PinComponentProvider[dependencies].inject(this)
            else -> throw ModuleDependencyException(
                dependencies?.javaClass,
                PinDependencies::class.java
            )
        }
        // Injection comes before super.onCreate so helpNavigator is set when base-class setup
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner limits lifecycle-aware observation in the binding to the time
        // the view exists. The viewBinding delegate inflates the binding lazily on this first
        // access.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // InitAction is sent before setupView and carries the current isViewDestroyed flag. This
        // is also where the lazy viewModel is first created.
        viewModel.dispatchViewAction(CloseChatViewAction.InitAction(isViewDestroyed))
        setupView()
    }

    //endregion

    companion object Factory {
        /**
         * Takes no arguments, so the fragment's arguments Bundle is never set.
         */
        fun newInstance() = TwoFaPinDetailsFragment()
    }
}
