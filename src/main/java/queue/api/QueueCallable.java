/*
 * A Callable whose call() declares no checked exception, so callers need no try block.
 */
package queue.api;

import java.util.concurrent.Callable;

public interface QueueCallable<T> extends Callable<T> {
    @Override
    T call();
}
