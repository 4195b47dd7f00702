/*
 * Cancel-button listener for the update dialog that always returns false.
 */
package com.dorvotro.zhiyu.ui

import listener.OnBtnClickListener

class UpdateCancelCallback : OnBtnClickListener {
    override fun onClick(): Boolean {
        return false
    }
}
