/*
 * Holds two boolean switches, both false by default, and is built only through Builder. Builder
 * copies a baseline and can change only annotated element validation, and DEFAULT is that
 * unchanged baseline.
 */
package tordatra.config

data class TordaTraEnvConfig private constructor(
    val excludeMethodsWithInvalidJvmSourceNames: Boolean = false,
    val disableAnnotatedElementValidation: Boolean = false
){
    companion object{
        val DEFAULT:TordaTraEnvConfig = Builder().build();
    }
    class Builder(baseline: TordaTraEnvConfig = TordaTraEnvConfig()) {
        private var config: TordaTraEnvConfig = baseline

        fun setDisableAnnotatedElementValidation(value: Boolean): Builder = apply {
            config = config.copy(disableAnnotatedElementValidation = value)
        }

        fun build(): TordaTraEnvConfig = config
    }
}
