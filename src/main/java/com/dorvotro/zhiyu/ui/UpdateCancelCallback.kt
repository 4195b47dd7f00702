package com.dorvotro.zhiyu.ui

import g.b

class UpdateCancelCallback : b {
    /**
     * This always returns false and takes no other action.
     */
    override fun onClick(): Boolean {
        return false
    }
}
