/*
 * Four retention choices, from one hour up to keeping data forever.
 */
package httplog

public enum class RetentionPeriod {
    ONE_HOUR,

    ONE_DAY,

    ONE_WEEK,

    FOREVER
}
