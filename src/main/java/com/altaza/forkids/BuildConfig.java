package com.altaza.forkids;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
