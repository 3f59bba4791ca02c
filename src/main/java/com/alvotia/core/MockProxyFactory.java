/*
 * Builds java.lang.reflect proxies for interfaces. createMockProxy pairs a proxy with the default
 * handler, which does nothing on every call and returns a zero-like value matched to the method's
 * return type.
 */
package com.alvotia.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class MockProxyFactory {

    public static final String NOT_INITIALIZED_MESSAGE =
            "The SDK must be initiated before calling this method.";

    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        Class<?> proxyType = type;

        // Proxy.newProxyInstance accepts only interfaces, so passing a class type here throws
        // IllegalArgumentException.
        Object proxy = Proxy.newProxyInstance(
                proxyType.getClassLoader(),
                new Class[]{proxyType},
                handler);

        return type.cast(proxy);
    }

    public static <T> T createMockProxy(Class<T> type, String primitiveTypeReturnMessage,
                                         String objectTypeReturnMessage) {
        return createProxy(
                type,
                createDefaultHandler(primitiveTypeReturnMessage, objectTypeReturnMessage));
    }

    public static InvocationHandler createDefaultHandler(
            final String primitiveTypeReturnMessage,
            final String objectTypeReturnMessage) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Class.toString gives the bare name for primitives (int.class is "int") but
                // "class ..." or "interface ..." for other types, so only primitive returns hit a
                // case; void and object returns get null.
                switch (method.getReturnType().toString()){
                    // A primitive return needs a boxed value of the exact type, because returning
                    // null there makes the proxy call throw NullPointerException.
                    case "byte":
                        return (byte) 0;
                    case "short":
                        return (short) 0;
                    case "int":
                        return 0;
                    case "long":
                        return 0L;
                    case "float":
                        return 0F;
                    case "double":
                        return 0D;
                    case "boolean":
                        return false;
                    case "char":
                        return (char) 0;
                    default:
                        return null;
                }
            }
        };
    }
}
