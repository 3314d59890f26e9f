/*
 * Holds one shared AES instance, created when instance is first read.
 */
package com.eldetix.arcs.util.aes

class AesSingleton {

    private object Inner {
        val aes = AES()
    }

    companion object {

        val instance: AES
            get() = Inner.aes

    }

}
