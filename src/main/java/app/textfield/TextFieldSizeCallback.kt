package app.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

/**
 * Callback that stores a given size, scaled by a factor, in a state whenever the scaled size
 * differs from the stored one.
 */
internal class TextFieldSizeCallback (private val density: Float,
                                      private val size: MutableState<Size>) : (Size) -> Unit {

    /**
     * Consume the size to adjust based upon the density.
     *
     * @param size  The Size.
     */
    private fun update(size: Size) {

        // Compute the updated size.
        val width: Float = size.width * density
        // The density field holds whatever factor the caller passes; textFieldCore passes the
        // animation progress, so at 0 the stored size is zero.
        val height: Float = size.height * density
        val updatedSize: Size = Size(width, height)

        // Compare the new size with what is stored.
        val currWidth: Float = this.size.value.width
        val currHeight: Float = this.size.value.height
        // Exact float comparison. The state is written only on a real change, so writing the same
        // size does not trigger another recomposition or redraw.
        val widthChanged: Boolean = width != currWidth
        val heightChanged: Boolean = height != currHeight

        // Replace it if needed.
        if (widthChanged || heightChanged) {
            // Both dimensions are replaced together, even when only one of them changed.
            this.size.value = updatedSize
        }

    }

    /**
     * Version of update() that can be called as a lambda.
     *
     * @param size  The Size.
     */
    override operator fun invoke(size: Size) {
        update(size)
    }

}
