package com.google.firebase.messaging;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Messaging's executors under a shortened name: id 1, the only one used,
 * runs work on the calling thread.
 */
public final class a_2 implements Executor {
    public a_2(int id) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
