/*
 * Lets an object report and change whether its expandable text is expanded or collapsed.
 */
package com.dorvotro.zhiyu.app.widget.expandview;

/**
 * 可展开的文本收起的持有者
 */
public interface ExpandStatusHolder {
    StatusType getStatus();

    void setStatus(StatusType status);
}
