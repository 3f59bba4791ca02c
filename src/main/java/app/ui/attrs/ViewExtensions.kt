package app.ui.attrs

import android.animation.Animator
import br.com.miretec.R
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.jvm.internal.Ref

fun View.setEndMarginDimen(dimenId: Int) {
    // This throws ClassCastException unless the view is a child laid out by a GridLayoutManager.
    // The dimension is truncated, so 12.7px becomes 12.
    val params = layoutParams as GridLayoutManager.LayoutParams
    params.setMarginEnd(
        context.resources.getDimension(dimenId).toInt()
    )
    layoutParams = params
}

fun View.setStartMarginDimen(dimenId: Int) {
    val params = layoutParams as GridLayoutManager.LayoutParams
    params.setMarginStart(
        context.resources.getDimension(dimenId).toInt()
    )
    layoutParams = params
}

fun View.setAccessibilityHeading(heading: Boolean) {
    // isAccessibilityHeading exists from API 28 on. Below that, a delegate marks the node instead
    // and replaces any delegate already set on the view.
    if (Build.VERSION.SDK_INT >= 28) {
        isAccessibilityHeading = heading
    } else {
        ViewCompat.setAccessibilityDelegate(
            this@setAccessibilityHeading,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    info.setHeading(heading)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )
    }
}

fun View.setHeight(height: Int) {
    // Reassigning the layout params requests a new layout. The view must already have layout
    // params.
    this.layoutParams = this.layoutParams.apply { this.height = height }
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // If the layout params are not margin params, nothing happens. A null argument keeps the
    // current margin.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            left ?: marginLayoutParams.leftMargin,
            top ?: marginLayoutParams.topMargin,
            right ?: marginLayoutParams.rightMargin,
            bottom ?: marginLayoutParams.bottomMargin
        )
        this.layoutParams = marginLayoutParams
    }
}

fun View.setBottomMargin(bottom: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            bottom
        )
        this.layoutParams = marginLayoutParams
    }
}

fun View.setLeftMargin(left: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            left,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            marginLayoutParams.bottomMargin
        )
        this.layoutParams = marginLayoutParams
    }
}

fun View.setRightMargin(right: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            right,
            marginLayoutParams.bottomMargin
        )
        this.layoutParams = marginLayoutParams
    }
}

/**
 * Sets specified margins. You can pass null to keep the current value for target margin.
 *
 * @param left left margin in PX or null to keep the current value.
 * @param top top margin in PX or null to keep the current value.
 * @param right right margin in PX or null to keep the current value.
 * @param bottom bottom margin in PX or null to keep the current value.
 */
fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Unlike setMargins, this cast throws when the layout params are not margin params.
    val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    left?.let { marginLayoutParams.leftMargin = it }
    top?.let { marginLayoutParams.topMargin = it }
    right?.let { marginLayoutParams.rightMargin = it }
    bottom?.let { marginLayoutParams.bottomMargin = it }
    this.layoutParams = marginLayoutParams
}

fun View.setWidth(width: Int) {
    this.layoutParams = this.layoutParams.apply { this.width = width }
}

fun View.setVisibleIf(condition: () -> Boolean) {
    // This only ever shows the view. When the condition is false, the visibility is left
    // unchanged.
    if (condition.invoke()) {
        visibility = View.VISIBLE
    }
}

/**
 * Slide the view along the vertical axis.
 *
 * @param fromYDelta animation start offset, 0 by default.
 * @param toYDelta animation end offset, view height by default.
 * @param onEnd action to perform on animation end, empty by default.
 * @param duration animation duration, 200 milliseconds by default
 */
fun View.slideVertically(
    fromYDelta: Float = 0f,
    toYDelta: Float = height.toFloat(),
    onEnd: (() -> Unit)? = null,
    duration: Long = 200L
) {
    val animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
    animation.duration = duration
    // The view keeps its translated look after the end, but its layout position and touch area
    // stay where they were.
    animation.fillAfter = true
    this.startAnimation(animation)
    // This is the animation started on the line above. The listener has to be attached after
    // startAnimation, because before that the view's animation can be null.
    this.animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) { onEnd?.invoke() }
        override fun onAnimationRepeat(animation: Animation?) = Unit
    })
}

/**
 * Slide the view along the vertical axis.
 *
 * @param fromYDelta animation start offset, views height by default.
 * @param toYDelta animation end offset, 0 by default.
 * @param onEnd action to perform on animation end, empty by default.
 * @param duration animation duration, 200 milliseconds by default
 */
fun View.slideInVertically(
    fromYDelta: Float = height.toFloat(),
    toYDelta: Float = 0f,
    onEnd: (() -> Unit)? = null,
    duration: Long = 200L
) {
    val animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
    animation.duration = duration
    animation.fillAfter = true
    this.startAnimation(animation)
    this.animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) { onEnd?.invoke() }
        override fun onAnimationRepeat(animation: Animation?) = Unit
    })
}

