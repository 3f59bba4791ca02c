package dialog

import android.text.SpannableString
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

/**
 * Fills a toolkit [SimpleBottomDialog.Builder] from the block.
 *
 * The block may use setters (`setTitle(...)`), assignments (`title = ...`) or short calls
 * (`title(...)`); all three fill the same fields. Call `show(fragmentManager)` on the result to
 * show it directly, or `build()` to get the dialog fragment.
 */
fun simpleBottomDialog(block: SimpleBottomDialogDsl.() -> Unit): SimpleBottomDialog.Builder =
    SimpleBottomDialogDsl().apply(block).toBuilder()

/**
 * Same field wiring as ui.dialog.BottomDialogBuilder: subtitle fills the dialog's message text,
 * message fills its subtitle text, subtitleTextColor is the header image resource, the positive
 * action runs on dismiss and the negative action on cancel. Closeable only shows the close (pull)
 * icon; whether back or an outside tap dismisses the dialog is set by cancelable.
 */
class SimpleBottomDialogDsl {
    @set:JvmName("assignTitle")
    var title: CharSequence? = null

    @set:JvmName("assignSubtitle")
    var subtitle: CharSequence? = null

    @set:JvmName("assignMessage")
    var message: String? = null

    @set:JvmName("assignSpannableMessage")
    var spannableMessage: SpannableString? = null

    @set:JvmName("assignSubtitleTextColor")
    var subtitleTextColor: Int? = null

    /** Color resource of the title text. */
    @set:JvmName("assignTitleColor")
    var titleColor: Int? = null

    @set:JvmName("assignCloseable")
    var closeable: Boolean? = null

    @get:JvmName("getIsCloseable")
    @set:JvmName("assignIsCloseable")
    var isCloseable: Boolean?
        get() = closeable
        set(value) { closeable = value }

    @set:JvmName("assignCancelable")
    var cancelable: Boolean? = null

    /** Buttons stacked one per row, each as wide as the dialog. */
    var verticalButtons: Boolean? = null

    /** Header image loaded from a url, with its size in dp (both sizes needed to apply one). */
    var img: String? = null

    var imgWidth: Float? = null

    var imgHeight: Float? = null

    @set:JvmName("assignPositiveAction")
    var positiveAction: ((SimpleBottomDialog) -> Unit)? = null

    @set:JvmName("assignNegativeAction")
    var negativeAction: ((SimpleBottomDialog) -> Unit)? = null

    private var positive: DialogButtonDsl? = null
    private var negative: DialogButtonDsl? = null

    fun setTitle(title: CharSequence?) { this.title = title }
    fun title(title: CharSequence?) { this.title = title }
    fun titleColor(res: Int?) { this.titleColor = res }

    fun setSubtitle(subtitle: CharSequence?) { this.subtitle = subtitle }
    fun subtitle(subtitle: CharSequence?) { this.subtitle = subtitle }

    fun setMessage(message: String?) { this.message = message }
    fun message(message: String?) { this.message = message }

    fun setSpannableMessage(message: SpannableString?) { this.spannableMessage = message }

    fun setSubtitleTextColor(res: Int?) { this.subtitleTextColor = res }

    /** The header image resource; same field as subtitleTextColor. */
    @get:JvmName("getIconRes")
    @set:JvmName("assignIcon")
    var icon: Int?
        get() = subtitleTextColor
        set(value) { subtitleTextColor = value }

    fun icon(res: Int?) { this.subtitleTextColor = res }
    fun image(res: Int?) { this.subtitleTextColor = res }

    /** Body text, the same as subtitle. */
    fun description(text: CharSequence?) { this.subtitle = text }
    fun description(text: SpannableString?) { this.spannableMessage = text }
    fun spannedMessage(message: SpannableString?) { this.spannableMessage = message }

    fun setCloseable(closeable: Boolean) { this.closeable = closeable }
    fun closeable(closeable: Boolean) { this.closeable = closeable }
    fun showCloseIcon(visible: Boolean) { this.closeable = visible }
    fun closeButtonVisible(visible: Boolean) { this.closeable = visible }

    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }
    fun cancelable(cancelable: Boolean) { this.cancelable = cancelable }

    fun fullWidthButtons(fullWidth: Boolean) { this.verticalButtons = fullWidth }

    fun setPositiveAction(action: (SimpleBottomDialog) -> Unit) { this.positiveAction = action }
    fun setNegativeAction(action: (SimpleBottomDialog) -> Unit) { this.negativeAction = action }
    fun onDismiss(action: (SimpleBottomDialog) -> Unit) { this.positiveAction = action }

    /** Each call replaces the previous positive (primary) button. */
    fun positiveButton(block: DialogButtonDsl.() -> Unit) {
        positive = DialogButtonDsl().apply(block)
    }

    /** Each call replaces the previous negative (secondary) button. */
    fun negativeButton(block: DialogButtonDsl.() -> Unit) {
        negative = DialogButtonDsl().apply(block)
    }

    fun primaryAction(block: DialogButtonDsl.() -> Unit) = positiveButton(block)
    fun secondaryAction(block: DialogButtonDsl.() -> Unit) = negativeButton(block)

    fun toBuilder(): SimpleBottomDialog.Builder {
        val builder = SimpleBottomDialog.Builder()
        title?.let { builder.setTitle(it) }
        subtitle?.let { builder.setMessage(it) }
        message?.let { builder.setSubtitle(it, null) }
        spannableMessage?.let { builder.setBigMessage(it, null) }
        positive?.let { builder.setPrimaryButton(it.text, it.contentDescription, it.listener) }
        negative?.let { builder.setSecondaryButton(it.text, it.contentDescription, it.listener) }
        subtitleTextColor?.let { builder.setImageRes(it) }
        titleColor?.let { builder.setTitleColor(it) }
        img?.let { builder.setImageUrl(it) }
        if (imgWidth != null && imgHeight != null) builder.setImageSize(imgWidth, imgHeight)
        positiveAction?.let { builder.setDismissListener(it) }
        negativeAction?.let { builder.setCancelListener(it) }
        closeable?.let { builder.setPullIconVisible(it) }
        cancelable?.let { builder.setCancelable(it) }
        verticalButtons?.let { builder.setVerticalButtons(it) }
        return builder
    }
}

/**
 * A button of [SimpleBottomDialogDsl]; defaults to empty text and no listener.
 */
class DialogButtonDsl {
    @set:JvmName("assignText")
    var text: String = ""

    @set:JvmName("assignContentDescription")
    var contentDescription: String? = null

    @set:JvmName("assignListener")
    var listener: ((SimpleBottomDialog) -> Unit)? = null

    fun setText(text: String) { this.text = text }
    fun text(text: String) { this.text = text }

    fun setContentDescription(contentDescription: String?) { this.contentDescription = contentDescription }

    fun setListener(listener: (SimpleBottomDialog) -> Unit) { this.listener = listener }
    fun listener(listener: (SimpleBottomDialog) -> Unit) { this.listener = listener }
    fun onClick(listener: (SimpleBottomDialog) -> Unit) { this.listener = listener }

    /** The same listener as [listener]. */
    @get:JvmName("getOnClickListener")
    @set:JvmName("assignOnClick")
    var onClick: ((SimpleBottomDialog) -> Unit)?
        get() = listener
        set(value) { listener = value }

    @get:JvmName("getClickListener")
    @set:JvmName("assignClickListener")
    var clickListener: ((SimpleBottomDialog) -> Unit)?
        get() = listener
        set(value) { listener = value }
}
