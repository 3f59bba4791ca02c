/*
 * Emits the discovery action: a spacer and a clickable text for R.string.discovery_action whose
 * click sends LoyaltyEvent.Retry to the caller's dispatcher. ShowDiscoveryButton first uses the
 * changed bits and the composer to decide whether to skip. Otherwise it reads three composition
 * locals, creates or reuses one layout node, pairs the measure policy and those locals with it
 * through k2_2.b, and emits the children inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.loyalty.ui

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement

import design.DesignColors
import design.DesignSpacing
import design.DesignTypography

import app.indicator.v1_2

import androidx.compose.runtime.Applier
import g0.i_2
import androidx.compose.runtime.Composer
import g0.k2_2
import g0.p1_2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.layout.MeasurePolicy
import k1.x_2

import loyalty.state.LoyaltyEvent

import resources.R

import androidx.compose.ui.Modifier

import androidx.compose.ui.text.TextStyle

import ui.spacer.verticalSpacer

import v.o_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

fun ShowDiscoveryButton(dispatchDiscoveryAction: (LoyaltyEvent) -> Unit, composer: Composer, changed: Int) {
    // The matching endRestartGroup at the bottom returns the scope that is used to rerun this
    // function by itself.
    val restartComposer = composer.startRestartGroup(-38665057)
    var dirty = changed
    // Bits 0xe hold what the caller knows about dispatchDiscoveryAction. If they are 0, the
    // composer compares it and gives 4 when it changed and 2 when it did not, so changed 0 with
    // the same dispatcher yields dirty 2.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(dispatchDiscoveryAction)) 4 else 2) or changed
    }
    // Skipping needs the dispatcher marked unchanged and bit 0 clear. Dirty 2 skips, while a rerun
    // passes changed or 1, so dirty and 0xb is 3 and the body runs.
    if ((dirty and 0xb) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val companion = Modifier
        val modifier: Modifier = companion.fillMaxWidth()
        val alignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
        // Column layout: vertical arrangement from the top, centered horizontally
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy: MeasurePolicy = o_2.a(Arrangement.Top, alignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val density: Density = restartComposer.consume(LocalDensity)
        val layoutDirection: LayoutDirection = restartComposer.consume(LocalLayoutDirection)
        val viewConfiguration: ViewConfiguration = restartComposer.consume(LocalViewConfiguration)
        val nodeCompanion = m1.a_2.n0
        val factory = nodeCompanion.a()
        val materializer = x_2.a(modifier)
        if (restartComposer.applier !is Applier) {
            i_2.c()
        }
        restartComposer.startReusableNode()
        // On first composition the composer is inserting and builds the node from factory; later
        // passes reuse the node already there.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        restartComposer.disableReusing()
        // Reusing stays off while the four k2_2.b calls pair the measure policy and the three
        // locals with nodeCompanion members.
        val updater = k2_2.a(restartComposer)
        k2_2.b(updater, measurePolicy, nodeCompanion.d())
        k2_2.b(updater, density, nodeCompanion.b())
        k2_2.b(updater, layoutDirection, nodeCompanion.c())
        k2_2.b(updater, viewConfiguration, nodeCompanion.f())
        restartComposer.enableReusing()
        materializer.invoke(p1_2.a(p1_2.b(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        restartComposer.startReplaceableGroup(-1163856341)
        verticalSpacer(DesignSpacing.contentSpacing, restartComposer, 0, 0)
        val text = p1.g_2.b(R.string.discovery_action, restartComposer, 0)
        val textAlign = androidx.compose.ui.text.style.TextAlign.Center
        val textStyle: TextStyle = DesignTypography.actionText
        val color = DesignColors.actionColor
        // Remembers the click handler for as long as the dispatcher stays the same
        restartComposer.startReplaceableGroup(1157296644)
        val actionChanged = restartComposer.changed(dispatchDiscoveryAction)
        var onClick = restartComposer.rememberedValue()
        // A new lambda is stored only when the dispatcher compares changed or the stored slot
        // equals Composer.Empty. The click always sends LoyaltyEvent.Retry.
        if (actionChanged || onClick == Composer.Empty) {
            onClick = { dispatchDiscoveryAction.invoke(LoyaltyEvent.Retry) }
            restartComposer.updateRememberedValue(onClick)
        }
        restartComposer.endReplaceableGroup()
        // Passing the remembered onClick keeps one lambda instance in clickable while the
        // dispatcher is unchanged; text, color, textAlign and textStyle fill the used positions.
        v1_2.c(
            text, companion.clickable(onClick = onClick as () -> Unit), color, 0L, null, null, null, 0L, null,
            textAlign, 0L, 0, false, 0, null, textStyle, restartComposer, 0, 0, 32248
        )
        // These closing calls undo the startReplaceableGroup(...) and startReusableNode() calls
        // above in reverse order, so add or remove them only in pairs.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
    }
    // A rerun keeps the same dispatcher and sets bit 0 of changed, so it never takes the skip
    // branch.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowDiscoveryButton(dispatchDiscoveryAction, nextComposer, changed or 1)
    }
}
