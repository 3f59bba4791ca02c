/*
 * Renders one promotional carousel card from a CatalogPromotionalItemsCarouselCardItem. ItemCard
 * wraps its content in a modifier chain holding a lambda that hands the item to onContentClick.
 * When the item has a non-blank content description, that chain also gets it as a heading.
 * ItemCard then calls five private section functions, each with the same item. Header requests a
 * background image and a logo image through ImageUrlBuilder, Labels shows a title and an optional
 * badge, Footer shows optional text, and DetailLine and PrimaryLine show the item's delivery data.
 * Every function merges a change flag for item into its changed argument, may take a skip branch,
 * and registers a lambda that calls itself again.
 */
package app.discovery.carousel

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape

import app.indicator.v1_2

import g0.i_2
import androidx.compose.runtime.Composer
import g0.k2_2
import g0.p1_2

import k1.x_2

import q1.p
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import v.k_2
import v.l0_2
import v.o_2
import v.s0_2
import v.v0_2
import v.w0_2

import catalog.carousel.model.CatalogPromotionalItemsCarouselCardItem
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import imagesize.ImageSize
import image.loading.ImageUrlBuilder
import resources.CardResources
import resources.ids.CardStrings
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * Entry function for one card. Both item and onContentClick feed the change check below, every
 * section reads its data from the same item, and the click lambda passes that item back unchanged.
 */
fun ItemCard(
    item: CatalogPromotionalItemsCarouselCardItem,
    onContentClick: (CatalogPromotionalItemsCarouselCardItem) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer2 = composer.h(6244559)
    // Bits 1–3 (mask 0xE) hold the item's change state. When the caller left them at 0, they are
    // filled from composer2.O(item): 4 if it returns true, 2 otherwise. If the caller already set
    // any of these bits, changed is kept as is.
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    // Same scheme one slot higher for onContentClick: bits 4–6 (mask 0x70) get 32 or 16 when the
    // caller left them at 0.
    val changed3 =
        if ((changed and 0x70) == 0) {
            changed2 or if (composer2.O(onContentClick)) 32 else 16
        } else {
            changed2
        }
    // 0x5B keeps bits 0, 1, 3, 4 and 6, so the result equals 18 only when both slots hold their
    // low values (2 and 16) and bit 0 is clear. Example: changed = 0 with both O calls false gives
    // 2 or 16 = 18, and the skip path runs if composer2.i() is also true. With changed = 1 the
    // masked value is 19, which never matches.
    if ((changed3 and 0x5B) == 18 && composer2.i()) {
        composer2.G()
    } else {
        // The 98 dp passed here equals Header's imageHeight, but the two are separate literals, so
        // changing one leaves the other as it is.
        var modifier = w0_2.w(Modifier, Dp(98f))
        val content = item.contentDescription
        // Semantics are added only for a non-null, non-blank description. An empty or
        // whitespace-only string leaves the modifier as it was, so the card then gets no heading
        // flag either.
        if (content != null && !content.isBlank()) {
            modifier =
                p.c(
                    modifier,
                    false,
                    { receiver: SemanticsPropertyReceiver ->
                        receiver.contentDescription = item.contentDescription ?: ""
                        receiver.heading()
                    },
                    1,
                    null,
                )
        }
        // Built on top of modifier, so the semantics block from above, when present, stays in the
        // chain. The lambda hands this card's own item to onContentClick.
        val modifier2 = s.l_2.e(modifier, false, null, null, { onContentClick(item) }, 7, null)
        composer2.x(-483455358)
        // Arrangement.Top places children starting from the top. This measure policy and the three
        // composition-local values read below are each written through k2_2.b with one of
        // applier's accessors.
        val measurePolicy = o_2.a(Arrangement.Top, Alignment.a.j(), composer2, 0)
        composer2.x(-1323940314)
        val density = composer2.p(LocalDensity)
        val layoutDirection = composer2.p(LocalLayoutDirection)
        val viewConfiguration = composer2.p(LocalViewConfiguration)
        val applier = m1.a_2.n0
        val factory = applier.a()
        val materializerOf = x_2.a(modifier2)
        if (composer2.j() !is Applier) {
            i_2.c()
        }
        composer2.C()
        if (composer2.f()) {
            composer2.P(factory)
        } else {
            composer2.n()
        }
        composer2.E()
        val helper = k2_2.a(composer2)
        k2_2.b(helper, measurePolicy, applier.d())
        k2_2.b(helper, density, applier.b())
        k2_2.b(helper, layoutDirection, applier.c())
        k2_2.b(helper, viewConfiguration, applier.f())
        composer2.c()
        materializerOf.invoke(
            p1_2.a(p1_2.b(composer2)),
            composer2,
            0,
        )
        composer2.x(2058660585)
        composer2.x(-1163856341)
        val columnScope = v.r_2.a
        // stability bits of the item type, merged with the item's changed bits
        val itemStable = CatalogPromotionalItemsCarouselCardItem.stable
        val primaryLineGroup = changed3 and 14
        // The sections are emitted in this fixed order, so Footer comes before both delivery
        // lines. Each one receives the same flag, built from itemStable and the item bits of
        // changed3 (mask 14, which is 0xE). The callback bits are left out, because no section
        // takes onContentClick.
        Header(item, composer2, itemStable or primaryLineGroup)
        Labels(item, composer2, itemStable or primaryLineGroup)
        Footer(item, composer2, itemStable or primaryLineGroup)
        DetailLine(item, composer2, itemStable or primaryLineGroup)
        // The operands are swapped here, but bitwise or gives the same value either way, so this
        // flag is identical to the one the four calls above receive.
        PrimaryLine(item, composer2, primaryLineGroup or itemStable)
        // Five calls close the body, the same count as the four x calls and the one C call made
        // before the sections.
        composer2.N()
        composer2.N()
        composer2.r()
        composer2.N()
        composer2.N()
    }
    // When k() returns non-null, it receives a lambda that calls ItemCard again with the same item
    // and callback. The lambda passes the original changed with bit 0 set, and by the check above
    // that bit means the repeated call always runs its body.
    val endRestartGroup = composer2.k()
    endRestartGroup?.a(
        { composer3: Composer, changed5: Int ->
            ItemCard(item, onContentClick, composer3, changed or 1)
        },
    )
}

