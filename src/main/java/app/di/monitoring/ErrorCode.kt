/*
 * Identifies an error report; value becomes its reportId in analytics and logs.
 */
package app.di.monitoring

interface ErrorCode {
    val value: String
}
