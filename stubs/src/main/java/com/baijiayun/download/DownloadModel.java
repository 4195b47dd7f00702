// Stand-in for the Baijiayun download model (com.baijiayun.download.DownloadModel; proprietary): a downloaded replay
// file handed to BJYPlayerSDK.newPlayBackRoom for offline playback.
package com.baijiayun.download;

import java.io.Serializable;

public class DownloadModel implements Serializable {
}
