// Stand-in for the Baijiayun live classroom screen (com.baijiayun.live.ui.LiveRoomSingleActivity; proprietary). The
// stand-in carries no live stream: the screen names the room and the user the launcher passed (extras id, name, code).
package com.baijiayun.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class LiveRoomSingleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("直播间 " + getIntent().getIntExtra("id", 0) + "\n" + getIntent().getStringExtra("name"));
        setContentView(view);
    }
}
