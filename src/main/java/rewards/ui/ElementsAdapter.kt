/*
 * Shows a mixed list of reward elements and picks one of three row layouts for each element by its
 * id. getItemViewType maps the id to an identifier ordinal, and onCreateViewHolder inflates the
 * holder for that ordinal. onBindViewHolder then casts the holder and the element to the pair that
 * the id implies. submitItems feeds the list, and every holder forwards taps to the one shared
 * callback.
 */
package rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.R
import com.evvedex.movilepaysdk.model.BlockedRewardElementModel
import com.evvedex.movilepaysdk.model.Elements
import com.evvedex.movilepaysdk.model.ElementsIdentifier
import com.evvedex.movilepaysdk.model.OpenedRewardElementModel
import com.evvedex.movilepaysdk.model.PointsProgressElementModel

/**
 * Passing this callback to each holder compiles because function parameters are contravariant: a
 * handler for any Elements also accepts the narrower model type.
 */
class ElementsAdapter(
    private val callback: (Elements) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<Elements>()

    private var itemCount = 0

    // The view type is the ordinal of the matching identifier, or -1 for an unknown id.
    override fun getItemViewType(position: Int): Int {
        return when (items[position].id) {
            ElementsIdentifier.BLOCKED_REWARD.id -> ElementsIdentifier.BLOCKED_REWARD.ordinal
            ElementsIdentifier.OPENED_REWARD.id -> ElementsIdentifier.OPENED_REWARD.ordinal
            ElementsIdentifier.POINTS_PROGRESS.id -> ElementsIdentifier.POINTS_PROGRESS.ordinal
            else -> -1
        }
    }

    /**
     * Each call appends to the items already held rather than replacing them, then redraws every
     * row; for example, submitting 3 and then 2 items leaves 5 rows.
     */
    fun submitItems(itemsList: List<Elements>) {
        itemCount = itemsList.size
        items.addAll(itemsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts hold only while the element's class matches its id, and a mismatch throws
        // ClassCastException. An unknown id binds nothing.
        when (items[position].id) {
            ElementsIdentifier.BLOCKED_REWARD.id -> {
                (holder as BlockedRewardViewHolder).bind(items[position] as BlockedRewardElementModel)
            }
            ElementsIdentifier.OPENED_REWARD.id -> {
                (holder as OpenedRewardViewHolder).bind(items[position] as OpenedRewardElementModel)
            }
            ElementsIdentifier.POINTS_PROGRESS.id -> {
                (holder as PointsProgressViewHolder).bind(items[position] as PointsProgressElementModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        elementViewType: Int
    ): RecyclerView.ViewHolder {
        // POINTS_PROGRESS, and also -1 from an unknown id, fall to the else branch and get a
        // points-progress row.
        return when (elementViewType) {
            ElementsIdentifier.OPENED_REWARD.ordinal ->
                OpenedRewardViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.opened_reward, parent, false),
                    callback
                )

            ElementsIdentifier.BLOCKED_REWARD.ordinal ->
                BlockedRewardViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.blocked_reward, parent, false),
                    callback
                )

            else ->
                PointsProgressViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.points_progress, parent, false),
                    callback
                )
        }
    }

    override fun getItemCount(): Int = items.size
}
