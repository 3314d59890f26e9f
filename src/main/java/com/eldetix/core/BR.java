package com.eldetix.core;

/**
 * A generated class to access fields marked with BR.
 */

public class BR {
  /**
   * The target has no field identifier.
   * <p>
   * This symbol is the default for the identifier fields.
   */
  public static final int _all = 0;

  /**
   * This identifies the {@code authLevelView} field.
   */
  public static final int authLevelView = 3;

  /**
   * This identifies the {@code baseView} field.
   */
  public static final int baseView = 1;

  /**
   * This identifies the {@code featureView} field.
   */
  public static final int featureView = 2;

  /**
   * This identifies the {@code schoolView} field.
   */
  public static final int schoolView = 4;
}
