package bindinglisteners

/**
 * Click on the order timeline.
 */
fun interface TimelineClickListener {
    fun onTimelineClick()
}
