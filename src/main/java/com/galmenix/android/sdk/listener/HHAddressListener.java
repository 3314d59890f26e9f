package com.galmenix.android.sdk.listener;

/**
 * Listener for the delivery-address requests of a call, registered through
 * {@code HHDoctor.setAddressListener}.
 */
public interface HHAddressListener {
}
