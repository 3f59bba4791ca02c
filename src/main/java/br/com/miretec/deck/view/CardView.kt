/*
 * Shows a card as a bottom sheet inside a CoordinatorLayout, moved by a CardBehavior attached to
 * the inflated root frame. The hide, collapse and expand calls and the collapsed-view gestures all
 * go through that behavior. Its callback records the current state, keeps the last settled state
 * in stateToSave and forwards expand, collapse, discard and slide events to the Listener. A
 * negative peekHeight makes the card start hidden and use the full view height as peek height. The
 * settled state and the hideable flag are saved with instance state, and a posted task reapplies
 * peek height and state after layout.
 */
package br.com.miretec.deck.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.FloatRange
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.miretec.deck.R
import br.com.miretec.deck.toolkit.RoundedFrameLayout

/**
 * A backgroundColorRes of 0 keeps the colors defined in the card_view layout.
 */
class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val peekHeight: Int, backgroundColorRes: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr) {

    internal var listener: Listener? = null

    private val behaviorCallback = BehaviorCallback()

    private var contentView: View? = null

    private val behavior: CardBehavior<FrameLayout>

    /**
     * These views are looked up lazily from the inflated card_view layout, so none may be read
     * before the inflate call in init.
     */
    internal val rootView: RoundedFrameLayout by lazy { findViewById<RoundedFrameLayout>(R.id.root) }
    internal val overlayView: View by lazy { findViewById<View>(R.id.overlay) }

