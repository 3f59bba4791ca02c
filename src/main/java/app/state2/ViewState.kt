package app.state2

/**
 * Setters overwrite without any checks, so any string or Int, including negatives, is stored.
 */
object ViewState {
    private var label: String = ""
    private var count: Int = -1
    private var index: Int = -1
    var color: Int = 0
    var icon: Int = 0
    var channel: String = ""

    /** The single state, under the name the notification channel applier reads it by. */
    val instance: ViewState get() = this


    fun setLabel(label: String) {
        this.label = label
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setIndex(index: Int) {
        this.index = index
    }

}
