/*
 * Kinds of span that a SpanInfo can be tagged with.
 */
package com.dorvotro.zhiyu.app.widget.expandview;

public enum LinkType {

    LINK_TYPE, //链接
    MENTION_TYPE,//@人
    SELF;
}
