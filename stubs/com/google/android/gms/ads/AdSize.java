// Stand-in for the mediation host's API.
package com.google.android.gms.ads;

public class AdSize {

    private final int mWidth;
    private final int mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() { return mWidth; }

    public int getHeight() { return mHeight; }
}
