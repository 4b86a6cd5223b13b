package com.google.firebase.messaging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Messaging's broadcast processor: the bound-service way to deliver an intent. */
public class FcmBroadcastProcessor {
    /**
     * Binds to the service the intent names, which receives the intent. The task gets RESULT_OK
     * once the service is connected, or fails when it cannot be bound.
     */
    public static Task<Integer> a(Context context, Intent intent) {
        Task<Integer> task = new Task<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                context.unbindService(this);
                task.setResult(Activity.RESULT_OK);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            task.setException(new IllegalStateException("cannot bind to " + intent));
        }
        return task;
    }
}
