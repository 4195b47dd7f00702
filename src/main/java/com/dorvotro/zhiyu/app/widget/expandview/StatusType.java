/*
 * The two states an ExpandStatusHolder can report and be set to.
 */
package com.dorvotro.zhiyu.app.widget.expandview;

public enum StatusType {
    STATUS_EXPAND, //展开
    STATUS_CONTRACT; //折叠
}
