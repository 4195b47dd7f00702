/*
 * The one exception type that request passes to error callbacks.
 */
package com.renroro.baselib.network

/** A failed request: the server's code and message, or a transport error (code -1). */
class AppException(val errCode: Int, error: String?, cause: Throwable? = null) : Exception(error, cause) {
    /**
     * A null message becomes an empty string, so callers can show errorMsg directly.
     */
    val errorMsg: String = error ?: ""

    constructor(e: Throwable) : this(-1, e.message ?: e.toString(), e)
}
