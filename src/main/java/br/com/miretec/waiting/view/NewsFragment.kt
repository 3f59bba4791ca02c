/*
 * Shows a single news item. The item travels in the fragment's arguments and is copied into
 * NewsViewModel when the view is created. An observer then fills in the title and loads the item's
 * content URL into a WebView. The back button and the status bar style go through deck.
 */
package br.com.miretec.waiting.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.News
import br.com.miretec.databinding.NewsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import br.com.miretec.waiting.viewmodel.NewsViewModel

class NewsFragment : BaseFragment() {

    private lateinit var binding: NewsFragmentBinding

    private val viewModel: NewsViewModel by lazy { getViewModel(NewsViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NewsFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        binding.toolbar.addPaddingTop(statusBarHeightOverCard())

        binding.backButton.setOnClickListener {
            deck.goBack(this)
        }

        // This runs on every view creation, so the view model holds the item before observation
        // starts.
        viewModel.setNews(getNewsFromArgument(arguments))

        observeChanges()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
    }

    private fun observeChanges() {
        // Clearing the old observers first keeps a recreated view from adding a second observer on
        // the same fragment.
        viewModel.news().removeObservers(this)
        viewModel.news().observe(this, Observer { newsItem ->
            newsItem?.let { newsContent ->
                binding.title.text = newsContent.title
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing links to another app.
                binding.webView.webViewClient = WebViewClient()
                binding.webView.loadUrl(newsContent.actionContentUrl)
            }
        })
    }

    companion object {
        private val EXTRA_NEWS = "EXTRA_NEWS"

        fun newInstance(news: News): NewsFragment {
            val newsFragment = NewsFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_NEWS, news)
            newsFragment.arguments = bundle
            return newsFragment
        }

        /**
         * Only bundles built by newInstance hold the item. A null bundle or a missing entry makes
         * the non-null cast throw.
         */
        fun getNewsFromArgument(argument: Bundle?): News = argument?.getSerializable(EXTRA_NEWS) as News
    }

}
