package com.melvavex.thiruvanchoorradhakrishnan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
