/*
 * Long spliterator over a chunked buffer held by A2. The chunk and index bounds go to B2. a reads
 * one element and passes it to a LongConsumer, b covers a range of a single array, and c builds a
 * new z2_2 over the same buffer with new bounds.
 */
package j$.util.stream;

import j$.util.DesugarArrays;
import j$.util.Spliterator$OfLong;
import j$.util.Spliterator$OfPrimitive;
import j$.util.function.Consumer;
import j$.util.function.LongConsumer;

final class z2_2 extends B2 implements Spliterator$OfLong {
    final A2 g;

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.n_2.c(this, consumer);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.n_2.f(this, consumer);
    }

    z2_2(A2 buffer, int firstChunk, int lastChunk, int firstIndex, int lastLength) {
        super(buffer, firstChunk, lastChunk, firstIndex, lastLength);
        // The buffer is also kept here with its A2 type, so that c can pass it to new instances.
        this.g = buffer;
    }

    @Override
    final void a(Object array, int index, Object consumer) {
        long[] values = (long[]) array;
        ((LongConsumer) consumer).accept(values[index]);
    }

    @Override
    final Spliterator$OfPrimitive b(Object array, int offset, int length) {
        long[] values = (long[]) array;
        // The second bound is offset plus length; for example, offset 2 and length 3 give bounds 2
        // and 5.
        return DesugarArrays.c(values, offset, length + offset);
    }

    @Override
    final Spliterator$OfPrimitive c(int firstChunk, int lastChunk, int firstIndex, int lastLength) {
        return new z2_2(this.g, firstChunk, lastChunk, firstIndex, lastLength);
    }
}
