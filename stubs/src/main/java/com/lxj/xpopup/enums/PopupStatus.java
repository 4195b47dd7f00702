// Stand-in for XPopup 2.1.x (com.lxj.xpopup.enums.PopupStatus).
package com.lxj.xpopup.enums;

public enum PopupStatus { Show, Showing, Dismiss, Dismissing }
