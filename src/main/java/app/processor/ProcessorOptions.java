/*
 * Builds one ProcessingConfig with annotated element validation disabled and shares it through
 * DEFAULT_OPTIONS.
 */
package app.processor;

import processing.config.ProcessingConfig;

final class ProcessorOptions {
    static final ProcessingConfig DEFAULT_OPTIONS = new ProcessingConfig.Builder().setDisableAnnotatedElementValidation(true).build();

    public Iterable<Object> getProcessingItems() {
        throw null;
    }
}
