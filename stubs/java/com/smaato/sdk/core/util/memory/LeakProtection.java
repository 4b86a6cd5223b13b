package com.smaato.sdk.core.util.memory;

/** Stand-in for Smaato's leak protection: runs an action once a watched object has been collected. */
public interface LeakProtection {
    void listenToObject(Object object, Runnable onCollected);
}
