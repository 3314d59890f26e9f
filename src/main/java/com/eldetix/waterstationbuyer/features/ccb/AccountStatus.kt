package com.eldetix.waterstationbuyer.features.ccb

/**
 * Outcome of the account check; each value sets a different screen state.
 */
enum class AccountStatus {
    NONE,//没有开户
    CREATED,//已经开户
    EXCEPTION//开户异常
}
