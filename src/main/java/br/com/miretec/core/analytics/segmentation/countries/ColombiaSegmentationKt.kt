/*
 * Supplies Colombia's whitelist: only these seven names pass canTrack, compared by exact,
 * case-sensitive string equality, so renamed events must be updated here too.
 */
@file:JvmName("ColombiaSegmentationKt")

package br.com.miretec.core.analytics.segmentation.countries

import br.com.miretec.core.analytics.segmentation.Segmentation
import br.com.miretec.core.analytics.segmentation.acceptEvents

fun colombiaSegmentation(): Segmentation = acceptEvents(
    "Click Add Item",
    "Click Restaurant",
    "Event Evaluated Order",
    "Event Init Completed",
    "Callback Add Voucher",
    "Callback Purchase",
    "Event Purchase App"
)
