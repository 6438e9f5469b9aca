// Stand-in for Zopim's support chat screen (com.zopim.android.sdk): the service needs a Zopim account
// and its servers. It opens a screen that names the visitor the app set up, and nothing more.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        TextView text = new TextView(this);
        text.setText("Support chat" + (visitor != null && visitor.getName() != null ? ": " + visitor.getName() : ""));
        setContentView(text);
    }
}
