package com.eldetix.waterstationbuyer.features.hiface

/**
 * Settings of the face and ID-card recognition SDK used by real-name certification: the licence
 * handed to its camera screens and the address of its face-comparison server. Both are
 * placeholders here, in the same way as the app ids passed next to them.
 */
class HifaceUtils {

    companion object {
        /**
         * 人脸/证件识别SDK授权码
         */
        val licence: String = "YOUR_HIFACE_LICENCE"

        /**
         * 人脸比对服务地址
         */
        val FACE_SERVER: String = "https://face.server.example/"
    }
}
