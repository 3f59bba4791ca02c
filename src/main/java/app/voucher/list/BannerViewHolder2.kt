/*
 * Holds the banner row's view; it binds no data of its own.
 */
package app.voucher.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding8.TitleImageBinding

class BannerViewHolder2(binding: TitleImageBinding) : RecyclerView.ViewHolder(binding.root)
