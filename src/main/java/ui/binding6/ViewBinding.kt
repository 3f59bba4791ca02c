/*
 * View helpers that map nullable values, booleans and resource ids onto visibility, text, colors,
 * backgrounds, click handlers and list contents. A null value usually hides the view or leaves it
 * unchanged. A resource id of 0 leaves text and color unchanged and makes backgrounds transparent.
 * Helpers given a previous and a new value skip the work when the two are equal, so repeated calls
 * with unchanged data don't rebind lists or reset errors.
 */
package ui.binding6

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import attrs.applyInvisible
import attrs.applyTopInset
import br.com.miretec.core.toolkit.view.LoadingButton
import com.google.android.material.textfield.TextInputLayout
import app.navigation.ui.getStatusBarHeightIfEnabled
import screen.ScreenState
import callbacks.VoucherPagerListener
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import app.resources8.ViewIds

/**
 * Any non-null value, even an empty string, makes the view VISIBLE; null makes it GONE.
 */
fun setVisibleIfNotNull(view: View, value: Any?) {
    view.visibility = if (value != null) View.VISIBLE else View.GONE
}

/**
 * A non-null value passes true to setInvisible; setInvisibleIfNull below is the reverse.
 */
fun setInvisibleIfNotNull(view: View, value: Any?) {
    view.setInvisible(value != null)
}

fun setInvisibleIfNull(view: View, value: Any?) {
    view.setInvisible(value == null)
}

/**
 * The text is assigned even when hidden, so a blank value such as "  " is stored while the view is
 * GONE.
 */
fun setTextOrHide(view: TextView, text: String?) {
    view.text = text
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * Shows [text], or [fallback] when the text is null or blank.
 */
fun setTextWithFallback(view: TextView, text: String?, fallback: String?) {
    view.text = if (text.isNullOrBlank()) fallback else text
}

/**
 * `or` sets only the strike-through bit and `and` with its inverse clears only that bit, so the
 * other paint flags are kept.
 */
fun TextView.setStrikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Null keeps the previous text, while an empty string replaces it.
 */
fun setTextIfNotNull(view: TextView, value: String?) {
    if (value != null) {
        with(view) {
            text = value
        }
    }
}

fun setTextWithDescriptionFormat(view: TextView, text: Any?, descriptionFormat: Any?) {
    setTextWithDescription(view, text, null, descriptionFormat)
}

// The content description falls back to the text and is optionally put into a format string.
fun setTextWithDescription(view: TextView, text: Any?, contentDescription: Any?, descriptionFormat: Any?) {
    // Example: text "Milk", contentDescription null and descriptionFormat "Item %s" give the text
    // "Milk" and the description "Item Milk"; an Int argument is read as a string resource.
    val resolvedText: String? = if (text != null) view.resolveText(text) else null
    val resolvedDescription: String? = if (contentDescription != null) view.resolveText(contentDescription) else resolvedText
    val format: String? = if (descriptionFormat != null) view.resolveText(descriptionFormat) else null

    view.text = resolvedText
    // Without a format the description is the resolved description itself, which is null when both
    // text and contentDescription are null.
    view.contentDescription = if (format != null) String.format(format, resolvedDescription) else resolvedDescription
}

/**
 * Null text clears the view; API N and above parse in compact mode, older versions use the
 * one-argument call.
 */
fun setHtmlText(view: TextView, text: String?) {
    val spanned = text?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(it)
        }
    }

    view.text = spanned
}

/**
 * Id 0 leaves the current text unchanged.
 */
fun setTextRes(view: TextView, value: Int) {
    if (value != 0) {
        view.text = view.context.getString(value)
    }
}

fun setTextColorRes(view: TextView, value: Int) {
    if (value != 0) {
        view.setTextColor(ContextCompat.getColor(view.context, value))
    }
}

/**
 * Animates only when visible and both animation ids are given, and the animation's listener then
 * sets visibility. Otherwise visibility is set directly, and a null visible changes nothing.
 */
fun setVisibilityAnimated(view: View, visible: Boolean?, enterAnimation: Int? = null, exitAnimation: Int? = null) {
    var animated = false
    if (visible != null && enterAnimation != null && exitAnimation != null) {
        animated = true
        view.startAnimation(view.createFadeAnimation(visible, enterAnimation, exitAnimation))
    }
    if (!animated && visible != null) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Entering makes the view VISIBLE as the animation starts so it is seen while it plays. Exiting
 * sets GONE only at the end so the whole exit animation stays visible.
 */
private fun View.createFadeAnimation(isPresent: Boolean, animEnter: Int, animEnd: Int): Animation {
    val anim: Animation

    if (isPresent) {
        anim = AnimationUtils.loadAnimation(this.context, animEnter)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                this@createFadeAnimation.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
            }
        })
    } else {
        anim = AnimationUtils.loadAnimation(this.context, animEnd)
        anim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                this@createFadeAnimation.visibility = View.GONE
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
    }

    return anim
}