/**
 * Shows the delivery text in a single v1_2.c call, coloured by delivery.isHighlighted.
 */
private fun PrimaryLine(item: CatalogPromotionalItemsCarouselCardItem, composer: Composer, changed: Int) {
    val composer2 = composer.h(-1712554243)
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    // The sections use only the item slot. 0xB keeps bits 0, 1 and 3, so the body is skipped only
    // when the slot holds 2, bit 0 is clear and composer2.i() is true. A slot value of 4 gives 4
    // and 0xB = 0, so the body runs. A repeated call with bit 0 set gives an odd result and also
    // runs.
    if ((changed2 and 0xB) == 2 && composer2.i()) {
        composer2.G()
    } else {
        val text = item.delivery.text
        val style = AppTypography.body
        // True gives AppColors.highlight, the same colour Labels uses for a title that has a
        // badge. False gives AppColors.textPrimary.
        val color = if (item.delivery.isHighlighted) AppColors.highlight else AppColors.textPrimary
        val align = d2.p.a.b()
        v1_2.c(
            text,
            l0_2.m(w0_2.A(w0_2.n(Modifier, 0.0f, 1, null), null, false, 3, null), 0.0f, AppSpacing.small, 0.0f, 0.0f, 13, null),
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            align,
            false,
            (1),
            null,
            style,
            composer2,
            0,
            (3120),
            (22520),
        )
    }
    val endRestartGroup = composer2.k()
    endRestartGroup?.a(
        { composer3: Composer, changed3: Int ->
            PrimaryLine(item, composer3, changed or 1)
        },
    )
}

/**
 * Shows a second delivery line whose text comes from CardStrings.deliveryDetails with
 * detailPrimary and detailSecondary as its arguments, in that order. Unlike PrimaryLine, its
 * colour is always AppColors.textPrimary.
 */
