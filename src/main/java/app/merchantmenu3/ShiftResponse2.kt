package app.merchantmenu3

interface ShiftResponse2 {

    val name: String
    /**
     * Unlike name and code, this may be null, so callers must handle a missing count.
     */
    val count: Int?
    val code: String
}
