/*
 * Emits the empty state as one layout node holding spacers, an image for
 * R.drawable.empty_state_image, a title for R.string.empty_state_title and a padded description
 * for R.string.empty_state_description, with TextAlign.Center on both texts. ShowEmptyState has no
 * inputs of its own, so only changed and the composer decide whether it skips. Otherwise it reads
 * three composition locals, creates or reuses the node, pairs the measure policy and the locals
 * with it through k2_2.b, and then emits the children.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.loyalty.ui

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp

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
import androidx.compose.ui.unit.sp

import androidx.compose.ui.layout.MeasurePolicy
import k1.x_2

import resources.R

import foundation.indication.w_2

import androidx.compose.ui.Modifier

import androidx.compose.ui.text.TextStyle

import ui.spacer.verticalSpacer

import androidx.compose.foundation.layout.padding
import v.o_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

fun ShowEmptyState(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-908085428)
    // With no parameters to compare, only changed 0 allows a skip. ListItemSingletons passes 0,
    // while a rerun passes changed or 1 and so always recomposes the body.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val companion = Modifier
        val modifier: Modifier = companion.fillMaxWidth()
        val alignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
        // Column layout: vertical arrangement from the top, centered horizontally
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy: MeasurePolicy = o_2.a(Arrangement.Top, alignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        // The three locals are read before the node exists and are handed to k2_2.b once the node
        // is created or reused.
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
        // inserting is true on first composition, when factory builds the node; later passes take
        // the existing node with useNode.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        // Reusing stays off while the four k2_2.b calls pair the measure policy, density, layout
        // direction and view configuration with nodeCompanion members.
        restartComposer.disableReusing()
        val updater = k2_2.a(restartComposer)
        k2_2.b(updater, measurePolicy, nodeCompanion.d())
        k2_2.b(updater, density, nodeCompanion.b())
        k2_2.b(updater, layoutDirection, nodeCompanion.c())
        k2_2.b(updater, viewConfiguration, nodeCompanion.f())
        restartComposer.enableReusing()
        materializer.invoke(p1_2.a(p1_2.b(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        restartComposer.startReplaceableGroup(-1163856341)
        // contentSpacing sets both spacers and also the start and end padding of the description.
        verticalSpacer(DesignSpacing.contentSpacing, restartComposer, 0, 0)
        // Order is spacer, image, spacer, title, description, and the image is 150 dp high.
        w_2.a(
            p1.e_2.c(R.drawable.empty_state_image, restartComposer, 0), null,
            companion.fillMaxWidth().height(150.dp), null, null, 0.0f, null, restartComposer, 440, 120
        )
        verticalSpacer(DesignSpacing.contentSpacing, restartComposer, 0, 0)
        val text = p1.g_2.b(R.string.empty_state_title, restartComposer, 0)
        val textAlign = androidx.compose.ui.text.style.TextAlign.Center
        val typography: TextStyle = DesignTypography.titleText
        val color = DesignColors.titleColor
        // The title gets no modifier and only its text, color, TextAlign.Center and titleText; the
        // other positions are 0, false or null.
        v1_2.c(
            text, null, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, typography,
            restartComposer, 0, 0, 32250
        )
        val text2 = p1.g_2.b(R.string.empty_state_description, restartComposer, 0)
        val textAlign2 = androidx.compose.ui.text.style.TextAlign.Center
        val typography2: TextStyle = DesignTypography.bodyText
        val color2 = DesignColors.bodyColor
        // Only the description sets a line height, 20 sp, alongside bodyText.
        val lineHeight = 20.sp
        val horizontalPadding = DesignSpacing.contentSpacing
        val endPadding = DesignSpacing.contentSpacing
        // Start and end padding are both contentSpacing and top is topSpacing, each wrapped in
        // Dp(...); the bottom gets no padding.
        v1_2.c(
            text2, companion.padding(start = Dp(horizontalPadding), top = Dp(DesignSpacing.topSpacing), end = Dp(endPadding)), color2, 0L,
            null, null, null, 0L, null, textAlign2, lineHeight, 0, false, 0, null, typography2,
            restartComposer, 0, 6, 31224
        )
        // These closing calls pair, in reverse order, with the startReplaceableGroup(...) and
        // startReusableNode() calls opened above.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
    }
    // A rerun passes changed or 1, never 0, so it always recomposes.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowEmptyState(nextComposer, changed or 1)
    }
}
