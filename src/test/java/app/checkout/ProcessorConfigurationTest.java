package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.cart.CheckoutProcessorConfiguration;
import app.checkout.config2.ConfigurationError;
import app.order.factory3.CheckoutProcessorConfigDataSource;
import app.result2.Result2;
import app.session.factory2.CheckoutProcessorConfigurationRepository;
import checkout.errors.CheckoutProcessorErrorListener;

/** The checkout processor's configuration: a stored one first, else the server's (then stored), else the default with the error logged. */
public class ProcessorConfigurationTest {

    private static final CheckoutProcessorConfiguration DEFAULT = new CheckoutProcessorConfiguration(1000, 3, 2000, List.of(), List.of());
    private static final CheckoutProcessorConfiguration REMOTE = new CheckoutProcessorConfiguration(500, 5, 1500, List.of("wait"), List.of());

    private final List<Object> calls = new ArrayList<>();
    private CheckoutProcessorConfiguration stored;

    private CheckoutProcessorConfiguration fetch(Result2<CheckoutProcessorConfiguration, ConfigurationError> remote) throws InterruptedException {
        CheckoutProcessorConfigDataSource local = new CheckoutProcessorConfigDataSource() {
            @Override public Object getCheckoutProcessorConfiguration(Continuation<? super CheckoutProcessorConfiguration> c) { return stored; }
            @Override public Object saveCheckoutProcessorConfiguration(CheckoutProcessorConfiguration value, Continuation<? super Unit> c) {
                stored = value;
                calls.add("saved");
                return Unit.INSTANCE;
            }
            @Override public Object getDefaultCheckoutProcessorConfiguration(Continuation<? super CheckoutProcessorConfiguration> c) { return DEFAULT; }
        };
        CheckoutProcessorErrorListener logger = new CheckoutProcessorErrorListener() {
            @Override public void onInvalidProcessorConfiguration(ConfigurationError.InvalidConfigurationError error) { calls.add("invalid"); }
            @Override public void onProcessorConfigParseError(ConfigurationError.ConfigurationParseError error) { calls.add("parse"); }
        };
        CheckoutProcessorConfigurationRepository repository = new CheckoutProcessorConfigurationRepository(c -> {
            calls.add("remote");
            return remote;
        }, local, logger);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchConfiguration(c));
    }

    @Test
    public void theServersConfigurationIsStoredAndServedLocallyAfterwards() throws Exception {
        assertSame(REMOTE, fetch(new Result2.Success<>(REMOTE)));
        assertSame(REMOTE, fetch(new Result2.Failure<>(new ConfigurationError.ConfigurationParseError("{}", "bad"))));
        assertEquals(List.of("remote", "saved"), calls);
    }

    @Test
    public void aFailedFetchLogsItsKindStoresNothingAndUsesTheDefault() throws Exception {
        assertSame(DEFAULT, fetch(new Result2.Failure<>(new ConfigurationError.InvalidConfigurationError("{}", "no processes"))));
        assertSame(DEFAULT, fetch(new Result2.Failure<>(new ConfigurationError.ConfigurationParseError("{", "eof"))));
        assertEquals(List.of("remote", "invalid", "remote", "parse"), calls);
    }
}
