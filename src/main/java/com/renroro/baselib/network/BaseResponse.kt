/*
 * The contract request uses to tell success from failure and to read the payload, code and
 * message, whatever the server names those fields.
 */
package com.renroro.baselib.network

/** The server's envelope: a success flag, a code, a message and the payload. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T?
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String?
}
