/*
 * Shows menu options in a RecyclerView and passes each tapped option to the listener given to the
 * constructor. bind replaces the list through submitList, so MenuOptionsDiffCallback decides which
 * rows redraw. Every row uses the same layout. onBindViewHolder shows a static icon on most rows,
 * but the SAVE_FAVORITES row shows a Lottie view instead, and that view's activated flag holds the
 * favorite state. On a tap, the flag is toggled first, then copied into the item's isFavorite, and
 * only then is the item handed to the listener.
 */
package app.menu.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindingRootContext
import app.ui.bindings.LoadingViewBinding
import com.airbnb.lottie.LottieAnimationView
import resources.AnimationResources
import app.ui.StringResourceId
import ui.binding6.BindableAdapter

class MenuOptionsAdapter(
    private val listener: (MenuOptionsModel) -> Unit
) : ListAdapter<MenuOptionsModel, MenuOptionsAdapter.OptionViewHolder>(
    MenuOptionsDiffCallback()
), BindableAdapter<List<MenuOptionsModel>> {

    class OptionViewHolder(
        val binding: LoadingViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bind(data: List<MenuOptionsModel>) {
        submitList(data)
    }

    private fun onOptionClicked(
        item: MenuOptionsModel,
        adapter: MenuOptionsAdapter,
        binding: LoadingViewBinding,
        view: View
    ) {
        // Toggling before isFavorite is read means the listener gets the new state: an inactive
        // view becomes activated, the favorite animation plays, and the item goes out with
        // isFavorite true.
        if (item.id == MenuOption.SAVE_FAVORITES.menuId) {
            updateFavoriteIcon(!binding.lottieView.isActivated, true, binding.lottieView)
        }
        // item is the same object held in the adapter's current list, so this changes that model
        // in place.
        item.isFavorite = binding.lottieView.isActivated
        adapter.listener.invoke(item)
    }

    private fun applyFavoriteState(
        view: LottieAnimationView,
        favoriteAnimation: Int,
        unfavoriteAnimation: Int,
        isFavorite: Boolean,
        play: Boolean,
        force: Boolean
    ) {
        view.enableMergePathsForKitKatAndAbove(true)
        // The activated flag is the stored favorite state that a later tap reads back and inverts.
        view.setActivated(isFavorite)
        if (isFavorite) {
            playIconAnimation(view, favoriteAnimation, play, force)
            view.contentDescription = view.resources.getString(StringResourceId.FAVORITED)
        } else {
            playIconAnimation(view, unfavoriteAnimation, play, force)
            view.contentDescription = view.resources.getString(StringResourceId.NOT_FAVORITED)
        }
    }

    private fun updateFavoriteIcon(
        isFavorite: Boolean,
        play: Boolean,
        view: LottieAnimationView
    ) {
        // force is false, so a tap during a running animation still updates the activated flag and
        // content description but keeps the animation that is already playing.
        applyFavoriteState(
            view,
            AnimationResources.FAVORITE,
            AnimationResources.UNFAVORITE,
            isFavorite,
            play,
            false

        )
    }

    /**
     * When play is false or the view is not visible, it jumps to the last frame, so the icon shows
     * its final state without animating.
     */
    private fun playIconAnimation(
        view: LottieAnimationView,
        animation: Int,
        play: Boolean,
        force: Boolean
    ) {
        // Only swap the animation when none is running, unless forced
        if (!view.isAnimating || force) {
            view.setAnimation(animation)
            if (play && view.visibility == View.VISIBLE) {
                view.playAnimation()
            } else {
                view.progress = 1.0f
            }
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.messageText.text = item.description
        binding.imageView.setImageDrawable(
            ContextCompat.getDrawable(holder.binding.bindingRootContext(), item.iconId)
        )

        // The listener is set again on each bind so it captures this position's current item and
        // binding.
        binding.root.setOnClickListener { view -> onOptionClicked(item, this, binding, view) }
        // The favorites row swaps the plain icon for the animated one. Other rows reset these
        // visibilities, so a recycled holder doesn't keep the favorites layout.
        if (item.id == MenuOption.SAVE_FAVORITES.menuId) {
            binding.lottieView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            // play is false here, so rebinding or scrolling shows the final frame instead of
            // replaying the animation.
            updateFavoriteIcon(item.isFavorite, false, binding.lottieView)
        } else {
            binding.lottieView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LoadingViewBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding)
    }
}
