/*
 * Shows each DiscountInfo in the list as one row, inflating a TwoTextBinding per row and handing
 * its text to DiscountViewHolder.bind.
 */
package discount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding16.TwoTextBinding
import com.evvedex.movilepaysdk.model.DiscountInfo

class DiscountAdapter(private val data: List<DiscountInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as DiscountViewHolder).bind(data[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    DiscountViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun getItemCount() = data.size
}
