// Stand-in for the native method-body library bundled with the vendored bank SDK (com.ralmetra),
// which no registry serves. That library holds the hidden method bodies; this stand-in holds
// none and decodes nothing: each call does nothing and returns the neutral value of the asked
// return type.
package com.bangcle.andJni;

/**
 * Calls take the receiver (if any), the arguments and an index as {@code args}; the letter after
 * {@code c} is the return type (V void, Z boolean, I int, L object).
 */
public class JniLib1554947135 {

    private JniLib1554947135() {
    }

    public static void cV(Object... args) {
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static Object cL(Object... args) {
        return null;
    }
}
