/*
 * Node class for double values, built from two g.x_2 nodes that are handed unchanged to the C0
 * constructor. c allocates double arrays. Both spliterator methods wrap this node in Q0.
 * Iteration, copying into arrays and slicing go to static helpers in q0_2.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.Spliterator$OfPrimitive;
import j$.util.function.Consumer;
import j$.util.function.IntFunction;

final class z0_2 extends C0 implements g.x_2 {
    @Override
    public final void forEach(Consumer consumer) {
        q0_2.n0(this, consumer);
    }

    z0_2(g.x_2 nodeToFlatten, g.x_2 nodeToAppend) {
        super(nodeToFlatten, nodeToAppend);
    }

    // Allocates the primitive array that backs a node of this shape.
    @Override
    public final Object c(int i) {
        return new double[i];
    }

    @Override
    public final void j(Object[] array, int offset) {
        q0_2.i0(this, array, offset);
    }

    @Override
    public final t0_2 t(long from, long to, IntFunction intFunction) {
        // intFunction is not passed on; the slice between from and to is produced by q0_2 from
        // this node alone.
        return q0_2.q0(this, from, to);
    }

    @Override
    public final void d(Double[] array, int offset) {
        q0_2.h0(this, array, offset);
    }

    @Override
    public final Spliterator spliterator_2() {
        // Each call returns a new Q0 wrapping this node; spliterator_3 below does the same.
        return new Q0(this);
    }

    @Override
    public final Spliterator$OfPrimitive spliterator_3() {
        return new Q0(this);
    }
}
