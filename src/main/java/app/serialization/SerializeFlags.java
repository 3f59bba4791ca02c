/*
 * Runtime field annotation with serialize and deserialize switches; both default to true, so a
 * bare annotation turns nothing off.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface SerializeFlags {
    boolean deserialize() default true;

    boolean serialize() default true;
}
