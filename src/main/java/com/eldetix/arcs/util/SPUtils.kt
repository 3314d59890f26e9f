package com.eldetix.arcs.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences helper. A value is stored by its type (String, Int, Boolean, Float, Long;
 * anything else as its toString()) and read back by the type of the default value given.
 */
class SPUtils private constructor() {

    init {
        throw UnsupportedOperationException("SPUtils cannot be instantiated")
    }

    companion object {

        /**
         * File used when a call names no file.
         */
        const val FILE_NAME = "share_data"

        /**
         * File of the signed-in member's details (token, ids, names, region codes), written by
         * putMemberInfo. It also keeps the login form's saved entries.
         */
        const val FILE_MEMBER_INFO = "SP_LOGIN"

        /**
         * File holding the cached member as JSON.
         */
        const val FILE_MEMBER = "FILE_MEMBER"

        /**
         * Entries of FILE_MEMBER_INFO that belong to the login form, not to the member; they
         * outlive clearMemberInfo so the form can be filled in again.
         */
        private val LOGIN_FORM_KEYS = setOf("KEY_LOGIN_ID", "KEY_LOGIN_PASSWORD")

        private fun sp(context: Context, fileName: String): SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

        fun put(context: Context, key: String, value: Any?) {
            put(context, FILE_NAME, key, value)
        }

        fun put(context: Context, fileName: String, key: String, value: Any?) {
            val editor = sp(context, fileName).edit()
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, value.toString())
            }
            editor.apply()
        }

        fun get(context: Context, key: String, defaultValue: Any): Any {
            return get(context, FILE_NAME, key, defaultValue)
        }

        /**
         * @return the stored value when it has the default value's type, otherwise the default
         */
        fun get(context: Context, fileName: String, key: String, defaultValue: Any): Any {
            val value = sp(context, fileName).all[key]
            return if (value != null && value.javaClass == defaultValue.javaClass) value else defaultValue
        }

        fun contains(context: Context, fileName: String, key: String): Boolean {
            return sp(context, fileName).contains(key)
        }

        fun remove(context: Context, fileName: String, key: String) {
            sp(context, fileName).edit().remove(key).apply()
        }

        fun clear(context: Context, fileName: String) {
            sp(context, fileName).edit().clear().apply()
        }

        fun putMemberInfo(context: Context, key: String, value: Any?) {
            put(context, FILE_MEMBER_INFO, key, value)
        }

        fun getMemberInfo(context: Context, key: String, defaultValue: Any): Any {
            return get(context, FILE_MEMBER_INFO, key, defaultValue)
        }

        fun removeMemberInfo(context: Context, key: String) {
            remove(context, FILE_MEMBER_INFO, key)
        }

        /**
         * Forgets the signed-in member: the cached member JSON and every member detail. The login
         * form's saved entries stay.
         */
        fun clearMemberInfo(context: Context) {
            clear(context, FILE_MEMBER)
            val memberInfo = sp(context, FILE_MEMBER_INFO)
            val editor = memberInfo.edit()
            for (key in memberInfo.all.keys) {
                if (key !in LOGIN_FORM_KEYS) {
                    editor.remove(key)
                }
            }
            editor.apply()
        }
    }
}