fun View.fadeIn(
    delay: Long = 0L,
    duration: Long = 300L,
    onStart: ((View) -> Unit)? = null
) {
    this.animate().apply {
        startDelay = delay
        alpha(1f)
        setDuration(duration)
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The view is made visible when the fade starts, so the rising alpha can be seen.
                // The view's alpha must already be below 1 for any fade to show.
                visibility = View.VISIBLE
                onStart?.invoke(this@fadeIn)
            }
        })
    }
}

fun View.addTopMargin(margin: Int) {
    val marginLayoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams

    // Missing margin params fall back to 0 here, but setMargins then does nothing in that case.
    setMargins(
        marginLayoutParams?.leftMargin ?: 0,
        (marginLayoutParams?.topMargin ?: 0) + margin,
        marginLayoutParams?.rightMargin ?: 0,
        marginLayoutParams?.bottomMargin ?: 0
    )
}

fun View.addMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams

    // This adds to the existing margins rather than replacing them. For example, a left margin of
    // 8 with left = 4 becomes 12.
    params.setMargins(
        params.leftMargin + left,
        params.topMargin + top,
        params.rightMargin + right,
        params.bottomMargin + bottom
    )

    this.layoutParams = params
}

fun View.collapse(duration:Long = 1000): Animation {

    val expandAnim: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // On the last frame the view is hidden instead of being set to height 0, so its height
            // stays at the last interpolated value. For example, with measuredHeight 300 and a
            // quarter of the time gone the height is 225.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                this@collapse.layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Tells the animation framework that the view's bounds change on every frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    expandAnim.duration = duration
    startAnimation(expandAnim)
    return expandAnim
}

fun View.expand(duration: Long): Animation {
    val parentView = this.parent as View

    // This measures at the parent's exact width with unbounded height to get the full content
    // height before showing the view. The parent must be a View, or the cast throws, and must
    // already be laid out, or its width is 0.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val c = this.measuredHeight

    visibility = View.VISIBLE

    val anim: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        ) {

            // For example, with c = 300 and half the time gone the height is 150. At the end the
            // height becomes WRAP_CONTENT so that later content changes can still resize the view.
            this@expand.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (c * interpolatedTime).toInt()

            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }
    anim.duration = duration
    startAnimation(anim)
    return anim
}

fun View.toBitmap(): Bitmap {

    // The view is measured without limits and laid out at the origin, so it can be drawn even when
    // it is not attached. A zero width or height makes createBitmap throw.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    this.layout(0, 0, this.measuredWidth, this.measuredHeight)

    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    // Areas the view does not paint stay transparent in the bitmap.
    bitmap.eraseColor(Color.TRANSPARENT)
    this.draw(Canvas(bitmap))

    return bitmap
}

fun View.showWithAnimation() {

    val fadeInAnimation =
        AnimationUtils.loadAnimation(context, R.anim.fade_in)

    fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) = Unit
        override fun onAnimationRepeat(animation: Animation?) = Unit
    })

    this.startAnimation(fadeInAnimation)
}

fun View.performHaptic(disable: Boolean = false, event: MotionEvent? = null) {
    // With a touch event, feedback fires only on ACTION_DOWN, so one gesture gives a single pulse.
    if (event == null || event.actionMasked == MotionEvent.ACTION_DOWN) {
        // The flag is forced on because performHapticFeedback does nothing while haptic feedback
        // is disabled on the view.
        isHapticFeedbackEnabled = true

        performHapticFeedback(
            if (disable) HapticFeedbackConstants.LONG_PRESS
            else HapticFeedbackConstants.VIRTUAL_KEY
        )
    }
}

fun View.hideWithAnimation() {

    val fadeOutAnimation =
        AnimationUtils.loadAnimation(context, R.anim.fade_out)

    fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) = Unit
    })

    startAnimation(fadeOutAnimation)
}

private fun View.fadeTo(
    targetVisibility: Int,
    delay: Long,
    duration: Long,
    callback: ((View) -> Unit)?
) {
    this.animate().apply {
        startDelay = delay
        alpha(0f)
        setDuration(duration)
        // animate() gives the same animator for this view on every call, so this listener replaces
        // any listener set by an earlier fadeIn or fadeOut.
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Alpha is left at 0, so showing the view again needs a call that restores alpha,
                // such as fadeIn.
                visibility = targetVisibility
                callback?.invoke(this@fadeTo)
            }
        })
    }
}

/**
 * This extension is for listening to keyboard visibility state both when we are in fullscreen mode & not fullscreen mode
 *
 * @param onKeyboardStateChange this method will get invoked whenever keyboard visibility state get changes
 */
fun View.listenToKeyboard(onKeyboardStateChange: (Boolean) -> Unit) {
    // This holder keeps the last known state across layout passes, because the lambda below can't
    // reassign a captured local.
    val isKeyboardOpened = Ref.BooleanRef()

    // Nothing here removes this listener, so it runs on every global layout of the tree for as
    // long as the view tree lives.
    this.viewTreeObserver.addOnGlobalLayoutListener { this.checkKeyboardState(isKeyboardOpened, onKeyboardStateChange) }
}

