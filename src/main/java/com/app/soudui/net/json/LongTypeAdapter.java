/*
 * Reads a number through the parent adapter's read and turns any non-null result into a Long,
 * dropping any fraction. A null result passes through.
 */
package com.app.soudui.net.json;

import com.google.gson.stream.JsonReader;

public class LongTypeAdapter extends DoubleTypeAdapter {


    @Override
    public Number read(JsonReader in) {
        Number longNumber = super.read(in);
        if (longNumber != null) {
            return longNumber.longValue();
        }
        return null;
    }
}
