package com.app.common.compress;

/**
 * A picture given by its file path.
 */
public class PathSource implements ImageSource {
    public final String path;

    public PathSource(ImageCompressor.Builder builder, String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
