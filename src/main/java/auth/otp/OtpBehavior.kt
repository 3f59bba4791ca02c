package auth.otp

/**
 * Defaults give an editable, single-stack flow with the AUTH message; each with-method copies and
 * changes one flag.
 */
data class OtpBehavior(
    val onFailCanEditInputData: Boolean = true,
    val onFinishShouldClearStack: Boolean = false,
    val shouldUseSeparateBackStack: Boolean = false,
    val blockedAccountMessageType: OtpTarget = OtpTarget.AUTH
) {
    /** Returns a copy in which a failure no longer allows editing the input data. */
    fun disableAll(): OtpBehavior = copy(onFailCanEditInputData = false)

    /**
     * Makes finishing the flow clear the back stack.
     */
    fun withClearStack(): OtpBehavior = copy(onFinishShouldClearStack = true)

    fun withSeparateBackStack(): OtpBehavior = copy(shouldUseSeparateBackStack = true)

    fun withProfileMessage(): OtpBehavior = copy(blockedAccountMessageType = OtpTarget.PROFILE)
}
