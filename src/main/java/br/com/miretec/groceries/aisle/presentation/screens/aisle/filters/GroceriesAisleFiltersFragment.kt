/*
 * Hosts the Compose filters screen inside a Fragment, rendering FiltersContent with a view model
 * built from the filter model and the refresh callback handed to create.
 */
package br.com.miretec.groceries.aisle.presentation.screens.aisle.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.groceries.aisle.AisleFilter
import app.groceries.aisle.AisleFiltersUiModel
import app.theme.ProvideTheme
import ui.filters.FiltersContent
import ui.filters.FiltersViewModel

class GroceriesAisleFiltersFragment : Fragment() {

    companion object {
        fun create(
            filtersUiModel: AisleFiltersUiModel,
            refreshListAction: (AisleFilter) -> Unit
        ): GroceriesAisleFiltersFragment = GroceriesAisleFiltersFragment().apply {
            // Both values live in plain fields, not in the arguments Bundle, so an instance made
            // any other way has nothing to show.
            this.filtersUiModel = filtersUiModel
            this.refreshListAction = refreshListAction
        }
    }

    private var filtersUiModel: AisleFiltersUiModel? = null
    private var refreshListAction: ((AisleFilter) -> Unit)? = null

    /**
     * References are dropped on destroy so the fragment no longer holds the caller's model or
     * callback.
     */
    override fun onDestroy() {
        filtersUiModel = null
        refreshListAction = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Copied into locals so the null checks smart-cast; if either is null the returned
        // ComposeView is left without content.
        val state = filtersUiModel
        val action = refreshListAction
        if (state != null && action != null) {
            // A fresh FiltersViewModel is built each time the view is created, seeded from the
            // stored model.
            val viewModel = FiltersViewModel(state)
            setContent {
                ProvideTheme {
                    FiltersContent(viewModel, action)
                }
            }
        }
    }
}
