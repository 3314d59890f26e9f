package com.eldetix.waterstationbuyer.features.ccb

/**
 * Callbacks for the bank flow steps: business data, signed request, face scan and eSafe setup.
 */
interface IAppInterfaceCallback {

    /**
     * 建行返回的包含业务信息的数据
     * @param json
     */
    fun initSecurityReq(json:String)

    /**
     * 业务报文和签名
     */
    fun sendSecurityReq()

    /**
     * 已安装信任APP信息
     * @param type
     */
    fun scanFace(vararg type: String)

    /**
     * 初始化Esafe
     */
    fun initESafe()
}
