/*
 * Backs the onboarding list where the user picks favorite foods, with one row per SUGGESTION_FOOD
 * value showing its name, its image and a check view whose enabled flag marks a pick. The adapter
 * owns the selection in selectedFoods, where each pick is stored as that food's ids joined by
 * commas. Every holder keeps a reference to the adapter, so its click handler can add or remove
 * its own entry. After each toggle, onSelected reports whether anything is still picked, and
 * binding rereads selectedFoods so recycled rows show the right state.
 */
package br.com.miretec.onboarding.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.onboarding.view.suggestion.SUGGESTION_FOOD
import br.com.miretec.toolkit.view.SquareImageView

class ChooseFavoriteFoodsAdapter(
    private val context: Context?,
    private val imageLoader: ImageLoaderUseCases,
    private val onSelected: ((isAnySelected: Boolean) -> Unit)
) : RecyclerView.Adapter<ChooseFavoriteFoodsAdapter.ViewHolder>() {

    private val foods by lazy { SUGGESTION_FOOD.values() }
    val selectedFoods: MutableList<String> by lazy { ArrayList<String>() }

    override fun onCreateViewHolder(viewGroup: ViewGroup, index: Int): ViewHolder = ViewHolder(context, this)

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(foods[position], imageLoader, onSelected)
    }

    override fun getItemCount(): Int = foods.size

    fun selectFood(foodId: String) = selectedFoods.add(foodId)
    fun removeFood(foodId: String) = selectedFoods.remove(foodId)

    class ViewHolder(
        private val context: Context?,
        private val adapter: ChooseFavoriteFoodsAdapter
    ) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.choose_food_view_holder, null)) {

        fun bind(food: SUGGESTION_FOOD, imageLoader: ImageLoaderUseCases, onSelected: (isSelected: Boolean) -> Unit) {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A disabled check means the food is not yet picked, so the first tap adds the
                    // entry and the next tap removes it. The flag is flipped only after the list
                    // has changed.
                    if (!itemView.findViewById<TextView>(R.id.check).isEnabled) {
                        adapter.selectFood(reduceFoodIds(food.foodIds))
                    } else {
                        adapter.removeFood(reduceFoodIds(food.foodIds))
                    }
                    itemView.findViewById<TextView>(R.id.check).isEnabled = !itemView.findViewById<TextView>(R.id.check).isEnabled
                    onSelected(!adapter.selectedFoods.isEmpty())
                }
            })
            itemView.findViewById<TextView>(R.id.check).isEnabled = adapter.selectedFoods.contains(reduceFoodIds(food.foodIds))
            itemView.findViewById<TextView>(R.id.title).text = context?.getString(food.foodName)
            imageLoader.withImage(itemView.findViewById<SquareImageView>(R.id.image)).loadDiscoveryImage(food.foodImage)
        }

        // Joins the ids in order, so ["12","34"] becomes "12,34". Because reduce throws on an
        // empty list, each food must have at least one id.
        private fun reduceFoodIds(foodIds: List<String>): String =
            foodIds.reduce { acc, s -> "$acc,$s" }

    }

}
