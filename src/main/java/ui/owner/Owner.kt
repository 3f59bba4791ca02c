/*
 * Defines the host that a UI node tree relies on. It supplies density, layout direction, fonts,
 * text input, focus, clipboard, accessibility, autofill, haptics and pointer icons, and it creates
 * GraphicsLayer instances. It converts positions between local and window space and receives
 * measure, layout, semantics, attach and detach notifications. Positions and constraints pass as
 * packed Long values. Layout completion can be observed through LayoutCompleteListener objects or
 * through plain lambdas.
 */
package ui.owner

import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.haptics.HapticPerformer
import editing.commands.TextInputService
import input.mode.InputModeProvider
import text.font.FontFamily
import text.font.Fonts
import ui.autofill.Autofill
import ui.autofill.AutofillTree
import ui.focus.FocusManager
import ui.graphics.Canvas
import ui.input.pointer.PointerIconService

internal interface Owner {

    val sharedDrawScope: GetClubProfileSubscriptionUseCase

    val density: Density

    val textInputService: TextInputService

    val fontLoader: Fonts.FontLoader

    val fontFamilyResolver: FontFamily.FontFamilyResolver

    val layoutDirection: LayoutDirection

    val viewConfiguration: ViewConfiguration

    val snapshotObserver: SnapshotObserver

    fun createLayer(
        drawBlock: (Canvas) -> Unit,
        invalidateParentLayer: (() -> Unit)?
    ): GraphicsLayer

    fun requestFocus(): Boolean

    val focusManager: FocusManager

    val windowInfo: WindowInfo

    fun onWindowFocusChanged(hasWindowFocus: Boolean): Unit

    /**
     * This is the counterpart of windowToLocal, and both take and return positions packed into a
     * Long.
     */
    fun localToWindow(localPosition: Long): Long

    fun windowToLocal(positionInWindow: Long): Long

    fun onMeasureChange(layoutNode: AuthenticationType, forceRequest: Boolean): Unit

    fun onLayoutChange(layoutNode: AuthenticationType, forceRequest: Boolean): Unit

    val hapticFeedBack: HapticPerformer

    val inputModeManager: InputModeProvider

    val clipboardManager: ClipboardManager

    val accessibilityManager: AccessibilityManager

    val textToolbar: TextToolbar

    fun onSemanticsChange(): Unit

    val autofillTree: AutofillTree

    val autofill: Autofill

    fun measureLayout(layoutNode: AuthenticationType): Unit

    /**
     * This overload adds constraints packed into a Long.
     */
    fun measureLayout(layoutNode: AuthenticationType, constraints: Long): Unit

    val showLayoutBounds: Boolean

    /**
     * Sets the instance property above, while the companion keeps its own separate flag.
     */
    fun setShowLayoutBounds(showLayoutBounds: Boolean): Unit

    fun requestOnPositionedCallback(layoutNode: AuthenticationType): Unit

    fun registerOnLayoutCompletedListeners(listener: Owner.LayoutCompleteListener): Unit

    fun registerListener(listener: () -> Unit): Unit

    fun onAttach(node: AuthenticationType): Unit

    fun onDetach(node: AuthenticationType): Unit

    fun onEndApplyChanges(): Unit

    val pointerIconService: PointerIconService

    /**
     * A single-callback listener passed to registerOnLayoutCompletedListeners.
     */
    interface LayoutCompleteListener {
        fun onLayoutComplete(): Unit
    }

    companion object {

        /**
         * Starts false and is exposed through getShowLayoutBounds, apart from any instance's
         * showLayoutBounds property.
         */
        private var showLayoutBounds = false

        fun getShowLayoutBounds(): Boolean = showLayoutBounds
    }
}
