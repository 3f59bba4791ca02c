/*
 * Shows a bottom sheet whose content is a Compose screen for naming and creating a favorites
 * folder. onAttach injects the view-model factory from the application's dependency graph before
 * any view is built. The viewModels delegate then creates CreateNewFolderViewModel lazily from
 * that factory, the first time the composition reads it. The screen shows the view model's state
 * and reports typed text and create-button presses through the two private handlers. Those
 * handlers turn the events into SearchAction values and pass them to dispatchViewAction.
 */
package br.com.miretec.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.cards2.SearchAction
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.resourceids.FavoriteButtonStrings
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import createfolder.CreateNewFolderViewModel
import favorite.injection.FavoritesComponentFactory
import favorite.injection.FavoritesDependencies
import tracking.accesspoint.ListAccessPoint
import favorite.favoriteScreen
import javax.inject.Inject

class FavoriteCreateNewFolderDialog : CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * This is lazy, so reading it before onAttach runs would touch the uninitialized factory and
     * throw.
     */
    private val viewModel: CreateNewFolderViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the dialog's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.viewState

                favoriteScreen(
                    viewState = state,
                    title = context.getString(FavoriteButtonStrings.createNewFolderDialog),
                    onCreateButtonClick = ::onCreateClick,
                    onInputTextTyped = ::onInputTextTyped
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    private fun injectDependencies() {
        val applicationContext = requireContext().applicationContext
        // The application object must expose its dependencies; otherwise injection fails at once,
        // and the exception carries the actual context.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is FavoritesDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, FavoritesDependencies::class.java)
        }
        // The component is built with the Feed tab origin and the FAVORITE access point, and then
        // fills this dialog's @Inject field.
        FavoritesComponentFactory
            .create(
                TabOrigin.Feed,
                ListAccessPoint.FAVORITE,
                dependencies
            )
            .injectCreateFolderDialog(this)
    }

    private fun onCreateClick() {
        viewModel.dispatchViewAction(SearchAction.ClearSearch)
    }

    private fun onInputTextTyped(text: String) {
        viewModel.dispatchViewAction(SearchAction.OnTextTyped(text))
    }

    companion object {}
}
