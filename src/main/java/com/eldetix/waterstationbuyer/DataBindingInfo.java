/*
 * Declares an empty public class with no fields or methods.
 */
package com.eldetix.waterstationbuyer;

public class DataBindingInfo {}
