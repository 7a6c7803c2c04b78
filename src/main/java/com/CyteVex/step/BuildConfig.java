package com.CyteVex.step;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
