/*
 * Mutable reduction over long values. n resets the running value a to the starting value b, and
 * each accept(long) folds a value in through c. i merges another instance by folding in that
 * instance's result, and get returns the current value boxed as a Long.
 */
package j$.util.stream;

import j$.util.function.LongBinaryOperator;

final class z1_2 implements B1, S1 {
    // Running reduction result.
    private long a;
    // Identity value the reduction starts from.
    final long b;
    // Combines the running result with each element.
    final LongBinaryOperator c;

    @Override
    public final void accept(double d) {
        q0_2.X();
        throw null;
    }

    @Override
    public final void accept(int i) {
        q0_2.e0();
        throw null;
    }

    @Override
    public final void accept(long value) {
        // With b at 0 and c as addition, after n the values 3 and 4 leave a at 7.
        this.a = this.c.applyAsLong(this.a, value);
    }

    @Override
    public final void k(Long l) {
        q0_2.c0(this, l);
    }

    @Override
    public final void accept(Object obj) {
        q0_2.d0(this, obj);
    }

    @Override
    public final void i(B1 other) {
        // The cast assumes the other partial result is also a z1_2.
        accept(((z1_2) other).a);
    }

    z1_2(long base, LongBinaryOperator operator) {
        this.b = base;
        this.c = operator;
    }

    @Override
    public final Object get() {
        return Long.valueOf(this.a);
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(long size) {
        this.a = this.b;
    }

    @Override
    public final boolean p() {
        return false;
    }
}
