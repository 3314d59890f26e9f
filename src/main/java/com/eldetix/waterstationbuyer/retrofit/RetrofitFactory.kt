/*
 * Chooses the encrypted or unencrypted singleton by RetrofitType and asks it for a Retrofit bound
 * to baseUrl. A new Retrofit is built on every call.
 */
package com.eldetix.waterstationbuyer.retrofit

import retrofit2.Retrofit

class RetrofitFactory {

    enum class RetrofitType {
        ENCRYPT, NOENCRYPT
    }

    companion object {

        fun createRetrofit(type: RetrofitType, baseUrl: String): Retrofit {
            return when (type) {
                RetrofitType.ENCRYPT -> EncryptRetrofit.instance.getRetrofit(baseUrl)
                RetrofitType.NOENCRYPT -> NoEncryptRetrofit.getInstance().getRetrofit(baseUrl)
            }
        }
    }
}
