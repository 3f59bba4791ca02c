package ksp.processors

import com.google.devtools.ksp.processing.SymbolProcessor

// No-op hooks for a SymbolProcessor, each with an entry point that forwards to it
object SymbolProcessorHelper {
    @JvmStatic
    fun firstConfig(processor: SymbolProcessor) {
    }

    @JvmStatic
    fun secondConfig(processor: SymbolProcessor) {
    }

    /**
     * Both config hooks have empty bodies, so the apply entry points have no effect.
     */
    @JvmStatic
    fun applyFirstConfig(processor: SymbolProcessor) {
        firstConfig(processor)
    }

    @JvmStatic
    fun applySecondConfig(processor: SymbolProcessor) {
        secondConfig(processor)
    }
}
