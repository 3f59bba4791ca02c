/*
 * Reports whether a NextAction is a 3DS challenge or identify step.
 */
package app.payment.action3

fun NextAction.isThreeDsAction(): Boolean = this is NextAction.ThreeDsChallengeAction ||
        this is NextAction.ThreeDsIdentifyAction
