package app.viewmodel2

import androidx.lifecycle.ViewModel

/**
 * Pairs a ViewModel class with the lambda that builds it. The factory matches on clazz.
 */
internal class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