private fun DetailLine(item: CatalogPromotionalItemsCarouselCardItem, composer: Composer, changed: Int) {
    val composer2 = composer.h(-2076339560)
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    if ((changed2 and 0xB) == 2 && composer2.i()) {
        composer2.G()
    } else {
        // This x call and the N call after it enclose only the string lookup, so the text call
        // sits outside that pair.
        composer2.x(-206966155)
        val delivery = item.delivery
        val text = p1.g_2.c(CardStrings.deliveryDetails, arrayOf(delivery.detailPrimary, delivery.detailSecondary), composer2, 64)
        composer2.N()
        val style = AppTypography.body
        val color = AppColors.textPrimary
        val align = d2.p.a.b()
        v1_2.c(
            text,
            l0_2.m(w0_2.A(w0_2.n(Modifier, 0.0f, 1, null), null, false, 3, null), 0.0f, AppSpacing.medium, 0.0f, 0.0f, 13, null),
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            align,
            false,
            (1),
            null,
            style,
            composer2,
            0,
            (3120),
            (22520),
        )
    }
    val endRestartGroup = composer2.k()
    endRestartGroup?.a(
        { composer3: Composer, changed3: Int ->
            DetailLine(item, composer3, changed or 1)
        },
    )
}

/**
 * Draws the card's image area. It emits a background image and then a logo image, each requested
 * from a URL that ImageUrlBuilder builds for a size derived through LocalDensity from a dp
 * literal.
 */
