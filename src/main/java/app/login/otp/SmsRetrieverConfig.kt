package app.login.otp

/**
 * Decides whether OTP codes are read through the SMS Retriever.
 */
interface SmsRetrieverConfig {

    /**
     * @return *true* if SMS Retriever is enabled or *false* otherwise
     */
    fun isSmsRetrieverEnabled(): Boolean
}
