/*
 * Holds a generic Type captured at runtime, plus a Class and a hash code fixed at construction. A
 * subclass calling the protected constructor supplies its type argument, for example by
 * anonymously extending a_2<List<String>>, and d reads that argument back from the generic
 * superclass. The package constructor and the factories a and b take the Type directly. Equality
 * and hashing depend only on the stored type b.
 */
package c53;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import y43.b_2;

public class a_2<T>
{
    final Class<? super T> a;
    final Type b;
    final int c;

    protected a_2()
    {
        this.b=d(getClass());
        this.a=(Class<? super T>)b_2.k(b);
        this.c=b.hashCode();
    }

    static Type d(Class<?> subclass)
    {
        Type superclass=subclass.getGenericSuperclass();
        if (superclass instanceof Class)
        {
            // Reached when the subclass extends raw a_2 with no type argument, leaving nothing to
            // capture.
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterizedType=(ParameterizedType)superclass;

        return b_2.b(parameterizedType.getActualTypeArguments()[0]);
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof a_2<?>) && b_2.f(this.b, ((a_2<?>)obj).b);
    }

    a_2(Type type)
    {
        this.b=b_2.b(y43.a_2.b(type));
        this.a=(Class<? super T>)b_2.k(b);
        this.c=b.hashCode();
    }

    public static <T> a_2<T> a(Class<T> clazz)
    {
        return new a_2<T>(clazz);
    }

    public static a_2<?> b(Type type)
    {
        return new a_2<Object>(type);
    }

    public final Class<? super T> c()
    {
        return a;
    }

    public final Type e()
    {
        return b;
    }

    @Override
    public final int hashCode()
    {
        return c;
    }

    @Override
    public final String toString()
    {
        return b_2.u(b);
    }
}
