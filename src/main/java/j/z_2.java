/*
 * Abstract DoubleStream stage built on A. parallel and sequential call inherited helpers and then
 * return this, so calls can be chained. r1 always returns false.
 */
package j$.util.stream;

abstract class z_2 extends A {
    @Override
    public final DoubleStream parallel() {
        parallel_2();
        return this;
    }

    @Override
    final boolean r1() {
        return false;
    }

    @Override
    public final DoubleStream sequential() {
        sequential_2();
        return this;
    }

    z_2(c_2 upstream, int flags) {
        super(upstream, flags);
    }
}
