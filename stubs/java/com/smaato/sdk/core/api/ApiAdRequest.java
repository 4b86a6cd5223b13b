package com.smaato.sdk.core.api;

/** Stand-in for Smaato's ad server request. */
public class ApiAdRequest {
}