private fun Header(item: CatalogPromotionalItemsCarouselCardItem, composer: Composer, changed: Int) {
    val composer2 = composer.h(-1285027999)
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    if ((changed2 and 0xB) == 2 && composer2.i()) {
        composer2.G()
    } else {
        // The 32 is used both for the requested logo size and for the logo's modifier, so the
        // requested size and the modifier value both come from this one literal.
        val logoSize = 32f
        val desiredLogoSizePx = composer2.p(LocalDensity).N(Dp(logoSize))
        val imageHeight = 98f
        val imgSizePx = composer2.p(LocalDensity).N(Dp(imageHeight))
        // bgSizePx and imgSizePx both come from imageHeight, so the background request passes the
        // same value for both ImageSize dimensions, just as the logo request repeats
        // desiredLogoSizePx.
        val bgSizePx = composer2.p(LocalDensity).N(Dp(imageHeight))
        val imageUrlBuilder = ImageUrlBuilder
        // The logo URL is built from item.logo's source, baseUrl and format, together with an
        // ImageSize that takes LocalContext.
        val logoUrl =
            imageUrlBuilder.build(
                ImageSize(desiredLogoSizePx, desiredLogoSizePx, composer2.p(LocalContext)),
                item.logo.source,
                item.logo.baseUrl,
                item.logo.format,
            )
        // The background URL follows the same recipe with item.background's fields, so the two
        // images may use different bases and formats.
        val bgImageUrl =
            imageUrlBuilder.build(
                ImageSize(bgSizePx, imgSizePx, composer2.p(LocalContext)),
                item.background.source,
                item.background.baseUrl,
                item.background.format,
            )
        val end = Alignment.a.m()
        val modifier = w0_2.C(Modifier, null, false, 3, null)
        composer2.x(733328855)
        val measurePolicy = v.i_2.h(end, false, composer2, 6)
        composer2.x(-1323940314)
        val density = composer2.p(LocalDensity)
        val layoutDirection = composer2.p(LocalLayoutDirection)
        val viewConfiguration = composer2.p(LocalViewConfiguration)
        val applier = m1.a_2.n0
        val factory = applier.a()
        val materializerOf = x_2.a(modifier)
        if (composer2.j() !is Applier) {
            i_2.c()
        }
        composer2.C()
        if (composer2.f()) {
            composer2.P(factory)
        } else {
            composer2.n()
        }
        composer2.E()
        val helper = k2_2.a(composer2)
        k2_2.b(helper, measurePolicy, applier.d())
        k2_2.b(helper, density, applier.b())
        k2_2.b(helper, layoutDirection, applier.c())
        k2_2.b(helper, viewConfiguration, applier.f())
        composer2.c()
        materializerOf.invoke(
            p1_2.a(p1_2.b(composer2)),
            composer2,
            0,
        )
        composer2.x(2058660585)
        composer2.x(-2137368960)
        val boxScope = k_2.a
        // A new request builder is made from LocalContext for the background URL, and
        // CardResources.cardBackground is set on it before it is built. The same steps repeat
        // below for the logo, using CardResources.cardLogo.
        val bgBuilder = fw2.h_2.a_2(composer2.p(LocalContext)).d(bgImageUrl)
        bgBuilder.h(CardResources.cardBackground)
        val painter = vv2.f_2.a(bgBuilder.c(), null, null, null, 0, composer2, 8, 0x1e)
        val contentScale = k1.f_2.a.b()
        // RoundedCornerShape with AppSpacing.medium goes into the background chain, which also
        // takes imageHeight as a dp value. The logo's chain uses b0.g_2.f() in the same position.
        val bgModifier =
            u0.d_2.a(
                w0_2.n(
                    w0_2.o(Modifier, Dp(imageHeight)),
                    0.0f,
                    1,
                    null,
                ),
                RoundedCornerShape(AppSpacing.medium),
            )
        // The background call passes contentScale, while the logo call below passes null in that
        // position.
        s.w_2.a(
            painter,
            null,
            s.e_2.d(bgModifier, AppColors.imageBackground, null, 2, null),
            null,
            contentScale,
            0.0f,
            null,
            composer2,
            24624,
            (104),
        )
        val logoBuilder = fw2.h_2.a_2(composer2.p(LocalContext)).d(logoUrl)
        logoBuilder.h(CardResources.cardLogo)
        val logoPainter = vv2.f_2.a(logoBuilder.c(), null, null, null, 0, composer2, 8, 0x1e)
        // Emitted after the background. AppColors.imageBackground is set in its chain as well, the
        // same colour the background chain uses.
        s.w_2.a(
            logoPainter,
            null,
            s.e_2.d(
                u0.d_2.a(
                    l0_2.m(
                        w0_2.s(Modifier, Dp(logoSize)),
                        AppSpacing.small,
                        AppSpacing.small,
                        0.0f,
                        0.0f,
                        12,
                        null,
                    ),
                    b0.g_2.f(),
                ),
                AppColors.imageBackground,
                null,
                2,
                null,
            ),
            null,
            null,
            0.0f,
            null,
            composer2,
            0x30,
            (120),
        )
        composer2.N()
        composer2.N()
        composer2.r()
        composer2.N()
        composer2.N()
    }
    val endRestartGroup = composer2.k()
    endRestartGroup?.a(
        { composer3: Composer, changed5: Int ->
            Header(item, composer3, changed or 1)
        },
    )
}

/**
 * Shows the label title, followed by the badge text as a second child only when the badge is
 * non-empty.
 */
