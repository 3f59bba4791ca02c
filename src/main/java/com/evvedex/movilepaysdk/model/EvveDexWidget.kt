/*
 * Turns a list of nullable home widget responses into Widget models, keeping input order.
 * parseWidgetList dispatches on each item's id to one private parser per widget kind, and drops
 * items whose id matches no known kind. Any exception while casting or parsing one item is sent to
 * the BugReporter from Injector, and that item is skipped, so one bad widget does not empty the
 * list. The parsers copy response fields into nested model objects such as captions, goals,
 * labels, banners and buttons, and fill in defaults for a few missing values.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.domain.home.EvveDexActivitiesWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexBalanceMultiActionWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexBalanceQrWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexBalanceWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexBannerWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexFunctionWidgetResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexPointsProgressWidgetResponse
import com.normemex.android.core.bugreport.BugReporter
import com.normemex.android.core.injector.Injector

/**
 * Only widgets that parse without error are added. Empty input, or input whose items are all
 * unknown or failing, returns an empty list.
 */
fun <T : Widget> List<T?>.parseWidgetList(): MutableList<Widget> {
    // Looked up once per call and shared by every item's error report.
    val bugReporter = Injector.get<BugReporter>()
    val widgetList = ArrayList<Widget>()
    this.forEach {
        try {
            // Dispatch trusts the id alone. A response whose class does not match its id throws
            // ClassCastException at the cast, which the catch below reports.
            val widget: Widget? = when (it?.id) {
                Identifier.POINTS_PROGRESS.id -> parsePointsProgressResponse(it as EvveDexPointsProgressWidgetResponse)
                Identifier.FUNCTIONS.id -> parseFunctionWidget(it as EvveDexFunctionWidgetResponse)
                Identifier.BANNER.id -> parseBannerWidget(it as EvveDexBannerWidgetResponse)
                Identifier.ACTIVITIES.id -> parseActivitiesWidget(it as EvveDexActivitiesWidgetResponse)
                Identifier.BALANCE.id -> parseBalanceWidget(it as EvveDexBalanceWidgetResponse)
                Identifier.BALANCE_QR.id -> parseBalanceQrWidget(it as EvveDexBalanceQrWidgetResponse)
                Identifier.BALANCE_MULTI_ACTION.id -> parseBalanceMultiActionWidget(it as EvveDexBalanceMultiActionWidgetResponse)
                else -> null
            }

            // The else branch yields null, so unrecognized ids are silently left out rather than
            // reported.
            widget?.let { parsedWidget ->
                widgetList.add(parsedWidget)
            }
        } catch (exception: Exception) {
            // The failing item is skipped and the loop continues. Because the parsers dereference
            // nested fields directly, one failure inside a widget drops that whole widget.
            bugReporter.reportThrowable(exception)
        }
    }
    return widgetList
}

/**
 * A goal without a reward gets a null CommonRewardInfo. Every other nested object is required and
 * built field by field.
 */
private fun parsePointsProgressResponse(response: EvveDexPointsProgressWidgetResponse): EvveDexPointsProgressWidget {
    val caption = CommonCaption(response.caption.text, response.caption.action)

    val progress = EvveDexRewardProgress(
        response.progress.initialValue,
        CommonValueText(response.progress.currentPoints.value, response.progress.currentPoints.text),
        response.progress.color
    )

    val progressInfo = EvveDexProgressInfo(
        response.progressInfo.text,
        response.progressInfo.accessibilityText,
        response.progressInfo.newAccessibilityText,
        response.progressInfo.icon
    )

    val firstGoal = EvveDexGoal(
        response.firstGoal.value,
        response.firstGoal.icon,
        response.firstGoal.reward?.let { CommonRewardInfo(it.text, it.color, it.opacity) }
    )

    val secondGoal = EvveDexGoal(
        response.secondGoal.value,
        response.secondGoal.icon,
        response.secondGoal.reward?.let { CommonRewardInfo(it.text, it.color, it.opacity) }
    )

    return EvveDexPointsProgressWidget(
        response.identifier,
        response.title,
        response.subtitle,
        progress,
        firstGoal,
        secondGoal,
        progressInfo,
        caption
    )
}

/**
 * Unlike parseWidgetList, errors are caught per function. A bad entry is reported and omitted
 * while the others are kept.
 */