    internal val collapsedView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.collapsed_view) }
    internal val collapsedViewBackground: View by lazy { findViewById<View>(R.id.collapsed_view_background) }

    /**
     * This is the fraction of peekHeight to remove. With peekHeight 200 and value 0.25 the new
     * peek height is 200 - 50 = 150. Any nonzero value also turns touch off on the behavior until
     * it is set back to exactly 0. Nothing changes while the card is not collapsible.
     */
    internal var temporaryHideOffset = 0f
        set(value) {
            field = value

            if (collapsible) {
                val newPeekHeight = (peekHeight - peekHeight * value).toInt()
                behavior.peekHeight = newPeekHeight

                if (value == 0f) {
                    behavior.setTouchable(true)
                } else {
                    behavior.setTouchable(false)
                }
            }
        }

    internal var collapsible = true
        set(value) {
            field = value

            // A non-collapsible card, or one built with a negative peekHeight, uses the current
            // view height. Before layout that height is 0, which is why the posted task in init
            // sets the peek height again.
            if (!value || peekHeight < 0) {
                behavior.peekHeight = height
            } else {
                behavior.peekHeight = (peekHeight - peekHeight * temporaryHideOffset).toInt()
            }
        }

    /**
     * These flags tell listeners whether the card was already in that state at its previous
     * settled expand or collapse. Reaching one state clears the other flag, and hiding clears
     * neither.
     */
    internal var wasAlreadyCollapsed = false
    internal var wasAlreadyExpanded = false

    internal var hideable: Boolean
        get() = behavior.isHideable()
        set(value) {
            behavior.setHideable(value)
        }

    internal val maxCornerRadius: Float
    /**
     * state follows every behavior state, including intermediate ones. stateToSave changes only on
     * expanded, collapsed or hidden.
     */
    internal var state = BottomSheetBehavior.STATE_EXPANDED
    internal var stateToSave = BottomSheetBehavior.STATE_EXPANDED

    /**
     * CollapsedViewTouchListener sets this to CLICK or SWIPE, and onExpand receives it. No code
     * here sets it back to SYSTEM.
     */
    private var changeState = ChangeState.SYSTEM

    init {
        behavior = CardBehavior(context, attrs)
        // The card must be hideable from the start so that the HIDDEN state set below for a
        // negative peekHeight is accepted.
        behavior.isHideable = true

        if (peekHeight >= 0) {
            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        behavior.setBottomSheetCallback(behaviorCallback)

        // Android saves and restores instance state only for views that have an id.
        id = R.id.center

        LayoutInflater.from(context).inflate(R.layout.card_view, this)

        // The corner radius from the layout is captured before setCornerRadius can change it.
        maxCornerRadius = rootView.cornerRadius

        // The behavior is set through the CoordinatorLayout layout params so that the coordinator
        // drives rootView's movement.
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            behavior = this@CardView.behavior
        }

        backgroundColorRes.takeIf { it != 0 }?.let {
            rootView.setBackgroundColor(ContextCompat.getColor(context, it))
            collapsedViewBackground.setBackgroundColor(ContextCompat.getColor(context, it))
        }

        // Applies the final peek height and restores the saved state once the view is attached
        post {
            val isJellyBeanMr2OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2

            if (collapsible && peekHeight >= 0) {
                behavior.setPeekHeight(peekHeight, isJellyBeanMr2OrAbove)
            } else {
                behavior.setPeekHeight(height, isJellyBeanMr2OrAbove)
            }

            // The task applies stateToSave, which onRestoreInstanceState may have replaced after
            // init.
            behavior.setState(stateToSave)
        }
    }

    fun setCornerRadius(cornerRadius: Float) {
        rootView.cornerRadius = cornerRadius
    }

    fun hide() {
        // The HIDDEN state needs hideable, so hide turns it on first.
        hideable = true
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun collapse() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun expand() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun setContentView(contentView: CardContentView) {
        this.contentView = contentView

        // Index 0 puts the content first among rootView's children, so it draws beneath the
        // overlay and the other children.
        rootView.addView(contentView, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    internal fun setCollapsedView(view: View?) {
        // A null view is ignored. The collapsed view starts GONE, and in this class only
        // onRestoreInstanceState makes it visible.
        if (view != null) {
            collapsedView.addView(view)
            collapsedView.setOnClickListener { expand() }
            collapsedView.setOnTouchListener(CollapsedViewTouchListener())
            collapsedView.visibility = View.GONE
        }
    }

    enum class ChangeState {
        CLICK, SWIPE, SYSTEM
    }

    /**
     * stateToSave is saved rather than state, so dragging or settling states are never persisted.
     */
    override fun onSaveInstanceState(): Parcelable {
        val parcelable = SavedState(super.onSaveInstanceState())

        parcelable.state = stateToSave
        parcelable.hideable = this@CardView.hideable

        return parcelable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        this.state = state.state
        this.stateToSave = state.state
        this@CardView.hideable = state.hideable

        // Visibility is set only when both content and a collapsed view exist. It follows the
        // behavior's live state, not the restored value.
        if (contentView != null && collapsedView.childCount > 0) {
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                collapsedView.visibility = View.VISIBLE
                collapsedViewBackground.visibility = View.VISIBLE
            } else {
                collapsedView.visibility = View.GONE
                collapsedViewBackground.visibility = View.GONE
            }
        }
    }

    /**
     * The parcel holds superState, then state, then hideable as 1 or 0. The Parcel constructor
     * reads them back in that same order.
     */
    internal class SavedState : Parcelable {

        internal val superState: Parcelable?
        internal var state: Int = 0
        internal var hideable: Boolean = false

        companion object {

            /**
             * EMPTY_STATE marks a missing super state. Reading a null parcelable yields it, and
             * the other constructor maps it back to null.
             */
            val EMPTY_STATE = SavedState()

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcelIn: Parcel?): SavedState {
                    return SavedState(parcelIn)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(superState: Parcelable? = null) {
            this.superState = if (superState == EMPTY_STATE) null else superState
        }

        constructor(source: Parcel?) {
            this.superState = source?.readParcelable<Parcelable>(CoordinatorLayout::class.java.classLoader) ?: EMPTY_STATE
            this.state = source?.readInt() ?: 0
            // A null parcel reads as not hideable.
            this.hideable = source?.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(state)
            out.writeInt(if (hideable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    private inner class BehaviorCallback : CardBehavior.Callback() {

        @SuppressLint("SwitchIntDef")
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            state = newState

            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    stateToSave = newState

                    listener?.onExpand(this@CardView, changeState, wasAlreadyExpanded)

                    wasAlreadyExpanded = true
                    wasAlreadyCollapsed = false
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    stateToSave = newState

                    listener?.onCollapse(this@CardView, wasAlreadyCollapsed)

                    wasAlreadyCollapsed = true
                    wasAlreadyExpanded = false
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    stateToSave = newState

                    listener?.onDiscard(this@CardView)
                }
            }
        }

        override fun onSlide(card: View, slideOffset: Float, top: Float) {
            // The offset is truncated before the range check. For example, 1.7 becomes 1 and is
            // forwarded, while -2.3 becomes -2 and is dropped.
            if (slideOffset.toInt() !in -1..1) {
                return
            }

            listener?.onSlide(this@CardView, slideOffset, top)
        }
    }

    /**
     * ACTION_DOWN records the y position. An ACTION_UP at exactly that y counts as a click and
     * calls performClick. Any ACTION_MOVE above that y marks a swipe.
     */
    inner class CollapsedViewTouchListener : OnTouchListener {
        private var oldY = -1f

        override fun onTouch(view: View?, event: android.view.MotionEvent?): Boolean {
            when (event?.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    oldY = event.y
                }
                android.view.MotionEvent.ACTION_UP -> {
                    if (event.y == oldY) {
                        changeState = ChangeState.CLICK
                        view?.performClick()
                    }
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    if (event.y < oldY) {
                        changeState = ChangeState.SWIPE
                    }
                }
            }

            // Returning false leaves the event unconsumed, so other touch handling for the view
            // still runs.
            return false
        }
    }

    interface Listener {

        fun onExpand(cardView: CardView, changeState: ChangeState, wasAlreadyExpanded: Boolean)

        fun onSlide(cardView: CardView, @FloatRange(from = -1.0, to = 1.0) slideOffset: Float, top: Float)

        fun onDiscard(cardView: CardView)

        fun onCollapse(cardView: CardView, wasAlreadyCollapsed: Boolean)

    }
}
