package com.app.common.compress;

/**
 * A picture to compress.
 */
public interface ImageSource {
    String getPath();
}
