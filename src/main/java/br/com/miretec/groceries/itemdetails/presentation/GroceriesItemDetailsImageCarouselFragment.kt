/*
 * Shows an item's images full screen in a swipeable, zoomable pager, with a title bar on top and a
 * thumbnail row underneath. The arguments give the title, the image URLs and the starting index.
 * bindContent feeds the images to a ClubImageAdapter, moves the pager to the starting page once it
 * is laid out, and then builds the thumbnails. Swipes and thumbnail taps both go through
 * selectImage, which keeps the highlighted thumbnail and the pager page in step. Tapping the pager
 * hides or shows the bars, and zooming past scale 1 stops swiping.
 */
package br.com.miretec.groceries.itemdetails.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import backpress.BackHandler
import backpress.DefaultBackHandler
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.itemdetails.impl.R
import br.com.miretec.groceries.itemdetails.impl.databinding.GroceriesItemDetailsImageCarouselFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import fragmentargs.argsProvider
import app.club.gallery.ClubImageAdapter
import app.payment2.ImageUrlType
import statusbar.getFragmentStatusBarHeight
import statusbar.setLightStatusBar
import ui.logo.LogoView
import viewext.hide
import viewext.setTopPadding
import viewext.show

/**
 * Back handling is delegated to DefaultBackHandler, so this fragment adds no back logic of its
 * own.
 */
class GroceriesItemDetailsImageCarouselFragment : BaseFragment(), BackHandler by DefaultBackHandler {

    /**
     * The view binding is inflated from the fragment's layoutInflater and handed to the system as
     * the root view in onCreateView.
     */
    private val binding by viewBinding { _: GroceriesItemDetailsImageCarouselFragment ->
        GroceriesItemDetailsImageCarouselFragmentBinding.inflate(layoutInflater)
    }

    private val screenArgs: GroceriesItemDetailsImageCarouselArgs by argsProvider<GroceriesItemDetailsImageCarouselArgs>()

    // Paging is only allowed while the image is not zoomed in.
    private val onZoomChanged = fun(scale: Float) {
        // A scale of 1 or below keeps swiping on. A scale of 1.5 turns it off until the image is
        // zoomed back out.
        binding.vpImageZoom.isUserInputEnabled = scale <= 1f
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectImage(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar style is set again after returning from
        // another screen.
        activity?.setLightStatusBar(false)
    }

    private fun selectImage(position: Int) {
        // Thumbnails exist only when there are two or more images. With a single image, childCount
        // is 0 and every call stops here.
        if (position >= binding.bottomInfoContainerItems.childCount) {
            return
        }

        clearThumbnailSelection()
        binding.bottomInfoContainerItems.getChildAt(position).isSelected = true

        binding.vpImageZoom.currentItem = position
        binding.vpImageZoom.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout =
        binding.root

    private fun setupClickListeners() {
        binding.avatarImage.setOnClickListener { onZoomButtonClick() }
        binding.vpImageZoom.setOnClickListener { toggleButtonsVisibility() }
    }

    private fun onZoomButtonClick() {
        // Skipping the pop while a navigation is in progress keeps repeated taps from popping more
        // than one fragment.
        if (navigator.isNavigating().not()) {
            popCurrentFragment()
        }
    }

    private fun toggleButtonsVisibility() {
        if (isAdded.not()) {
            return
        }

        if (binding.topInfoContainer.isVisible) {
            // The bottom bar is touched only for two or more images. Otherwise addThumbnails has
            // already set it to GONE, and it must stay hidden.
            if (screenArgs.images.size >= 2) {
                binding.bottomInfoContainer.hide()
            }
            binding.topInfoContainer.hide()
        } else {
            binding.topInfoContainer.show()
            if (screenArgs.images.size >= 2) binding.bottomInfoContainer.show()
        }
    }

    private fun addThumbnails() {
        if (screenArgs.images.size < 2) {
            // With zero or one image there is nothing to choose between, so the thumbnail bar is
            // removed from layout and no views are added.
            binding.bottomInfoContainer.visibility = View.GONE
            return
        }

        for (index in screenArgs.images.withIndex()) {
            val thumbnail: LogoView = LogoView(requireContext(), index.value).apply {
                val width = this@GroceriesItemDetailsImageCarouselFragment.resources
                    .getDimensionPixelSize(R.dimen.groceries_image_carousel_thumb_width)
                val height = this@GroceriesItemDetailsImageCarouselFragment.resources
                    .getDimensionPixelSize(R.dimen.groceries_image_carousel_thumb_height)
                val params = ViewGroup.MarginLayoutParams(width, height)
                params.rightMargin = this@GroceriesItemDetailsImageCarouselFragment.resources
                    .getDimensionPixelSize(R.dimen.divisor_1)
                layoutParams = params
                background = AppCompatResources.getDrawable(requireContext(), R.drawable.groceries_item_details_thumb)
                clipToOutline = true
                // The initial highlight is set here because, when the pager is already laid out,
                // bindContent picks the starting page before these views exist.
                isSelected = screenArgs.selectedIndex == index.index
                setOnClickListener { onThumbnailClick(index.index) }
            }

            binding.bottomInfoContainerItems.addView(thumbnail)
        }
    }

    private fun clearThumbnailSelection() {
        binding.bottomInfoContainerItems.children.forEach { it.isSelected = false }
    }

    private fun onThumbnailClick(position: Int) {
        selectImage(position)
    }

    private fun bindContent() {
        with(binding) {
            root.setTopPadding(getFragmentStatusBarHeight())
            titleText.text = screenArgs.title
            val clubImageAdapter = ClubImageAdapter(::toggleButtonsVisibility, onZoomChanged)
            clubImageAdapter.submitList(screenArgs.images.map { ImageUrlType.DishFullScreenUrl(it) }.toList())
            vpImageZoom.adapter = clubImageAdapter
            vpImageZoom.registerOnPageChangeCallback(pageChangeCallback)

            // setCurrentItem is applied right away only when the pager already has a completed
            // layout. Otherwise it waits for the first layout pass.
            if (ViewCompat.isLaidOut(vpImageZoom) && !vpImageZoom.isLayoutRequested) {
                vpImageZoom.adapter?.notifyDataSetChanged()
                vpImageZoom.setCurrentItem(
                    if (screenArgs.selectedIndex < screenArgs.images.size) screenArgs.selectedIndex
                    else 0,
                    false
                )
            } else {
                vpImageZoom.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so that the starting page is set once and
                        // later relayouts do not jump back to it.
                        view.removeOnLayoutChangeListener(this)
                        vpImageZoom.adapter?.notifyDataSetChanged()
                        vpImageZoom.setCurrentItem(
                            if (screenArgs.selectedIndex < screenArgs.images.size) screenArgs.selectedIndex
                            else 0,
                            false
                        )
                    }
                })
            }
        }

        // Called after the pager setup, so any page callback fired by that setCurrentItem call
        // finds no thumbnails yet.
        addThumbnails()
    }

    companion object Factory {
        fun newInstance(argument: GroceriesItemDetailsImageCarouselArgs) =
            GroceriesItemDetailsImageCarouselFragment().apply {
                val data = Bundle()
                // The arguments are stored as a Parcelable under a fixed key in the fragment's
                // arguments bundle.
                data.putParcelable("ifood:fragment:arg", argument)

                arguments = data
            }
    }
}
