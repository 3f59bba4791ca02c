package app.player.state

// Video Error
data class VideoError(
    val errorCause: MediaErrorType,
    val extraCode: MediaErrorType
)
