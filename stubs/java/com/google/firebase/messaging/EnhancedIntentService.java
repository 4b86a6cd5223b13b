package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's intent-handling service: counts the intents it was started
 * with, and stops itself when the last one has been finished.
 */
public class EnhancedIntentService extends Service {
    private int runningTasks;
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        runningTasks++;
        lastStartId = startId;
        return START_REDELIVER_INTENT;
    }

    /** The work for the intent is finished. */
    public void a(Intent intent) {
        if (--runningTasks == 0) {
            stopSelfResult(lastStartId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
