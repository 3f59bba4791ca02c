/*
 * Feeds a ViewPager2 with one GalleryPageFragment per image URL, and the page count equals the
 * size of the list.
 */
package chat.gallery

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment

class GalleryPageAdapter(
    private val imageUrls: List<AuthImageUrl>,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * position runs from 0 to imageUrls.size - 1 as set by getItemCount, and each call builds a
     * fresh fragment for that URL.
     */
    override fun createFragment(position: Int): GalleryPageFragment = GalleryPageFragment.newInstance(imageUrls[position])

    override fun getItemCount(): Int = imageUrls.size

}
