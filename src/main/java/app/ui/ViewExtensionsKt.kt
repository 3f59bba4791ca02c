/*
 * Tints an ImageView from a color resource and scrolls a RecyclerView smoothly to a position on a
 * later pass of the message loop.
 */
package app.ui

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

private val TWENTY_DP_PX = 20.px()

fun ImageView.setTintFromResource(@ColorRes resId: Int) {
	// Uses a ColorStateList, so colors that change with view state are kept.
	ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, resId))
}

fun RecyclerView.smoothScroolToPosition(position: Int) {
	// Negative positions are ignored, and a missing layout manager also makes the call do nothing.
	if (position < 0) return

	// Deferred so the layout manager is attached before scrolling
	post {
		layoutManager?.smoothScrollToPosition(this, null, position)
	}
}
