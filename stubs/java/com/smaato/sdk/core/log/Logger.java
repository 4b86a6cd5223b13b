package com.smaato.sdk.core.log;

import android.util.Log;

/** Stand-in for Smaato's logger: formatted messages in the Android log, tagged with the domain. */
public class Logger {
    public void error(LogDomain domain, Throwable error, String format, Object... args) {
        Log.e(domain.name(), String.format(format, args), error);
    }
}
