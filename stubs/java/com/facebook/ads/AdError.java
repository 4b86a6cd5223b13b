package com.facebook.ads;

/** Stand-in for Audience Network's error report (nothing reads its code or message). */
public class AdError {
    public AdError(int errorCode, String errorMessage) {
    }
}
