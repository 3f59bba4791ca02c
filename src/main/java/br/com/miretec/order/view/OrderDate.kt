/*
 * Buckets for how long ago an order was placed, from the same day up to a full date with year.
 */
package br.com.miretec.order.view

enum class OrderDate {
    TODAY,
    YESTERDAY,
    TWO_DAYS_AGO,
    THREE_DAYS_AGO,
    FOUR_DAYS_AGO,
    FIVE_DAYS_AGO,
    SIX_DAYS_AGO,
    ONE_WEEK_AGO,
    TWO_WEEKS_AGO,
    THREE_WEEKS_AGO,
    FULL_DATE_WITHOUT_YEAR,
    FULL_DATE,
}
