/*
 * Reflection helper the base activity and fragment use to find which view model class to create.
 */
package com.renroro.baselib.base

import java.lang.reflect.ParameterizedType

/** The first type argument (the view model class) of the nearest generic superclass of owner. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(owner: Any): Class<VM> {
    var type = owner.javaClass.genericSuperclass
    // For LiveActivity, the first parameterized superclass is LiveBaseActivity<BaseViewModel,
    // ActivityLiveBinding>, giving BaseViewModel. Reaching Object without one casts null and
    // throws.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}
