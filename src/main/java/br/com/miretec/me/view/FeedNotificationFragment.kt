/*
 * Shows a notification feed on a deck card by hosting an AppboyFeedFragment from the Appboy SDK
 * inside this fragment's layout, with a back toolbar and an empty state. The view model is scoped
 * to the activity, so its state outlives this fragment's views. onCreateView creates the feed
 * fragment and starts observing the card count. onResume passes the view model's categories to
 * that feed fragment and subscribes to feed updates, and onPause marks the cards as read.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.FeedNotificationFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.view.viewmodel.FeedNotificationViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show

import com.appboy.ui.AppboyFeedFragment

import javax.inject.Inject

class FeedNotificationFragment @Inject constructor() : BaseFragment() {

    private val viewModel by lazy {
        getActivityViewModel(FeedNotificationViewModel::class.java)
    }

    private lateinit var binding: FeedNotificationFragmentBinding
    /**
     * A new instance is created in each onCreateView, and onResume relies on that having happened.
     */
    private lateinit var appboyFeedFragment: AppboyFeedFragment

    companion object {
        fun newInstance(): FeedNotificationFragment {
            return FeedNotificationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedNotificationFragmentBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        appboyFeedFragment = AppboyFeedFragment()
        // Using replace means any feed fragment already in the container is swapped for the new
        // one.
        childFragmentManager.beginTransaction()
            .replace(R.id.news_feed_container, appboyFeedFragment).commit()

        initializeToolbar()
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        // The categories are read from the view model on every resume, so a change made while the
        // screen is away applies when it returns.
        appboyFeedFragment.setCategories(viewModel.cardCategories)
        viewModel.subscribeToFeedUpdates()
    }

    override fun onPause() {
        super.onPause()
        // Every pause marks the cards as read, including when the app goes to the background.
        viewModel.setCardsAsRead()
    }

    private fun initializeToolbar() {
        binding.toolbar.let {
            it.container.addPaddingTop(statusBarHeightOverCard(this))
            it.backButton.setOnClickListener {
                this@FeedNotificationFragment.fragmentManager?.popBackStack()
            }
            it.title.text = getString(R.string.me_fragment_notifications)
            it.subtitle.hide()
            it.divider.show()
        }
    }

    private fun observeChangesInViewModel() {
        viewModel.cardCount.observe(viewLifecycleOwner, Observer {
            // A null count and a count of zero both show the empty state. Any positive count hides
            // it.
            if (it != null && it > 0) {
                binding.emptyState.setVisibleOrGone(false)
            } else {
                binding.emptyState.setVisibleOrGone(true)
            }
        })
    }
}
