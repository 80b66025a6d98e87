package com.am.fourpicsoneword;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
