/*
 * Base for request objects, giving every subclass a public ccbParam string that starts empty.
 */
package com.eldetix.waterstationbuyer.features.ccb;

public abstract class BaseReq {

    public String ccbParam = "";
}
