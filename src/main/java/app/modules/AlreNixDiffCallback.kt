package app.modules

import androidx.recyclerview.widget.DiffUtil

object AlreNixDiffCallback : DiffUtil.ItemCallback<AlreNixDetailUiModel>() {

    /**
     * The item code is the identity key, so duplicate codes in one list confuse the diff.
     */
    override fun areItemsTheSame(oldItem: AlreNixDetailUiModel, newItem: AlreNixDetailUiModel): Boolean {
        return oldItem.itemCode == newItem.itemCode
    }

    /**
     * The whole item is compared, so a change in price or quantity for the same code is
     * redrawn.
     */
    override fun areContentsTheSame(oldItem: AlreNixDetailUiModel, newItem: AlreNixDetailUiModel): Boolean {
        return oldItem == newItem
    }
}
