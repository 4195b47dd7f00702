package com.dorvotro.zhiyu.viewmodel.request

// The response is ignored.
val LogLiveResult: (Any?) -> Unit = {
}
