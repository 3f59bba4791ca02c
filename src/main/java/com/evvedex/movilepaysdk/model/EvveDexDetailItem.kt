/*
 * Turns a list of id-tagged detail responses into DetailItem models. parseDetailItem is the only
 * public entry point. It reads each element's id, matches it against DetailIdentifier values,
 * casts the element to the response type for that id, and passes it to one private parse function
 * that copies its fields into the matching item type. Null elements and unknown ids are left out,
 * as are elements whose cast or mapping throws; those failures are reported through an injected
 * BugReporter. The output can therefore be shorter than the input, but it keeps the input order.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.domain.newdetails.EvveDexDetailHeaderResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexDetailTitleResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexPaymentButtonResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexPaymentMethodResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexPaymentSummaryResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexRewardOriginResponse
import com.evvedex.movilepaysdk.domain.newdetails.EvveDexRulesDescriptionResponse
import com.normemex.android.core.bugreport.BugReporter
import com.normemex.android.core.injector.Injector

/**
 * T allows null, so an element may be null. A null element has no id, falls to the else branch and
 * is dropped. Elements with duplicate ids are all kept, one item each.
 */
fun <T : DetailItem?> List<T>.parseDetailItem(): List<DetailItem> {
    // Looked up once per call, before the loop, so every failure in this call goes to the same
    // reporter.
    val bugReporter = Injector.get<BugReporter>()
    val detailList = mutableListOf<DetailItem>()
    this.forEach {
        try {
            val model = when (it?.id) {
                // The id alone picks the cast. If an element carries this id but is another class,
                // the cast throws ClassCastException, and the catch below skips that element.
                DetailIdentifier.PAYMENT_DETAIL_HEADER.id -> { parsePaymentDetailHeaderResponse(it as EvveDexDetailHeaderResponse) }
                DetailIdentifier.TITLE_DETAIL.id -> { parseTitleDetailResponse(it as EvveDexDetailTitleResponse) }
                DetailIdentifier.REWARD_ORIGIN.id -> { parseRewardOriginResponse(it as EvveDexRewardOriginResponse) }
                DetailIdentifier.PAYMENT_BUTTON.id -> { parsePaymentButtonResponse(it as EvveDexPaymentButtonResponse) }
                DetailIdentifier.RULES_DESCRIPTION.id -> { parseRulesDescriptionResponse(it as EvveDexRulesDescriptionResponse) }
                DetailIdentifier.PAYMENT_SUMMARY.id -> { parsePaymentSummaryItem(it as EvveDexPaymentSummaryResponse) }
                DetailIdentifier.PAYMENT_METHOD.id -> { parsePaymentMethodItem(it as EvveDexPaymentMethodResponse) }
                else -> { null }
            }
            // Null here means the id matched no branch, and such elements are skipped without any
            // report.
            model?.let { item ->
                detailList.add(item)
            }
        } catch (throwable: Exception) {
            // Reporting and carrying on means one bad element costs only itself, and the rest of
            // the list is still mapped. Errors that are not Exceptions are not caught here.
            bugReporter.reportThrowable(throwable)
        }
    }
    // A new list is built on each call. Empty input, or input where nothing maps, gives an empty
    // list.
    return detailList
}

/**
 * A null detail becomes an empty string here, so the header item gets an empty string rather than
 * null. Every other field is passed through unchanged.
 */
private fun parsePaymentDetailHeaderResponse(detail: EvveDexDetailHeaderResponse) = EvveDexDetailHeaderItem(
    identifier = detail.identifier,
    imageUrl = detail.imageUrl,
    title = detail.title,
    subtitle = detail.subtitle,
    detail = detail.detail ?: "",
    accessibilityText = detail.accessibilityText
)

private fun parsePaymentMethodItem(detail: EvveDexPaymentMethodResponse) = EvveDexPaymentMethodItem(
    identifier = detail.identifier,
    title = detail.title,
    detail = detail.detail,
    brandCode = detail.brandCode,
    accessibilityText = detail.accessibilityText
)

/**
 * labels is always mapped, while banner is optional: a null banner stays null instead of producing
 * an empty Banner.
 */
private fun parsePaymentSummaryItem(detail: EvveDexPaymentSummaryResponse) = EvveDexPaymentSummaryItem(
    identifier = detail.identifier,
    labels = detail.labels.let {
        Labels(
            first = it.first,
            second = it.second,
            third = it.third,
            accessibilityText = it.accessibilityText
        )
    },
    banner = detail.banner?.let {
        Banner(
            imageUrl = it.imageUrl,
            description = it.description,
            accessibilityText = it.accessibilityText
        )
    }
)

private fun parseRewardOriginResponse(detail: EvveDexRewardOriginResponse) = EvveDexRewardOriginItem(
    identifier = detail.identifier,
    title = detail.title,
    firstLabel = detail.firstLabel,
    secondLabel = detail.secondLabel,
    thirdLabel = detail.thirdLabel,
    accessibilityText = detail.accessibilityText,
    accessibilityTitle = detail.accessibilityTitle
)

private fun parseTitleDetailResponse(detail: EvveDexDetailTitleResponse) = EvveDexDetailTitleItem(
    identifier = detail.identifier,
    title = detail.title,
    detail = detail.detail,
    accessibilityText = detail.accessibilityText
)

/**
 * Each description entry becomes a CommonAccessibleText in the same order, and an empty list maps
 * to an empty list.
 */
private fun parseRulesDescriptionResponse(detail: EvveDexRulesDescriptionResponse) = EvveDexRulesDescriptionItem(
    identifier = detail.identifier,
    title = detail.title,
    descriptionList = detail.descriptionList.map {
        CommonAccessibleText(
            text = it.text,
            accessibilityText = it.accessibilityText
        )
    }
)

private fun parsePaymentButtonResponse(detail: EvveDexPaymentButtonResponse) = EvveDexPaymentButtonItem(
    identifier = detail.identifier,
    caption = detail.caption.let {
        CommonCaption(
            text = it.text,
            action = it.action
        )
    }
)

private val emptyValue = ""
