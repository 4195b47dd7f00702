// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerVideoId): the VOD file id to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
}
