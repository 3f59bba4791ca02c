/*
 * Shows menu categories as image rows and reports taps through onCategoryClick. ListAdapter diffs
 * submitted lists with MenuCategoryDiffCallback. onBindViewHolder then hands each model to
 * CategoryViewHolder.bind, which applies the optional full-width layout and picks a normal row or
 * an empty-category row by whether menuItems is empty.
 */
package app.listing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.database.model.MenuCategoryModel
import app.databinding9.ImageRowBinding
import app.payment2.ImageUrlType
import imageloader.load
import dish.ui.RandomResourcePicker
import app.resources.ids9.Dimens
import sharedresources.Drawables
import app.resources.ids9.GroceriesStringKeys
import app.ui.bindingRootContext
import app.restaurant.menu.getItemResources
import views.updateMargins
import views.updateWidth

internal class MenuCategoryAdapter(
    private val isLanviTo: Boolean,
    private val isLanviToAislesGridEnabled: Boolean,
    private val onCategoryClick: (MenuCategoryModel) -> Unit
) : ListAdapter<MenuCategoryModel, MenuCategoryAdapter.BaseCategoryViewHolder>(MenuCategoryDiffCallback) {

    /**
     * viewType is ignored, so every row, empty or not, uses the same inflated layout and holder,
     * and the empty case is settled at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCategoryViewHolder {
        return CategoryViewHolder(
            binding = ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    abstract class BaseCategoryViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(menuCategoryModel: MenuCategoryModel, position: Int)
    }

    inner class CategoryViewHolder(
        private val binding: ImageRowBinding
    ) : BaseCategoryViewHolder(binding.root) {

        private fun bindCategory(binding: ImageRowBinding, model: MenuCategoryModel) {
            binding.titleText.text = model.menuCategoryEntity.name

            binding.categoryLogo.load(
                ImageUrlType.Url(model.menuCategoryEntity.logoUrl),
                imageBuilder = {
                    placeholder = RandomResourcePicker.pickFromListFour()
                    error = RandomResourcePicker.pickFromListFour()
                }
            )

            // The listener is set on each bind rather than at creation, so a recycled holder
            // always reports the model it currently shows.
            binding.root.setOnClickListener { onCategoryClick(model) }
        }

        private fun bindEmptyCategory(binding: ImageRowBinding, model: MenuCategoryModel) {
            // The title and drawable come from app resources, not from the entity, so every empty
            // category looks the same whatever its name or logoUrl.
            binding.titleText.text = getItemResources().getString(GroceriesStringKeys.emptyCategoryTitle)
            val emptyDrawable = ContextCompat.getDrawable(
                binding.bindingRootContext(),
                Drawables.emptyCategory
            )
            binding.categoryLogo.setImageDrawable(emptyDrawable)

            binding.root.setOnClickListener { onCategoryClick(model) }
        }

        override fun bind(menuCategoryModel: MenuCategoryModel, position: Int) {
            with(binding) {
                // Both flags are constructor values fixed for the adapter's life, so every holder
                // gets the same width and margins, and a recycled row never keeps a layout from
                // the other mode.
                if (isLanviTo && isLanviToAislesGridEnabled) {
                    rootView.updateWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    rootView.rootView.updateMargins(
                        (getItemResources()).getDimensionPixelSize(Dimens.marginXLarge)
                    )
                }

                // MenuCategoryDiffCallback compares this same emptiness, so a category whose items
                // go from none to some is redrawn and switches branch.
                if (menuCategoryModel.menuItems.isEmpty()) {
                    bindEmptyCategory(binding, menuCategoryModel)
                } else {
                    bindCategory(binding, menuCategoryModel)
                }
            }
        }
    }
}
