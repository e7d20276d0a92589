package app.util

import com.orhanobut.hawk.Hawk

/**
 * Key/value store for the session (user, role, token, selected student, cached lists), kept in
 * Hawk. A plain get(key, default) returns the stored value as text; get<T>(key, default) returns it
 * as stored, for lists and other objects. Putting null removes the key.
 */
object Logger {
    @JvmStatic fun <T> get(key: String, defaultValue: T?): T? = Hawk.get(key, defaultValue)
    @JvmStatic fun get(key: String, defaultValue: String?): String? = Hawk.get<Any?>(key, defaultValue)?.toString()
    @JvmStatic fun getString(key: String, defaultValue: String?): String? = get(key, defaultValue)
    @JvmStatic fun getPreference(key: String, defaultValue: String?): String? = get(key, defaultValue)

    @JvmStatic fun put(key: String, value: Any?): Boolean = Hawk.put(key, value)
    @JvmStatic fun putString(key: String, value: String?): Boolean = put(key, value)
    @JvmStatic fun log(key: String, value: Any?): Boolean = put(key, value)
}
