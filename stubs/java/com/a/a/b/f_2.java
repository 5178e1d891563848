/*
 * Stand-in for the image loader's options builder under its short name: hands on to Universal
 * Image Loader's DisplayImageOptions.Builder. a(int) stub image, b(int) image while loading,
 * c(int) image for an empty uri, d(int) image on failure; b(true) reset before loading,
 * c(true) memory cache, d(true) disk cache; a(Config) bitmap config; d() builds.
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(int imageRes) {
        builder.showStubImage(imageRes);
        return this;
    }

    public f_2 b(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    public f_2 c(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    public f_2 d(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    public f_2 b(boolean reset) {
        builder.resetViewBeforeLoading(reset);
        return this;
    }

    public f_2 c(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    public f_2 d(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 d() {
        return new d_2(builder.build());
    }
}
