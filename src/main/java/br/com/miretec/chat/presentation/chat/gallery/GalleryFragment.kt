/*
 * Shows an album's images in a swipeable pager, under a header that names the recipient and a page
 * counter. create() puts the Album in the arguments, and albumArgs reads it back lazily.
 * onCreateView sets up the status bar, header, pager and page listener on the binding before
 * returning its root. If no Album is present, the pager gets no adapter.
 */
package br.com.miretec.chat.presentation.chat.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.res.BR
import br.com.miretec.chat.R
import app.binding2.GalleryBaseBinding as FragmentGalleryBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.gallery.Album
import chat.gallery.GalleryPageAdapter
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import attrs.applyTopInset

class GalleryFragment : BaseFragment() {

    /**
     * Back and close behaviour is delegated to BackHandlers.
     */
    private val backPressDelegate =
        BackHandlers
    private val binding by viewBinding {
        FragmentGalleryBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so the bundle is read once, on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val albumArgs: Album? by lazy {
        requireArguments().getParcelable("ifood:fragment:arg")
    }

    /**
     * Formats the page number against the album's image count, and the same two values feed the
     * accessibility description.
     */
    private fun updatePageLabels(pageNumber: Int) {
        with(binding.title) {
            text = resources.getString(
                R.string.chat_gallery_page_counter,
                pageNumber,
                albumArgs?.getImageUrls()?.size
            )
            contentDescription = resources.getString(
                R.string.chat_gallery_page_counter_content_description,
                pageNumber,
                albumArgs?.getImageUrls()?.size
            )
        }
    }

    private fun setupPager() {
        albumArgs?.run {
            binding.pager.adapter =
                GalleryPageAdapter(
                    getImageUrls(),
                    childFragmentManager,
                    lifecycle
                )
        }
    }

    private fun setupHeader() {
        with(binding.toolbar) {
            container.run {
                applyTopInset(this, this@GalleryFragment.getFragmentStatusBarHeight())
            }
            badgeView.setOnClickListener { navigator.navigateBack() }
            setVariable(
                BR.item,
                albumArgs?.getRecipientInfo()
            )
            // Applies the recipient binding at once instead of at the next frame, so the header is
            // filled before the view is returned.
            executePendingBindings()
        }
    }

    private fun setupPageListener() {
        // Shows 1 before any swipe; ViewPager2 positions start at 0, so onPageSelected adds one,
        // and position 2 shows page 3.
        updatePageLabels(1)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageLabels(position + 1)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.run {
        // Lets data-binding expressions observe with the view's lifecycle rather than the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner
        applyStatusBarStyle()
        setupHeader()
        setupPager()
        setupPageListener()
        root
    }

    override fun isBackEnabled() = backPressDelegate.isBackEnabled()

    override fun isCloseEnabled() = backPressDelegate.isCloseEnabled()

    private fun applyStatusBarStyle() {
        activity?.run {
            setLightStatusBar(false)
        }
    }

    companion object GalleryLauncher {
        fun create(album: Album): GalleryFragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", album)
                }
            }
        }
    }
}
