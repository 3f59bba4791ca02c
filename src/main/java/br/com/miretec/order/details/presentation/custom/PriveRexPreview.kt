/*
 * Builds a horizontal run of dish logo items inside a ConstraintLayout, placed right to left from
 * an ellipsis view pinned to the bottom-right corner. addLogos inflates up to quantity items,
 * gives each a fresh id, starts its image load and returns the ids in the order added.
 * chainContainers then places them, so addEllipsis must run first: the first placed item is
 * anchored to the ellipsis id. Every constraint change clones the layout's current constraints,
 * edits them and applies them back.
 */
package br.com.miretec.order.details.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import imageloader.loadString
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import app.payment2.ImageUrlType
import orderdetails.LayoutRes
import orderdetails.ViewIds

class PriveRexPreview constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    fun addEllipsis(invisible: Boolean) {
        val ellipsis = LayoutInflater.from(context).inflate(
            LayoutRes.priveRexEllipsis,
            null
        )

        // INVISIBLE still takes up layout space, so the items anchored to the ellipsis keep their
        // position even when it is hidden.
        ellipsis.visibility = if (invisible) INVISIBLE else VISIBLE

        addView(ellipsis)

        // Pins the ellipsis to the parent's right and bottom edges so the logo row can grow
        // leftwards from it.
        ConstraintSet().apply {
            clone(this@PriveRexPreview)
            connect(ViewIds.ellipsis, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(ViewIds.ellipsis, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(this@PriveRexPreview)
        }
    }

    fun addLogos(urls: List<String>?, quantity: Int): MutableList<Int> {
        val logosId = mutableListOf<Int>()

        // Null or empty input inflates nothing and returns an empty list.
        if (urls.isNullOrEmpty()) return logosId

        // Takes at most quantity URLs: 5 URLs with quantity 3 gives the first 3, and quantity 8
        // gives all 5. quantity must be zero or more, since a negative end index makes subList
        // throw.
        urls.subList(0, quantity.coerceAtMost(urls.size)).forEach { logo ->
            val dish = LayoutInflater.from(context).inflate(
                LayoutRes.dishLogoItem,
                null
            ).apply {
                // Each item needs a unique id because the later constraints and barriers refer to
                // it.
                id = generateViewId()
            }

            // If an item has no logo image view, no image is loaded, but the item is still added
            // and its id returned.
            dish.findViewById<ImageView?>(ViewIds.dishLogoImage)?.let {
                loadLogo(it, logo)
            }

            addView(dish)
            logosId.add(dish.id)
        }

        return logosId
    }

    private fun loadLogo(view: ImageView, url: String) {
        // Clears any earlier drawable before the new load starts.
        view.setImageDrawable(null)

        // The request URL is built from the view's measured size plus the raw string wrapped as a
        // dish URL.
        view.loadString(
            url = ImageUrlBuilder.buildUrlFromParts(view.viewSize(), ImageUrlType.DishUrl(url)),
            load = ImageLoadConfigurer
        )
    }

    fun chainContainers(containersIds: MutableList<Int>) {
        // Reverses the caller's list in place: ids [a, b, c] become [c, b, a], so c, the last
        // added, goes right of the others next to the ellipsis, b goes left of c, and a goes left
        // of b.
        containersIds.reverse()

        containersIds.forEachIndexed { index, id ->
            if (index > 0) {
                addBarrierAfter(id, containersIds[index - 1])
            } else {
                constrainFirstContainer(id)
            }
        }
    }

    /**
     * Requires the ellipsis view to be present, since the item's right edge is tied to its left
     * edge.
     */
    private fun constrainFirstContainer(containerId: Int) {
        ConstraintSet().apply {
            clone(this@PriveRexPreview)
            connect(containerId, ConstraintSet.RIGHT, ViewIds.ellipsis, ConstraintSet.LEFT)
            applyTo(this@PriveRexPreview)
        }
    }

    private fun addBarrierAfter(containerId: Int, previousContainerId: Int): Int {
        val barrierId = addBarrier(previousContainerId)
        constrainToBarrier(containerId, barrierId)
        return barrierId
    }

    /**
     * The barrier references only the earlier item, so it follows that item's edge.
     */
    private fun addBarrier(containerId: Int): Int {
        val barrier = Barrier(context).apply {
            id = View.generateViewId()
            referencedIds = intArrayOf(containerId)
        }

        addView(barrier)

        ConstraintSet().apply {
            clone(this@PriveRexPreview)
            connect(barrier.id, ConstraintSet.LEFT, containerId, ConstraintSet.LEFT)
            applyTo(this@PriveRexPreview)
        }

        return barrier.id
    }

    /**
     * Constraining both horizontal sides to the same barrier edge centers the item on that edge.
     */
    private fun constrainToBarrier(containerId: Int, barrierId: Int) {
        ConstraintSet().apply {
            clone(this@PriveRexPreview)
            connect(containerId, ConstraintSet.LEFT, barrierId, ConstraintSet.RIGHT)
            connect(containerId, ConstraintSet.RIGHT, barrierId, ConstraintSet.RIGHT)
            applyTo(this@PriveRexPreview)
        }
    }
}
