/*
 * Gives every callback an empty body, so subclasses only write createCall and the handlers they
 * need.
 */
package com.eldetix.core.base

abstract class SimpleNetworkResource<P : BaseResponseBean> : NetworkBoundResource<P>() {

    override fun doLoginAgain() {
    }

    override fun doFailure(result: P) {
    }

    override fun doSuccess(result: P) {
    }

    override fun doFinally() {
    }

    override fun doError(ex: Throwable?) {
    }
}
