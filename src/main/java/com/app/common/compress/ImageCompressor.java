/*
 * Holds the settings every CompressTask reads: the source list, the listener, the output folder
 * and the size limit in KB. A Builder collects these and the constructor copies its fields over;
 * the constructor's second argument is not read.
 */
package com.app.common.compress;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses pictures to JPEG files of at most limit KB in targetDir; each source runs as a
 * CompressTask.
 */
public class ImageCompressor {
    public final List<ImageSource> sources;
    public final CompressListener listener;
    public final String targetDir;
    public final int limit;

    public ImageCompressor(Builder builder, Object unused) {
        sources = builder.sources;
        listener = builder.listener;
        targetDir = builder.targetDir;
        limit = builder.limit;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public int limit = 100;
        public String targetDir;
        /**
         * The constructor keeps this list object itself, so sources added to the builder
         * afterwards still show up in the compressor.
         */
        public List<ImageSource> sources = new ArrayList<>();
        public CompressListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
