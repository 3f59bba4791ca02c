/*
 * Feeds a ViewPager2 one gallery page fragment per image, wrapping each ImageUrlArgs in page
 * arguments.
 */
package app.di.fragments

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.miretec.socialfullscreen.view.ImageFullscreenGalleryPageFragment
import image.url.ImageUrlArgs

internal class ImageGalleryPagerAdapter(
    private val imageUrls: List<ImageUrlArgs>,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list size, so an empty list gives no pages.
     */
    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * position must be within 0 until itemCount, since it indexes imageUrls directly.
     */
    override fun createFragment(position: Int): ImageFullscreenGalleryPageFragment {
        return ImageFullscreenGalleryPageFragment.newInstance(
            imageUrl = ImageGalleryPageFragmentArgs(
                image = imageUrls[position]
            )
        )
    }
}
