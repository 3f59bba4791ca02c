package shareadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.provider4.AppToShareItemModel
import app.provider4.ShareAction
import customshare.R

/**
 * Lists the custom share sheet's app options; a tap hands the option's action to [onAppClick].
 */
class AppToShareAdapter(
    private val apps: List<AppToShareItemModel>,
    private val onAppClick: (ShareAction) -> Unit
) : RecyclerView.Adapter<AppToShareAdapter.AppViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_to_share_item, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.icon.setImageResource(app.iconResId)
        holder.name.text = app.name
        holder.itemView.setOnClickListener { onAppClick(app.shareAction) }
    }

    override fun getItemCount(): Int = apps.size

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_to_share_icon)
        val name: TextView = view.findViewById(R.id.app_to_share_name)
    }
}
