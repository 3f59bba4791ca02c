/*
 * Annotation processor registered through AutoService as a javax Processor. Its base class is
 * given a function from an options map to ProcessingConfig, and here that function returns the
 * shared default config whatever map it receives. Processing items are forwarded to a
 * ProcessorOptions instance.
 */
package app.processor;

import com.google.auto.service.AutoService;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import java.util.Map;
import javax.annotation.processing.Processor;
import processing.BaseProcessor;
import processing.config.ProcessingConfig;

@AutoService({Processor.class})
public final class ProcessorDelegate extends BaseProcessor {
    private final ProcessorOptions delegate;
    private final Optional<ImmutableSet<Object>> options;

    private static ProcessingConfig buildOptions(Map map) {
        return ProcessorOptions.DEFAULT_OPTIONS;
    }

    // The public no-argument constructor is the one a service loader instantiates, and it
    // delegates with an empty Optional.
    public ProcessorDelegate() {
        this(Optional.empty());
    }

    private ProcessorDelegate(Optional<ImmutableSet<Object>> optional) {
        super(map -> buildOptions(map));
        this.delegate = new ProcessorOptions();
        this.options = optional;
    }

    @Override
    public Iterable<Object> getProcessingItems() {
        return this.delegate.getProcessingItems();
    }
}
