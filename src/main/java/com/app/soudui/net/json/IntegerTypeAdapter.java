/*
 * Reads a number through the parent adapter's read and truncates any non-null result to an
 * Integer, so 3.9 becomes 3. A null result passes through.
 */
package com.app.soudui.net.json;

import com.google.gson.stream.JsonReader;

public class IntegerTypeAdapter extends DoubleTypeAdapter {


    @Override
    public Number read(JsonReader in) {
        Number intNumber = super.read(in);
        if (intNumber != null) {
            return intNumber.intValue();
        }
        return null;
    }
}