private fun View.checkKeyboardState(
    isKeyboardOpened: Ref.BooleanRef,
    onKeyboardStateChange: (Boolean) -> Unit
) {
    // Determine how big the screen is...
    val r = Rect()
    this.rootView.getWindowVisibleDisplayFrame(r)

    val dm = context.resources.getDisplayMetrics()

    // height of the screen
    val screenHeightDp = this.rootView.rootView.height / dm.density

    // height of the visible display frame
    val heightDp = (r.bottom - r.top) / dm.density

    // Threshold size (dp) of the keyboard
    val thresholdDp = 200.0f

    // Both heights are in dp, so the test is independent of screen density. For example, an 800dp
    // root with a 520dp visible frame gives 280dp, which is above 200, so a keyboard is assumed.
    val pxv = screenHeightDp - heightDp
    val hasKeyboard = pxv > thresholdDp

    // The callback fires only when the state flips. The state starts false, so no callback happens
    // until a keyboard first appears.
    if (isKeyboardOpened.element != hasKeyboard) {
        isKeyboardOpened.element = hasKeyboard
        onKeyboardStateChange(isKeyboardOpened.element)
    }
}

/**
 * Measures the view's height for the specified [widthMeasureSpec] and current screen width.
 *
 * @param widthMeasureSpec target width measure spec value.
 * @return the measured height of the view.
 */
fun View.measureHeightForWidth(widthMeasureSpec: Int = View.MeasureSpec.AT_MOST): Int {
    val screenSize = Point()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(screenSize)
    // The width limit is the full display width, not the parent's width. The default AT_MOST lets
    // the view be narrower than that.
    measure(
        View.MeasureSpec.makeMeasureSpec(screenSize.x, widthMeasureSpec),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

/**
 * Call this method to show or hide view with animation.
 *
 * @param show indicate whatever it should be shown or hidden.
 */
fun View.animateVisibility(show: Boolean) {
    // The view's visibility is not changed here, only the animation is played.
    val anim = AnimationUtils.loadAnimation(context, if (show) R.anim.fade_in else R.anim.fade_out)

    anim.interpolator = LinearInterpolator()
    startAnimation(anim)
}

/**
 * Sets a debounced click listener with the given wait period.
 */
fun View.setOnDebouncedClickListener(
    waitPeriodInMillis: Long,
    action: (View) -> Unit
) = setOnClickListener(DebouncedClickListener(waitPeriodInMillis) { view -> view?.let(action) })

/**
 * Disables the view and enables it again after [delayMillis] ms, so taps in between are ignored.
 */
fun View.setEnabledDebounced(delayMillis: Long = 1000L) {
    isEnabled = false
    postDelayed({ isEnabled = true }, delayMillis)
}

/**
 * A shorthand method for setting bottom padding.
 *
 * @param paddingBottom bottom padding in PX.
 */
fun View.setPaddingBottom(paddingBottom: Int) {
    setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
    )
}

/**
 * A shorthand method for setting top padding.
 *
 * @param paddingTop top padding in PX.
 */
fun View.setPaddingTop(paddingTop: Int) {
    setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
    )
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** Shows the view when visible is true, else removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Lets the view take clicks and focus when isInteractive is true, and neither when false. */
fun View.applyInteractive(isInteractive: Boolean) {
    isClickable = isInteractive
    isFocusable = isInteractive
}

fun View.applyFocusable(isFocusable: Boolean) {
    this.isFocusable = isFocusable
}

/** [setPaddingTop] under the name some screens use (e.g. for the status bar height). */
fun View.setTopPadding(top: Int) = setPaddingTop(top)

/** Sets all four paddings, in px. */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** Sets the same padding on all four sides, in px. */
fun View.padding(value: Int) = setPadding(value, value, value, value)

/** Clicks closer together than [debounceTime] ms are dropped ([DebouncedClickListener]). */
fun View.setDebouncedClickListener(debounceTime: Long, onClick: (View?) -> Unit) {
    setOnClickListener(DebouncedClickListener(debounceTime, onClick))
}

/**
 * A shorthand method for appending value to the top padding.
 *
 * @param value value in PX to add to the top padding.
 */
fun View.addPaddingTop(value: Int) {
    setPadding(
        paddingLeft,
        paddingTop + value,
        paddingRight,
        paddingBottom
    )
}

/**
 * For example, at density 2.0, 16dp gives 32px.
 */
fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )

fun View.getDimenPixelSize(dimensionResource: Int) = this.resources.getDimensionPixelSize(dimensionResource)

fun View.isVisible(): Boolean =
    this.visibility == View.VISIBLE

fun View.fadeOut(
    delay: Long = 0L,
    duration: Long = 300L,
    callback: ((View) -> Unit)? = null
) {
    fadeTo(View.GONE, delay, duration, callback)
}

fun View.fadeOutInvisible(
    delay: Long = 0L,
    duration: Long = 300L,
    callback: ((View) -> Unit)? = null
) {
    fadeTo(View.INVISIBLE, delay, duration, callback)
}

fun View.pxToDp(px: Float): Float =
    px / resources.displayMetrics.density

/**
 * The view's top edge measured from the top of its root view, adding the tops of its parents.
 */
fun View.getRelativeTop(): Int {
    val parentView = parent
    return if (parentView !is View || parentView == rootView) top else top + parentView.getRelativeTop()
}
