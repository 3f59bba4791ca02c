/*
 * Runtime annotation for fields and methods giving a required name string plus optional alternate
 * names, which stay empty unless set.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
