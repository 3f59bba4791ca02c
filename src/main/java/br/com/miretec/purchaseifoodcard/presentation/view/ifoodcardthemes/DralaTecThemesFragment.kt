/*
 * Shows a list of card themes and hands the one the user picks back to the previous screen. When
 * the view is created, the layout is bound to the view model and to this fragment as presenter. An
 * Empty action then asks the view model for the themes, and its events are observed. A ShowThemes
 * event fills the list with an adapter whose click callback dispatches a Selected action. A
 * ShowTheme event goes back through the navigator with that theme packed into an intent extra.
 */
package br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardthemes

import theme.ui.ThemeListAdapter as CardThemeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding7.MainContentBinding as DralaTecThemesFragmentBinding
import ifood.card.ui.CardThemeItemModel as IfoodCardThemeUIItemModel
import ifood.card.ui.ThemeState2 as ThemesViewAction
import ifood.card.ui.ThemesViewModel.ThemesEvent
import dralatec.DralaTecThemeActionResult
import app.navigation11.BackHandlers as DefaultScreenBehavior
import viewmodel.CardCustomThemeViewModel as DralaTecCustomThemeViewModel
import screen.ScreenState

class DralaTecThemesFragment : BaseFragment(), ScreenState {

    // Default answers for the base fragment's behavior queries
    private val screenBehavior = DefaultScreenBehavior

    /**
     * The binding is inflated from the fragment's own layoutInflater, and onCreateView returns its
     * root, so the binding and the fragment's view are the same object.
     */
    private val binding: DralaTecThemesFragmentBinding by viewBinding {
        DralaTecThemesFragmentBinding.inflate(layoutInflater)
    }
    /**
     * The view model is fetched on first access, which happens in onViewCreated.
     */
    private val viewModel: DralaTecCustomThemeViewModel by lazy {
        getViewModel(DralaTecCustomThemeViewModel::class.java)
    }

    companion object {
        fun newInstance(): DralaTecThemesFragment {
            return DralaTecThemesFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the view lifecycle owner lets LiveData expressions in the layout update only
            // while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DralaTecThemesFragment.viewModel
            presenter = this@DralaTecThemesFragment

            // The toolbar thumbnail acts as the back control and leaves without returning a theme.
            toolbarBinding.thumbnail.setOnClickListener {
                goBack()
            }

        }
        // The Empty action is what requests the list; the themes come back as a ShowThemes event
        // through the observer set up next.
        requestThemes()
        observeViewState()
    }

    private fun onThemeSelected(item: IfoodCardThemeUIItemModel) {
        viewModel.dispatchViewAction(
            ThemesViewAction.Selected(
                item
            )
        )
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // events reach a dead view.
        viewModel.viewState.events.observe(viewLifecycleOwner, Observer {
            handleViewState(it)
        })
    }

    private fun requestThemes() {
        viewModel.dispatchViewAction(ThemesViewAction.Empty)
    }

    private fun showThemes(themesList: List<IfoodCardThemeUIItemModel>) {

        // Each ShowThemes event builds a new adapter and layout manager that replace the previous
        // ones; a tapped row calls onThemeSelected.
        val adapter = CardThemeAdapter(::onThemeSelected)
        with(binding.itemList) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        adapter.bind(themesList)
    }

    private fun handleViewState(action: ThemesEvent) {
        when (action) {
            is ThemesEvent.ShowThemes -> {
                showThemes(action.themes)
            }
            is ThemesEvent.ShowTheme -> {
                returnSelectedTheme(action.theme)
            }
        }
    }

    private fun returnSelectedTheme(theme: IfoodCardThemeUIItemModel) {
        // The extra key must match the key the receiving screen reads; the result copies six
        // fields of the chosen theme.
        navigator.goBackWithResult(this, Intent().apply {
            putExtra(
                "IFOOD_CARD_THEME_ACTION_RESULT", DralaTecThemeActionResult(
                    theme.name,
                    theme.image,
                    theme.imageFallback,
                    theme.thumb,
                    theme.thumbFallback,
                    theme.accessibilityText
                )
            )
        })
    }

    /**
     * Back and close availability are taken from the shared default behavior object.
     */
    override fun isBackEnabled(): Boolean = screenBehavior.isBackEnabled()

    override fun isCloseEnabled(): Boolean = screenBehavior.isCloseEnabled()

    /**
     * The toolbar's back (the binding's presenter) leaves the screen without a theme.
     */
    override fun goBack() {
        navigator.navigateBack()
    }

    /**
     * Only the prebuilt binding root is returned; the inflater and container parameters are not
     * used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

}