private fun parseFunctionWidget(response: EvveDexFunctionWidgetResponse): EvveDexFunctionWidget {
    val bugReporter = Injector.get<BugReporter>()
    val functionList = ArrayList<EvveDexFunctionItem>()
    response.functions.forEach {
        try {
            functionList.add(
                EvveDexFunctionItem(
                    it.title,
                    it.icon,
                    it.action
                )
            )
        } catch (e: Exception) {
            bugReporter.reportThrowable(e)
        }

    }
    // The widget is still returned when the list ends up empty, either because there were no
    // functions or because every entry failed.
    return EvveDexFunctionWidget(response.identifier, functionList)
}

private fun parseBannerWidget(response: EvveDexBannerWidgetResponse): EvveDexBannerWidget {
    return EvveDexBannerWidget(
        response.identifier,
        response.imageUrlString,
        response.aspectRatio,
        response.accessibilityLabel,
        response.action
    )
}

/**
 * Activities have no per-item catch, so one failing activity escapes to parseWidgetList and the
 * whole activities widget is dropped.
 */
private fun parseActivitiesWidget(response: EvveDexActivitiesWidgetResponse): EvveDexActivitiesWidget {

    val caption = CommonCaption(response.caption.text, response.caption.action)

    val activities = ArrayList<EvveDexHomeActivityItem>()

    response.activities.forEach {
        // A null category name becomes an empty string. Each label copies its text, style color
        // and label appearance into ActivityLabel and ActivityStyle.
        activities.add(
            EvveDexHomeActivityItem(
                it.identifier,
                it.imageUrl,
                ActivityLabel(it.titleLabel.text, ActivityStyle(it.titleLabel.style.color, it.titleLabel.style.labelAppearance)),
                ActivityLabel(it.rightLabel.text, ActivityStyle(it.rightLabel.style.color, it.rightLabel.style.labelAppearance)),
                ActivityLabel(it.subtitlelabel.text, ActivityStyle(it.subtitlelabel.style.color, it.subtitlelabel.style.labelAppearance)),
                CommonCategory(it.category.name ?: "", it.category.identifier, it.category.detailScreenTitle)
            )
        )
    }

    return EvveDexActivitiesWidget(response.identifier, caption, response.title, activities)
}

/**
 * The icon is matched against enum constant names exactly, so a case difference counts as unknown.
 * A null banner gives a null banner, and a null icon gives a null type rather than the fallback.
 */
private fun parseBalanceWidget(response: EvveDexBalanceWidgetResponse): EvveDexBalanceWidget {
    // Unknown icon names fall back to QR_CODE
    return EvveDexBalanceWidget(response.identifier, response.title, response.value, response.amountCents,
        response.banner?.let { EvveDexBalanceBanner(it.content, it.icon?.let { iconName -> EvveDexBannerType.values().firstOrNull { iconType -> iconType.name == iconName } ?: EvveDexBannerType.QR_CODE }) }, response.action
    )
}

/**
 * Both balance and qrCode are required. The balance is copied into the same EvveDexBalanceContent
 * shape that the multi-action widget uses.
 */
private fun parseBalanceQrWidget(response: EvveDexBalanceQrWidgetResponse): EvveDexBalanceQrWidget {
    return EvveDexBalanceQrWidget(
        response.identifier,
        EvveDexBalanceContent(response.balance.title, response.balance.value, response.balance.amountCents, response.balance.action, response.balance.accessibilityText),
        EvveDexButtonContent(response.qrCode.imageUrl, response.qrCode.title, response.qrCode.action)
    )
}

private fun parseBalanceMultiActionWidget(response: EvveDexBalanceMultiActionWidgetResponse): EvveDexBalanceMultiActionWidget {

    // A null firstFunction gives a null button. Otherwise its image URL, title and action are
    // copied.
    val firstButton : EvveDexButtonContent?
    if (response.firstFunction != null) {
        firstButton = EvveDexButtonContent(
            response.firstFunction!!.imageUrl,
            response.firstFunction!!.title,
            response.firstFunction!!.action
        )
    } else {
        firstButton = null
    }

    // Same rule as the first button, applied to secondFunction.
    val secondButton : EvveDexButtonContent?
    if (response.secondFunction != null) {
        secondButton = EvveDexButtonContent(
            response.secondFunction!!.imageUrl,
            response.secondFunction!!.title,
            response.secondFunction!!.action
        )
    } else {
        secondButton = null
    }

    // The balance is required here, while either or both buttons may be null.
    return EvveDexBalanceMultiActionWidget(
        response.identifier,
        EvveDexBalanceContent(response.balance.title, response.balance.value, response.balance.amountCents, response.balance.action, response.balance.accessibilityText),
        firstButton,
        secondButton
    )
}
