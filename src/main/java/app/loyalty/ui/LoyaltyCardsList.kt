/*
 * Builds the loyalty cards screen. ShowLoyaltyCardsScreen passes b1_2.a one lambda that calls
 * LoyaltyTopBar and one that calls ShowLoyaltyCards, which hands a LazyListScope lambda to
 * w.f_2.a. Neither function tests its own changed bits to skip; each shifts them so every callee
 * gets the bits of its parameters in its own slots. A discovery click reaches
 * dispatchDiscoveryAction through ShowDiscoveryButton, and a card row calls
 * dispatchCardClickAction with its card.
 */
package app.loyalty.ui

import app.loyalty.topbar.LoyaltyTopBar
import app.loyalty.ui2.LoyaltyCardItem

import design.DesignSpacing

import app.indicator.b1_2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import loyalty.LoyaltyCard
import loyalty.state.LoyaltyEvent

import androidx.compose.ui.Modifier

import ui.spacer.verticalSpacer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth

import w.b0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Items run empty state (only when there is no card), discovery button, then one row per card.
 */
fun ShowLoyaltyCards(
    loyaltyCardsList: List<LoyaltyCard>,
    dispatchDiscoveryAction: (LoyaltyEvent) -> Unit,
    dispatchCardClickAction: (LoyaltyCard) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1692456882)
    // The list lambda captures loyaltyCardsList and the callbacks from this composition and
    // repeats the empty check each time it runs.
    w.f_2.a(Modifier.fillMaxWidth(), null, null, false, null, null, null, false, { lazyListScope: LazyListScope ->
        if (loyaltyCardsList.isEmpty()) b0_2.a(lazyListScope, null, null, ListItemSingletons.itemContent, 3, null)
        b0_2.a(
            lazyListScope, null, null,
            n0.c_2.c(1426289735, true, { _: LazyItemScope, itemComposer: Composer, itemChanged: Int ->
                if ((itemChanged and 0x51) == 16 && itemComposer.skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    // dispatchDiscoveryAction sits in this function's second slot, bits 0x70. shr
                    // 3 moves them to 0xe, the first slot of ShowDiscoveryButton, so 16
                    // (unchanged) becomes 2.
                    ShowDiscoveryButton(dispatchDiscoveryAction, itemComposer, (changed shr 3) and 0xe)
                    verticalSpacer(DesignSpacing.contentSpacing, itemComposer, 0, 0)
                }
            }) as (LazyItemScope, Composer, Int) -> Unit,
            3, null
        )
        // Every card row uses the same (null) content type
        val contentType: (LoyaltyCard) -> Any? = { null }
        // items gets the card count, a null key so rows are identified by position, the content
        // type lambda and the row content.
        lazyListScope.items(
            loyaltyCardsList.size,
            null,
            { index: Int -> contentType(loyaltyCardsList[index]) },
            n0.c_2.c(-632812321, true, { itemScope: LazyItemScope, index: Int, itemComposer: Composer, itemChanged: Int ->
                var dirty = itemChanged
                // Unknown scope bits (0xe) and index bits (0x70) are filled by asking the
                // composer: 4 or 32 if changed, 2 or 16 if not.
                if ((itemChanged and 0xe) == 0) {
                    dirty = (if (itemComposer.changed(itemScope)) 4 else 2) or itemChanged
                }
                if ((itemChanged and 0x70) == 0) {
                    dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
                }
                // Skipping needs dirty and 0x2db to be 146, which is 2 for the scope, 16 for the
                // index and bit 128, and only itemChanged can set bit 128.
                if ((dirty and 0x2db) == 146 && itemComposer.skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    val card = loyaltyCardsList[index]
                    // The click lambda is rebuilt each time the row composes and captures the card
                    // read at that index.
                    LoyaltyCardItem(card, { dispatchCardClickAction.invoke(card) }, itemComposer, 8)
                }
            }) as @Composable LazyItemScope.(Int) -> Unit
        )
    }, restartComposer, 6, 254)
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowLoyaltyCards(
            loyaltyCardsList,
            dispatchDiscoveryAction,
            dispatchCardClickAction,
            nextComposer,
            changed or 1
        )
    }
}

fun ShowLoyaltyCardsScreen(
    loyaltyCardsList: List<LoyaltyCard>,
    onBackPress: () -> Unit,
    dispatchDiscoveryAction: (LoyaltyEvent) -> Unit,
    dispatchCardClickAction: (LoyaltyCard) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(371646130)
    b1_2.a(
        null, null,
        n0.c_2.b(restartComposer, -551356403, true, { barComposer: Composer, barChanged: Int ->
            if ((barChanged and 0xb) == 2 && barComposer.skipping) {
                barComposer.skipToGroupEnd()
            } else {
                // onBackPress is the second parameter, in bits 0x70, and shr 3 moves it into the
                // first slot of LoyaltyTopBar, 0xe.
                LoyaltyTopBar(onBackPress, barComposer, (changed shr 3) and 0xe)
            }
        }) as (Composer, Int) -> Unit,
        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        n0.c_2.b(restartComposer, 1708320436, true, { _: PaddingValues, contentComposer: Composer, contentChanged: Int ->
            if ((contentChanged and 0x51) == 16 && contentComposer.skipping) {
                contentComposer.skipToGroupEnd()
            } else {
                // After shr 3, bits 0x380 of dispatchDiscoveryAction land in 0x70 and bits 0x1c00
                // of dispatchCardClickAction land in 0x380, which are the second and third slots
                // of ShowLoyaltyCards. The list slot gets the fixed 8.
                ShowLoyaltyCards(
                    loyaltyCardsList,
                    dispatchDiscoveryAction,
                    dispatchCardClickAction,
                    contentComposer,
                    ((changed shr 3) and 0x380) or (((changed shr 3) and 0x70) or 8)
                )
            }
        }) as (PaddingValues, Composer, Int) -> Unit,
        restartComposer, 384, 12582912, 131067
    )
    // Bit 0, set by a rerun, is dropped by every shr 3 above, so callees see only parameter bits.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowLoyaltyCardsScreen(
            loyaltyCardsList,
            onBackPress,
            dispatchDiscoveryAction,
            dispatchCardClickAction,
            nextComposer,
            changed or 1
        )
    }
}
