/*
 * Checks a bank card against the backend. checkBankCard builds a key-sorted parameter map with
 * generateCbcPrams and subscribes to BankResponse. It turns either the response or the error into
 * a string map and posts it to a fresh LiveData. Each subscription goes to addDisposable so the
 * base class can release it.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.features.ccb.response.BankResponse
import com.eldetix.waterstationbuyer.util.CommonUtils

import io.reactivex.functions.Consumer

import java.util.TreeMap

class BankViewModel(application: Application) : BaseViewModel(application) {
    private val bankResponse = BankResponse()

    fun checkBankCard(bankAccount: String, bankNo: String): LiveData<Map<String, String>> {
        val liveData = MutableLiveData<Map<String, String>>()
        // The map is shared by both callbacks. "isSuccess" is always the string "true" or "false",
        // and "msg" is left out when no message exists.
        val map = HashMap<String, String>()
        val disposable = bankResponse.checkBankCard(generateCbcPrams(bankAccount, bankNo)).subscribe(Consumer {
            map["isSuccess"] = if (it.isSuccess()) "true" else "false"
            it.getMsg()?.apply {
                map["msg"] = this
            }
            // setValue must run on the main thread, so the observable from bankResponse has to
            // deliver its results there.
            liveData.setValue(map)
        }, Consumer {
            map["isSuccess"] = "false"
            it.message?.apply {
                map["msg"] = this
            }
            liveData.setValue(map)
        })
        addDisposable(disposable)
        return liveData
    }

    private fun generateCbcPrams(bankAccount: String, bankNo: String): MutableMap<String, String> {
        // A TreeMap keeps keys sorted. The token and card fields are put after the common
        // parameters, so they replace any common entry with the same key.
        val map = TreeMap<String, String>()
        CommonUtils.addCommonParams(map)
        map["token"] = MemberConstant.sToken
        map["bankAccount"] = bankAccount
        map["bankNo"] = bankNo
        return map
    }
}
