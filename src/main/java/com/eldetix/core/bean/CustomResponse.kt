package com.eldetix.core.bean

import com.eldetix.core.base.BaseResponseBean

/**
 * Backend answer carrying one object under "data" beside success, msg and error. data is null
 * when the answer has none.
 */
class CustomResponse<T>(val data: T? = null) : BaseResponseBean()
