package app.player.state

// Video Error
internal data class VideoError(
    val errorCause: MediaErrorType,
    val extraCode: MediaErrorType
)
