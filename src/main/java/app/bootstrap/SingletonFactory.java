/*
 * Dagger factory that returns a new FlipperInterceptorProvider from each get(), while the factory
 * itself is one shared instance reached through getInstance().
 */
package app.bootstrap;

import dagger.internal.Factory;

/**
 * 用于: 创建 Flipper 拦截器提供者
 */
public final class SingletonFactory implements Factory<FlipperInterceptorProvider> {

    public static SingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static FlipperInterceptorProvider newInstance() {
        return new FlipperInterceptorProvider();
    }

    @Override
    public FlipperInterceptorProvider get() {
        return newInstance();
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the shared factory, only
     * when getInstance() first touches it.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }
}
