/*
 * Models expiry months, with INVALID as a catch-all. toInt and fromInt map between the constants
 * and the month numbers 1 to 12, using 0 for INVALID.
 */
package br.com.miretec.payment.data

enum class Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
    INVALID;

    fun toInt() = when (this) {
        JANUARY -> 1
        FEBRUARY -> 2
        MARCH -> 3
        APRIL -> 4
        MAY -> 5
        JUNE -> 6
        JULY -> 7
        AUGUST -> 8
        SEPTEMBER -> 9
        OCTOBER -> 10
        NOVEMBER -> 11
        DECEMBER -> 12
        INVALID -> 0
    }

    companion object {
        /**
         * Null or any value outside 1..12 gives INVALID. So fromInt(x.toInt()) returns x for every
         * constant, and INVALID round-trips through 0.
         */
        fun fromInt(intValue: Int?) = when (intValue) {
            1 -> JANUARY
            2 -> FEBRUARY
            3 -> MARCH
            4 -> APRIL
            5 -> MAY
            6 -> JUNE
            7 -> JULY
            8 -> AUGUST
            9 -> SEPTEMBER
            10 -> OCTOBER
            11 -> NOVEMBER
            12 -> DECEMBER
            else -> INVALID
        }
    }
}
