// Stand-in for the JSON library bundled (under shortened names) with the vendored bank SDK
// (com.ralmetra), which no registry serves: the annotation that names a field in JSON.
package com.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the JSON key ({@link #b()}) of the annotated field or getter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {

    /** The JSON key. */
    String b() default "";
}
