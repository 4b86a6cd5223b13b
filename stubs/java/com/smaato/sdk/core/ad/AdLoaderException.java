package com.smaato.sdk.core.ad;

/** Stand-in for Smaato's failed ad load. */
public class AdLoaderException extends Exception {
}
