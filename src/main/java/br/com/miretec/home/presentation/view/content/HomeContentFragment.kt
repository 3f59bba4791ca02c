package br.com.miretec.home.presentation.view.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import app.home.categories.CategoryBindable
import app.home.header.HeaderActionListener
import app.store.HomeContentAction
import app.store.HomeContentViewModel
import app.store.ScreenState
import resources.R
import tabs.TabFocusListener

/**
 * One home category page: the pager hands it the category in its arguments, and the home screen
 * forwards its tab and page events to it.
 */
class HomeContentFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val cardStackConfig: CardStackConfig,
) : Fragment(R.layout.home_content_layout), CategoryBindable, HeaderActionListener, TabFocusListener {

    private val viewModel: HomeContentViewModel by viewModels { viewModelProviderFactory }

    private val cardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
            setViewedDelegate { viewModel }
            setScope { viewLifecycleOwner.lifecycleScope }
            setLifecycle { lifecycle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            viewModel.aliasState.value = args.getString(EXTRA_ALIAS).orEmpty()
            viewModel.typeState.value = args.getString(EXTRA_TYPE).orEmpty()
            viewModel.accessPointState.value = args.getString(EXTRA_ACCESS_POINT).orEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardStack.attachRecyclerView(view.findViewById<RecyclerView>(R.id.home_content_list))
        val loading = view.findViewById<View>(R.id.home_content_loading)
        viewModel.viewState.uiState.observe(viewLifecycleOwner) { state ->
            loading.visibility = if (state == ScreenState.Loading) View.VISIBLE else View.GONE
        }
        viewModel.viewState.merchants.observe(viewLifecycleOwner) { cards ->
            cards?.let { cardStack.updateItems(it) }
        }
    }

    // A page made when its tab is picked is added after the pager's selection call, which then found no page to tell:
    // the pager resumes only the selected page, so a page resumed with nothing shown asks for its content.
    override fun onResume() {
        super.onResume()
        if (viewModel.viewState.merchants.value == null) viewModel.dispatchViewAction(HomeContentAction.BackAction)
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.home_content_list)?.adapter = null
        super.onDestroyView()
    }

    override fun bindCategory(alias: String?, type: String?) {
        viewModel.dispatchViewAction(HomeContentAction.Refresh(alias, type.orEmpty()))
    }

    // The page became the selected one.
    override fun onSeeAllClick() {
        viewModel.dispatchViewAction(HomeContentAction.BackAction)
    }

    // The home tab came back into focus.
    override fun onCloseClick() {
        viewModel.dispatchViewAction(HomeContentAction.OpenAction)
    }

    // The home tab lost focus.
    override fun onRetryClick() {
        viewModel.dispatchViewAction(HomeContentAction.DismissAction)
    }

    override fun onTabReselected() {
        viewModel.dispatchViewAction(HomeContentAction.CloseAction)
    }

    companion object {
        const val EXTRA_ALIAS = "EXTRA_ALIAS"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"
    }
}
