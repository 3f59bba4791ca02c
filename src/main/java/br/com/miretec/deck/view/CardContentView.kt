/*
 * A RelativeLayout with no added behavior that gives card content its own type for CardView.
 */
package br.com.miretec.deck.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CardContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr)
