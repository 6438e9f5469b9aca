/*
 * Hands every broadcast it receives to PushService.enqueueWork, retargeted at that service, then
 * sets RESULT_OK as the result for the sender.
 */
package com.fenrania.instructor.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fenrania.instructor.services.PushService;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(), PushService.class.getName());
        // setComponent changes and returns the received intent itself, so its action and extras
        // reach the service unchanged.
        PushService.enqueueWork(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
