/*
 * Reads a number through the parent adapter's read and narrows any non-null result to a Float. A
 * null result passes through unchanged.
 */
package com.app.soudui.net.json;

import com.google.gson.stream.JsonReader;

public class FloatTypeAdapter extends DoubleTypeAdapter {


    @Override
    public Number read(JsonReader in) {
        Number floatNumber = super.read(in);
        if (floatNumber != null) {
            return floatNumber.floatValue();
        }
        return null;
    }
}
