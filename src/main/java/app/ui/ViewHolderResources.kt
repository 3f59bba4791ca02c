package app.ui

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

/** The resources of the holder's item view (its context's resources). */
fun RecyclerView.ViewHolder.getItemResources(): Resources = itemView.resources
