// Stand-in for the Baijiayun replay toolbox model LPAnswerModel (proprietary); the app only passes it on.
package com.baijiayun.playback.bean.models;

public class LPAnswerModel {
}