private fun Labels(item: CatalogPromotionalItemsCarouselCardItem, composer: Composer, changed: Int) {
    val composer2 = composer.h(1876178088)
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    if ((changed2 and 0xB) == 2 && composer2.i()) {
        composer2.G()
    } else {
        val modifier =
            l0_2.m(
                w0_2.A(w0_2.n(Modifier, 0.0f, 1, null), null, false, 3, null),
                0.0f,
                AppSpacing.medium,
                0.0f,
                0.0f,
                13,
                null,
            )
        composer2.x(693286680)
        val measurePolicy = s0_2.a(Arrangement.Start, Alignment.a.k(), composer2, 0)
        composer2.x(-1323940314)
        val density = composer2.p(LocalDensity)
        val layoutDirection = composer2.p(LocalLayoutDirection)
        val viewConfiguration = composer2.p(LocalViewConfiguration)
        val applier = m1.a_2.n0
        val factory = applier.a()
        val materializerOf = x_2.a(modifier)
        if (composer2.j() !is Applier) {
            i_2.c()
        }
        composer2.C()
        if (composer2.f()) {
            composer2.P(factory)
        } else {
            composer2.n()
        }
        composer2.E()
        val helper = k2_2.a(composer2)
        k2_2.b(helper, measurePolicy, applier.d())
        k2_2.b(helper, density, applier.b())
        k2_2.b(helper, layoutDirection, applier.c())
        k2_2.b(helper, viewConfiguration, applier.f())
        composer2.c()
        materializerOf.invoke(
            p1_2.a(p1_2.b(composer2)),
            composer2,
            0,
        )
        composer2.x(2058660585)
        composer2.x(-678309503)
        val rowScope = v0_2.a
        val topLabel = item.label
        val label = topLabel.title
        val labelStyle = AppTypography.title
        // The title's colour follows the same isNotEmpty test that decides the badge below. A
        // badge of "NEW" gives AppColors.highlight and shows the badge, while "" gives
        // AppColors.textSecondary and shows no badge. A whitespace-only badge counts as non-empty.
        val labelColor =
            if (topLabel.badge.isNotEmpty()) {
                AppColors.highlight
            } else {
                AppColors.textSecondary
            }
        v1_2.c(
            label,
            l0_2.m(Modifier, 0.0f, 0.0f, AppSpacing.small, 0.0f, 11, null),
            labelColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            labelStyle,
            composer2,
            0,
            0,
            (32760),
        )
        if (topLabel.badge.isNotEmpty()) {
            val bottomLabel = topLabel.badge
            val bottomLabelStyle = AppTypography.caption
            val labelColorBottom = AppColors.onHighlight
            val align = d2.p.a.b()
            val labelPadding = AppSpacing.small
            // labelPadding drives both the shape from b0.c_2.b and the first padding value below,
            // so changing it changes both together.
            val labelShape =
                b0.c_2.b(labelPadding)
            val badgeColor = AppColors.highlight
            // The badge fill is AppColors.highlight and its text is AppColors.onHighlight, so the
            // title above, which is also highlight whenever a badge exists, matches the badge
            // fill.
            val bottomModifier =
                l0_2.j(
                    s.e_2.c(
                        Modifier,
                        badgeColor,
                        b0.g_2.b(labelShape),
                    ),
                    labelPadding,
                    AppSpacing.extraSmall,
                )
            v1_2.c(
                bottomLabel,
                bottomModifier,
                labelColorBottom,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                align,
                false,
                (1),
                null,
                bottomLabelStyle,
                composer2,
                0,
                (3120),
                (22520),
            )
        }
        composer2.N()
        composer2.N()
        composer2.r()
        composer2.N()
        composer2.N()
    }
    val endRestartGroup = composer2.k()
    endRestartGroup?.a(
        { composer3: Composer, changed3: Int ->
            Labels(item, composer3, changed or 1)
        },
    )
}

/**
 * Shows item.footer when it is non-null. A null footer emits no text, but the restart registration
 * at the end still runs.
 */
private fun Footer(item: CatalogPromotionalItemsCarouselCardItem, composer: Composer, changed: Int) {
    val composer2 = composer.h(-276874971)
    val changed2 =
        if ((changed and 0xE) == 0) {
            changed or if (composer2.O(item)) 4 else 2
        } else {
            changed
        }
    if ((changed2 and 0xB) == 2 && composer2.i()) {
        composer2.G()
    } else {
        val footer = item.footer
        // Only null is filtered here, so an empty string still reaches v1_2.c.
        if (footer != null) {
            val style = AppTypography.body
            val color = AppColors.textSecondary
            val align = d2.p.a.b()
            // Passes 2 where the delivery lines and the badge pass 1, and its modifier chain lacks
            // the w0_2.A call those lines use.
            v1_2.c(
                footer,
                l0_2.m(w0_2.n(Modifier, 0.0f, 1, null), 0.0f, AppSpacing.medium, 0.0f, 0.0f, 13, null),
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                align,
                false,
                2,
                null,
                style,
                composer2,
                0,
                (3120),
                (22520),
            )
        }
    }
    val endRestartGroup = composer2.k()
    // Like every section, this calls itself again with changed or 1, so a call through this lambda
    // always takes the body path.
    endRestartGroup?.a(
        { composer3: Composer, changed3: Int ->
            Footer(item, composer3, changed or 1)
        },
    )
}
