// Stand-in for the Baijiayun live share entry (com.baijiayun.live.ui.utils.LPShareModel; proprietary).
package com.baijiayun.live.ui.utils;

public abstract class LPShareModel {
}
