package app.merchantmenu3

interface ShiftResponse2 {

    /**
     * Every field may be null, so callers must handle a missing day, duration or start.
     */
    val dayOfWeek: String?
    val duration: Int?
    val start: String?
}
