package sharing

sealed class ShareError {
    object Unsupported : ShareError()
}
