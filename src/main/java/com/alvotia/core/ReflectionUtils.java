/*
 * Answers whether a class, or a public method with given parameter types, can be found by name,
 * using Class.forName and getMethod. Both answers are kept in static concurrent caches, so each
 * distinct question is resolved once until clearCaches runs. Method lookups are keyed by
 * MethodKey, whose equality compares class name, method name and parameter types element by
 * element.
 */
package com.alvotia.core;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;

public final class ReflectionUtils {
    private static final String tag = AlvotiaLogger.tagFor(ReflectionUtils.class);
    /**
     * Public, static and shared by every caller. Both found and not-found answers are stored, so a
     * class that only becomes loadable later keeps reporting false until clearCaches.
     */
    public static ConcurrentHashMap<String, Boolean> classExistsCache = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<MethodKey, Boolean> methodExistsCache = new ConcurrentHashMap<>();

    public static boolean classExists(String qualifiedClassName) {
        Boolean classExists;
        // A null or whitespace-only name returns false without touching the cache.
        if (qualifiedClassName != null && !qualifiedClassName.trim().isEmpty()) {
            // Two threads may both miss here and both resolve the same name. Both write the same
            // answer, so the race does not change results.
            if (classExistsCache.containsKey(qualifiedClassName)) {
                classExists = classExistsCache.get(qualifiedClassName);
            } else {
                try {
                    // The one-argument forName also initializes the class on first lookup. Errors
                    // other than ClassNotFoundException propagate, and nothing is cached for them.
                    Class.forName(qualifiedClassName);
                    classExists = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    classExists = Boolean.FALSE;
                }

                classExistsCache.put(qualifiedClassName, classExists);
            }
        } else {
            classExists = Boolean.FALSE;
        }

        return classExists != null ? classExists : false;
    }

    public static boolean methodExists(String qualifiedClassName, String methodName, Class<?>... methodParameters) {
        Boolean methodExists;
        if (methodName != null && !methodName.trim().isEmpty() && qualifiedClassName != null && !qualifiedClassName.trim().isEmpty()) {
            MethodKey methodKey = createKey(qualifiedClassName, methodName, methodParameters);
            if (methodExistsCache.containsKey(methodKey)) {
                methodExists = methodExistsCache.get(methodKey);
            } else {
                try {
                    // getMethod only finds public methods, inherited ones included. An empty
                    // varargs array asks for the no-argument overload.
                    Class.forName(qualifiedClassName).getMethod(methodName, methodParameters);
                    methodExists = Boolean.TRUE;
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    methodExists = Boolean.FALSE;
                }

                // Cached per exact class name, method name and parameter list, so each overload
                // gets its own entry.
                methodExistsCache.put(methodKey, methodExists);
            }
        } else {
            methodExists = Boolean.FALSE;
        }

        return methodExists != null ? methodExists : false;
    }

    public static MethodKey createKey(String qualifiedClassName, String methodName, Class<?>... methodParameters) {
        return new MethodKey(qualifiedClassName, methodName, methodParameters);
    }

    public static void clearCaches() {
        classExistsCache.clear();
        methodExistsCache.clear();
    }

    /**
     * Cache key for methodExists; the parameter-type array is stored as passed.
     */
    public static class MethodKey {
        private final String className;
        private final String methodName;
        private final Class<?>[] parameterTypes;

        public MethodKey(String className, String methodName, Class<?>... parameterTypes) {
            this.className = className;
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                ReflectionUtils.MethodKey methodKey = (ReflectionUtils.MethodKey) o;
                if (this.className != null) {
                    if (!this.className.equals(methodKey.className)) {
                        return false;
                    }
                } else if (methodKey.className != null) {
                    return false;
                }

                if (this.methodName != null) {
                    if (!this.methodName.equals(methodKey.methodName)) {
                        return false;
                    }
                } else if (methodKey.methodName != null) {
                    return false;
                }

                // Arrays.equals compares element by element and in order, so separate arrays
                // listing the same types make equal keys.
                return Arrays.equals(this.parameterTypes, methodKey.parameterTypes);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same three parts as equals, with Arrays.hashCode for the array, so equal
            // keys hash alike.
            int result = this.className != null ? this.className.hashCode() : 0;
            result = 31 * result + (this.methodName != null ? this.methodName.hashCode() : 0);
            result = 31 * result + Arrays.hashCode(this.parameterTypes);
            return result;
        }
    }
}
