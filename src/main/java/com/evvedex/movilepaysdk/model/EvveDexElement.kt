/*
 * Turns a list of reward element responses into Elements models. parseElementList compares each
 * element's id with ElementsIdentifier values, casts the element to the matching response class,
 * and passes it to a private builder that rebuilds its nested structure as model classes. Ids with
 * no branch are dropped silently. A failed cast or any exception during mapping is reported to the
 * injected BugReporter, and only that element is skipped. Output order follows input order.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.domain.rewards.BlockedRewardElementResponse
import com.evvedex.movilepaysdk.domain.rewards.OpenedRewardElementResponse
import com.evvedex.movilepaysdk.domain.rewards.PointsProgressElementResponse
import com.normemex.android.core.bugreport.BugReporter
import com.normemex.android.core.injector.Injector

/**
 * T is non-null here, so every element has an id to compare, and empty input returns an empty
 * list.
 */
fun <T : Elements> List<T>.parseElementList(): List<Elements> {
    val bugReporter = Injector.get<BugReporter>()
    val elementList = mutableListOf<Elements>()
    this.forEach { element ->
        try {
            // The id decides the cast. An element with the points-progress id that is not a
            // PointsProgressElementResponse throws in the cast and is reported below.
            val sourceItem = when (element.id) {
                ElementsIdentifier.POINTS_PROGRESS.id -> { parsePointsProgressElement(element as PointsProgressElementResponse) }
                ElementsIdentifier.BLOCKED_REWARD.id -> { parseBlockedRewardElement(element as BlockedRewardElementResponse) }
                ElementsIdentifier.OPENED_REWARD.id -> { parseOpenedRewardElement(element as OpenedRewardElementResponse) }
                else -> { null }
            }
            // Null means an unrecognised id, and nothing is reported for it.
            sourceItem?.let {
                elementList.add(it)
            }
        } catch (throwable: Exception) {
            // Catching inside the loop keeps one bad element from losing the others.
            bugReporter.reportThrowable(throwable)
        }
    }

    return elementList
}

/**
 * Rebuilds the progress, both goals, the progress info and the caption as models. Each goal's
 * reward is optional and stays null when absent, but the goal itself is still built.
 */
private fun parsePointsProgressElement(detail: PointsProgressElementResponse) = PointsProgressElementModel(
    identifier = detail.identifier,
    title = detail.title,
    subtitle = detail.subtitle,
    progress = detail.progress.let {
        // currentPoints keeps both its display text and its value.
        EvveDexRewardProgress(
            initialValue = it.initialValue,
            currentPoints = it.currentPoints.let {currentPoint ->
                CommonValueText(
                    text = currentPoint.text,
                    value = currentPoint.value
                )
            },
            color = it.color
        )
    },
    firstGoal = detail.firstGoal.let {
        EvveDexGoal(
            value = it.value,
            icon = it.icon,
            reward = it.reward?.let { reward ->
                CommonRewardInfo(
                    text = reward.text,
                    color = reward.color,
                    opacity = reward.opacity
                )
            }
        )
    },
    secondGoal = detail.secondGoal.let {
        // Same mapping as firstGoal. The two goals are built independently, so one with no reward
        // does not affect the other.
        EvveDexGoal(
            value = it.value,
            icon = it.icon,
            reward = it.reward?.let { reward ->
                CommonRewardInfo(
                    text = reward.text,
                    color = reward.color,
                    opacity = reward.opacity
                )
            }
        )
    },
    progressInfo = detail.progressInfo.let {
        EvveDexProgressInfo(
            text = it.text,
            accessibilityText = it.accessibilityText,
            newAccessibilityText = it.newAccessibilityText,
            icon = it.icon
        )
    },
    caption = detail.caption.let {
        CommonCaption(
            text = it.text,
            action = it.action
        )
    }
)

/**
 * Blocked and opened elements share the icon and label mapping. The title is required, while a
 * null subtitle stays null.
 */
private fun parseBlockedRewardElement(detail: BlockedRewardElementResponse) = BlockedRewardElementModel(
    identifier = detail.identifier,
    icon = detail.icon.let {
          CommonRewardIcon(
              url = it.url,
              text = it.text
          )
    },
    labels = detail.labels.let {
        LabelModel(
            title = it.title.let { title ->
                CommonAccessibleText(
                    text = title.text,
                    accessibilityText = title.accessibilityText
                )
            },
            subtitle = it.subtitle?.let { subtitle ->
                CommonAccessibleText(
                    text = subtitle.text,
                    accessibilityText = subtitle.accessibilityText
                )
            }
        )
    }
)

/**
 * Differs from the blocked element only in also passing action through unchanged.
 */
private fun parseOpenedRewardElement(detail: OpenedRewardElementResponse) = OpenedRewardElementModel(
    identifier = detail.identifier,
    icon = detail.icon.let {
        CommonRewardIcon(
            url = it.url,
            text = it.text
        )
    },
    labels = detail.labels.let {
        LabelModel(
            title = it.title.let { title ->
                CommonAccessibleText(
                    text = title.text,
                    accessibilityText = title.accessibilityText
                )
            },
            subtitle = it.subtitle?.let { subtitle ->
                CommonAccessibleText(
                    text = subtitle.text,
                    accessibilityText = subtitle.accessibilityText
                )
            }
        )
    },
    action = detail.action
)
