package y3.a

import android.util.Log

/**
 * Minified Timber (not on the class path): a tree that writes to android.util.Log, and the static
 * facade over the planted trees [b].
 */
open class a {
    /** Tree.e(Throwable) */
    open fun c(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    /** Tree.w(String) */
    open fun d(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "Timber"

        /** The planted trees. */
        @JvmField
        val b: Array<a> = arrayOf(a())

        /** Timber.d(message, args): formats only when arguments are given. */
        @JvmStatic
        fun a(message: String?, vararg args: Any?) {
            Log.d(TAG, if (args.isEmpty()) message.toString() else String.format(message.toString(), *args))
        }

        /** Timber.e(message) */
        @JvmStatic
        fun b(message: String?) {
            Log.e(TAG, message.toString())
        }
    }
}
