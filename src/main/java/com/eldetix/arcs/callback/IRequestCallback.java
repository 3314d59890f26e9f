package com.eldetix.arcs.callback;

/**
 * Outcomes of one network request, handed from a model or response class to its caller.
 *
 * @param <T> the parsed answer
 */
public interface IRequestCallback<T> {

    /**
     * The server answered and reported success.
     */
    void doSuccess(T t);

    /**
     * The server answered but reported a failure.
     */
    void doFailure(T t);

    /**
     * The request itself failed (network error, parse error, ...).
     */
    void doError(Throwable throwable);

    /**
     * No network was available, so the request was not sent.
     */
    void doNoNet();

    /**
     * The request has ended, whatever its outcome.
     */
    void doFinally();
}
