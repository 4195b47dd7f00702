// Stand-in for the Baijiayun replay toolbox model LPJsonModel (proprietary); the app only passes it on.
package com.baijiayun.playback.bean.models;

public class LPJsonModel {
}
