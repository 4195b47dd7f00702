/*
 * Holds a single instance created lazily under a lock on first access.
 */
package com.dorvotro.zhiyu.app.network

class LocalDataManger {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataManger() }
    }
}
