/*
 * Holds four fixed lists of four drawable placeholders. Each pick returns a uniformly random entry
 * from one list using the default Random source. The same caller can get a different placeholder
 * on every call, so a list is not a stable mapping from item to image.
 */
package dish.ui

import kotlin.random.Random
import app.ids.DrawableResources

object RandomResourcePicker {
    /**
     * Each list has four entries, so random never sees an empty list and never throws.
     */
    private val listOne = listOf(
        DrawableResources.dishPlaceholder1,
        DrawableResources.dishPlaceholder2,
        DrawableResources.dishPlaceholder3,
        DrawableResources.dishPlaceholder4,
    )

    private val listTwo = listOf(
        DrawableResources.marketPlaceholder1,
        DrawableResources.marketPlaceholder2,
        DrawableResources.marketPlaceholder3,
        DrawableResources.marketPlaceholder4,
    )

    private val listThree = listOf(
        DrawableResources.listThreePlaceholder1,
        DrawableResources.listThreePlaceholder2,
        DrawableResources.listThreePlaceholder3,
        DrawableResources.listThreePlaceholder4,
    )

    private val listFour = listOf(
        DrawableResources.listFourPlaceholder1,
        DrawableResources.listFourPlaceholder2,
        DrawableResources.listFourPlaceholder3,
        DrawableResources.listFourPlaceholder4,
    )

    /**
     * Picks from the fourth list; the four pick methods differ only in which list they read.
     */
    fun pickFromListFour(): Int = listFour.random(
        Random
    )

    fun pickFromListThree(): Int = listThree.random(
        Random
    )

    /**
     * DishImageLoader uses this list when isMarket is true, and getPlaceholderImage delegates
     * here.
     */
    fun pickFromListTwo(): Int = listTwo.random(
        Random
    )

    /**
     * A market placeholder, for store and category images.
     */
    fun getPlaceholderImage(): Int = pickFromListTwo()

    /**
     * The default placeholder list, used by DishImageLoader when isMarket is false or null.
     */
    fun pickFromListOne(): Int = listOne.random(
        Random
    )
}
