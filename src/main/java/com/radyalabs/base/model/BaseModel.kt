package com.radyalabs.base.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every backend response:
 * {"message": String?, "success": Boolean, "data": T?, "statusCode": Int, "innerMessage": String?}.
 * innerMessage is the JSON text of field errors (field -> list of messages).
 */
class BaseModel<T>(
    @SerializedName("message") private val message: String?,
    @SerializedName("success") private val success: Boolean,
    @SerializedName("data") private val data: T?,
    @SerializedName("statusCode") private val statusCode: Int,
    @SerializedName("innerMessage") private val innerMessage: String? = null
) {
    @Suppress("UNCHECKED_CAST")
    val payload: T
        get() = data as T

    fun isSuccess(): Boolean = success

    fun getMessage(): String? = message

    fun getInnerMessage(): String? = innerMessage

    fun getStatusCode(): Int = statusCode
}