fun View.setVisibleWhenNotEmpty(text: String?) {
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * A String is used as is, an Int is read as a string resource id, and anything else uses toString.
 */
private fun TextView.resolveText(text: Any): String {
    return when (text) {
        is String -> text
        is Int -> this.context.getString(text)
        else -> text.toString()
    }
}

/**
 * Only true registers the listener, which removes itself on the first layout pass so the top inset
 * is applied once.
 */
fun View.applyWhenLaidOut(apply: Boolean?) {
    if (apply != true) return
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            applyTopInset(this@applyWhenLaidOut, this@applyWhenLaidOut.context.getStatusBarHeightIfEnabled())
        }
    })
}

/**
 * Null disables the error. A non-null id equal to the previous one is skipped, and any other id,
 * including one following null, sets the error text.
 */
fun TextInputLayout.setErrorRes(previousValue: Int?, newValue: Int?) {
    if (newValue == null) {
        this.isErrorEnabled = false
    } else if (newValue != previousValue) {
        this.error = this.context.getString(newValue)
    }
}

/**
 * Id 0 sets a transparent background instead of leaving the current one.
 */
fun View.setBackgroundColorRes(value: Int) {
    if (value != 0) {
        this.setBackgroundColor(ContextCompat.getColor(this.context, value))
    } else {
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Id 0 replaces any drawable with a transparent color.
 */
fun View.setBackgroundRes(value: Int) {
    if (value != 0) {
        this.background = ContextCompat.getDrawable(this.context, value)
    } else {
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}

fun ImageView.setImageRes(value: Int) {
    with(this) {
        setImageResource(value)
    }
}

fun TextView.setNumberText(value: Int) {
    text = value.toString()
}

fun View.setActive(active: Boolean) {
    isActivated = active
}

/**
 * Rebinds only when the adapter implements BindableAdapter and the new data is not equal to the
 * previous data.
 */
fun <T> RecyclerView.setRecyclerViewProperties(previousData: T, data: T) {
    if (this.adapter is BindableAdapter<*> && data != previousData) {
        @Suppress("UNCHECKED_CAST")
        (this.adapter as BindableAdapter<T>).bind(data)
    }
}

/**
 * The name the data-binding classes call; same work as setRecyclerViewProperties.
 */
fun <T> RecyclerView.setBindableData(previousData: T, data: T) = setRecyclerViewProperties(previousData, data)

/**
 * Lists are compared with equals, so a new list with equal contents is not submitted; the adapter
 * must be a ListAdapter or the cast throws.
 */
fun <T> RecyclerView.setItems(previousItems: List<T>?, items: List<T>?) {
    if (items != previousItems) {
        @Suppress("UNCHECKED_CAST")
        (adapter as ListAdapter<T, RecyclerView.ViewHolder>).submitList(items)
    }
}

fun View.setInvisible(invisible: Boolean) {
    applyInvisible(this, invisible)
}

/**
 * Null keeps the current image.
 */
fun ImageView.setImageBitmapIfNotNull(bitmap: Bitmap?) {
    if (bitmap != null) {
        setImageBitmap(bitmap)
    }
}

fun LoadingButton.setButtonEnabled(inputBoolean: Boolean) {
    this.isEnabled = inputBoolean
}

fun LoadingButton.setButtonLoading(inputBoolean: Boolean) {
    this.setLoading(inputBoolean)
}

fun View.setOnClickCallback(callback: ScreenState?) {
    // A null callback leaves any existing click listener in place.
    callback?.let { screenState -> setOnClickListener { screenState.goBack() } }
}

// The dish item's image click runs its action.
fun View.setOnClickCallback(callback: app.model.ScreenState?) {
    callback?.let { action -> setOnClickListener { action.execute() } }
}

// The container toolbar's back click; its handler finishes the screen.
fun View.setOnClickCallback(callback: VoucherPagerListener?) {
    callback?.let { listener -> setOnClickListener { listener.onFinish() } }
}

// Shown only when there is a benefit to show.
fun bindBenefit(view: View, benefit: Any?) {
    view.visibility = if (benefit != null) View.VISIBLE else View.GONE
}

// Resource id 0 leaves the current text in place.
fun bindTitleRes(view: TextView, value: Int) {
    if (value != 0) {
        view.setText(value)
    }
}

// Shown only when there is a description; the text itself is set by the caller.
fun bindDescription(view: TextView, description: String?) {
    view.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun setShown(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.GONE
}

/**
 * The order-edit countdown card: shown only while its countdown is active (an order awaits the
 * approval of a change); the two label values are theme attributes naming the text appearance of
 * the title and the subtitle.
 */
fun setCountdownState(view: View, isActive: Boolean?, firstLabelRes: Int?, secondLabelRes: Int?) {
    view.visibility = if (isActive == true) View.VISIBLE else View.GONE
    // Pairs each label id with its attribute; a label missing from the view is skipped.
    listOf(ViewIds.titleView to firstLabelRes, ViewIds.subtitleView to secondLabelRes).forEach { (id, attr) ->
        val label = view.findViewById<TextView>(id) ?: return@forEach
        val value = TypedValue()
        // The appearance is applied only when an attribute is given, resolves in the theme and
        // yields a nonzero resource id; otherwise the label keeps its current style.
        if (attr != null && view.context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            TextViewCompat.setTextAppearance(label, value.resourceId)
        }
    }
}
