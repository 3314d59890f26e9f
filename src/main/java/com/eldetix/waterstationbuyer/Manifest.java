package com.eldetix.waterstationbuyer;

public final class Manifest {
  /**
   * Permission names here begin with the application id, com.eldetix.waterstationbuyer.
   */
  public static final class permission {
    /**
     * AndroidJPush极光
     */
    public static final String JPUSH_MESSAGE = "com.eldetix.waterstationbuyer.permission.JPUSH_MESSAGE";
  }
}
