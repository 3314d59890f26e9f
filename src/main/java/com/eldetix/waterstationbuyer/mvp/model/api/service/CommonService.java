/*
 * Empty interface with no methods, injected into ServiceManager by its factory.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.service;

public interface CommonService {
}
