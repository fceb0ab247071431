/*
 * Reads JSON values into Gson numbers leniently and writes them back unchanged. Reading peeks at
 * the next token first, so a null, a quoted number and a bare number each take their own path.
 * Parse and stream failures are rethrown as Gson's own exception types.
 */
package com.app.soudui.net.json;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient number: accepts a JSON number or a number written as text; null and "" read as null.
 */
public class DoubleTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.STRING) {
                // Trimming means " 12.5 " parses as 12.5, and text of only spaces counts as empty
                // and reads as null.
                String text = in.nextString().trim();
                return text.isEmpty() ? null : Double.valueOf(text);
            }
            // Any other token, such as an object, array or boolean, makes nextDouble throw
            // IllegalStateException, which becomes a JsonSyntaxException below.
            return in.nextDouble();
        } catch (NumberFormatException | IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
