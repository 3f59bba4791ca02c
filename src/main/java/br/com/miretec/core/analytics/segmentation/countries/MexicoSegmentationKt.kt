/*
 * Supplies Mexico's whitelist, currently the same seven names as Colombia's; matching is exact and
 * case-sensitive, so renamed events must also change here.
 */
@file:JvmName("MexicoSegmentationKt")

package br.com.miretec.core.analytics.segmentation.countries

import br.com.miretec.core.analytics.segmentation.Segmentation
import br.com.miretec.core.analytics.segmentation.acceptEvents

fun mexicoSegmentation(): Segmentation = acceptEvents(
    "Click Add Item",
    "Click Restaurant",
    "Event Evaluated Order",
    "Event Init Completed",
    "Callback Add Voucher",
    "Callback Purchase",
    "Event Purchase App"
)
