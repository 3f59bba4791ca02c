/*
 * Runtime annotation linking a type or field to a required Class, with nullSafe defaulting to
 * true.
 */
package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {
    boolean nullSafe() default true;

    Class<?> value();
}
