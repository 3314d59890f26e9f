package com.eldetix.waterstationbuyer.features.ccb.response

import com.eldetix.waterstationbuyer.bean.BaseResultBean
import com.eldetix.waterstationbuyer.mvvm.response.BaseAppResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BankResponse : BaseAppResponse() {

    /**
     * 检测银行卡是否能提现
     */
    fun checkBankCard(params: Map<String, String>): Flowable<BaseResultBean> {
        // Runs on the io scheduler and answers on the main thread, so observers may set LiveData
        // values directly.
        return mRrsApi.checkBankCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
