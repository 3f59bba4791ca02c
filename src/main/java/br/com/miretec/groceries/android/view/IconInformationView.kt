/*
 * A footer-style view that shows a title, a description and an icon, all set in one call to
 * showInformation.
 */
package br.com.miretec.groceries.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import groceriesbinding.FooterBinding

class IconInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy and read only in showInformation, so the layout is inflated into this view on the first
     * call and the view is empty until then.
     */
    private val binding: FooterBinding by lazy {
        FooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showInformation(title: String, description: String, @DrawableRes iconResid: Int) {
        with(binding) {
            this.title.text = title
            this.description.text = description
            this.icon.setImageResource(iconResid)
        }
    }
}
