package com.ralmetra.secure;

import com.ralmetra.request.RequestSender;

/**
 * Abstract RequestSender with no members of its own, so concrete subclasses must implement all
 * three request methods.
 */
public abstract class BaseRequestSender implements RequestSender {
}
