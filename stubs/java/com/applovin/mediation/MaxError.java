package com.applovin.mediation;

/** Stand-in for AppLovin MAX's error report. */
public interface MaxError {
}
