// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerModel): what playWithModel plays.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
