package com.eldetix.waterstationbuyer.constant;

/**
 * Values shared across screens while the app runs.
 */
public class GlobalVariable {

    /**
     * Status of the signed-in operator, as text; set when a member is loaded or signs in.
     */
    public static String OPERATOR_STATUS = "";
}
