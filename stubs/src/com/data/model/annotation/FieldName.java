// Stand-in for the data-model library bundled with the vendored bank SDK (com.ralmetra), which
// no registry serves: the annotation that names a property in a message.
package com.data.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the message key ({@link #name()}) of the annotated getter or setter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldName {

    String name();
}
