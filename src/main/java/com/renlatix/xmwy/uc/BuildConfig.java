package com.renlatix.xmwy.uc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
