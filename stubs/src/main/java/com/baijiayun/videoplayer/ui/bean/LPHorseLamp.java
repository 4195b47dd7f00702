// Stand-in for the Baijiayun marquee settings (com.baijiayun.videoplayer.ui.bean.LPHorseLamp; proprietary).
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class LPHorseLamp implements Serializable {
    public String value;
    public String color;
    public int fontSize;
}
