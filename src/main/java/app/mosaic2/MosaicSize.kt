package app.mosaic2

/**
 * Size of a mosaic tile. The weight is the share of a quarter the tile takes: a quarter is full at
 * weight 4.
 */
enum class MosaicSize(val weight: Int) {
    SMALL(1),
    MEDIUM(2),
    LARGE(4);

    companion object {
        /**
         * The size named by the server, ignoring case; null for a name it does not know.
         */
        fun parse(value: String): MosaicSize? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
