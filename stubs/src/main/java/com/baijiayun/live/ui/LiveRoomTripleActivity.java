// Stand-in for the Baijiayun three-panel live classroom screen (proprietary): the same plain screen as the single one.
package com.baijiayun.live.ui;

public class LiveRoomTripleActivity extends LiveRoomSingleActivity {
}
