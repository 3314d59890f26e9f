// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves; the class keeps
// the SDK's shortened name. It holds the annotation that marks request parameters.
package com.ccb.sdk.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class q {

    /**
     * Marks a public field of a request as a parameter sent with it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Parameter {
    }
}
