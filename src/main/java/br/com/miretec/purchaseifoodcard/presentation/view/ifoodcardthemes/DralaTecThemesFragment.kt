package br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardthemes

import adapter.CardThemeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.DralaTecThemesFragmentBinding
import model.IfoodCardThemeUIItemModel
import model.ThemesViewAction
import model.ThemesViewState.ThemesEvent
import dralatec.DralaTecThemeActionResult
import screenbehavior.DefaultScreenBehavior
import app.promotion.domain.DralaTecCustomThemeViewModel

class DralaTecThemesFragment : BaseFragment() {

    // Default answers for the base fragment's behavior queries
    private val screenBehavior = DefaultScreenBehavior

    private val binding: DralaTecThemesFragmentBinding by viewBinding {
        DralaTecThemesFragmentBinding.inflate(layoutInflater)
    }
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
        // Wires the binding to the view lifecycle so bound LiveData stops updating once the view
        // is destroyed, not the fragment.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DralaTecThemesFragment.viewModel
            presenter = this@DralaTecThemesFragment

            toolbarBinding.backButton.setOnClickListener {
                goBack()
            }

        }
        // Themes are requested before observing, so the first event may arrive only after
        // observation starts; LiveData replays the latest value to the new observer.
        requestThemes()
        observeViewState()
    }

    private fun onThemeSelected(item: IfoodCardThemeUIItemModel) {
        viewModel.dispatchViewAction(
            ThemesViewAction.SelectDralaTecThemeClicked(
                item
            )
        )
    }

    private fun observeViewState() {
        // Observed with the view lifecycle owner so a recreated view does not stack a second
        // observer on the same LiveData.
        viewModel.viewState.event.observe(viewLifecycleOwner, Observer {
            handleViewState(it)
        })
    }

    private fun requestThemes() {
        viewModel.dispatchViewAction(ThemesViewAction.GetAvailableThemes)
    }

    private fun showThemes(themesList: List<IfoodCardThemeUIItemModel>) {

        // A new adapter is built on every ShowThemes event, so the list is replaced rather than
        // diffed against the previous one.
        val adapter = CardThemeAdapter(::onThemeSelected)
        with(binding.logoTheme) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        adapter.submitList(themesList)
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
        // The result key must match the one the caller reads; the fallback fields are copied too,
        // so the caller can render without refetching.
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

    override fun hasCustomBackBehavior(): Boolean = screenBehavior.hasCustomBackBehavior()

    override fun hasCustomScreenBehavior(): Boolean = screenBehavior.hasCustomScreenBehavior()

    /**
     * Returns the lazily inflated binding root, so the binding delegate is first touched here
     * rather than in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

}
