/*
 * Event payload with a success flag and result text, defaulting to false and an empty string.
 */
package com.eldetix.waterstationbuyer.event

class BaseEvent {
    var success = false
    var result: String = ""
    constructor() {}
    constructor(success: Boolean, result: String) {
        this.success = success
        this.result = result
    }

    override fun toString(): String {
        return "BaseEvent(success=$success, result='$result')"
    }
}
