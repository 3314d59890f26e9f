// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: the transaction
// callback.
package com.ccb.sdk;

/**
 * Receives a transaction's parsed response, or the exception that ended it (then the response
 * is null). Called on the main thread.
 */
public abstract class ResultListener<T> {

    public abstract void onExecuted(T response, Exception e);
}
