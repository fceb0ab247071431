/*
 * Deserializes a JSON array into an ArrayList. It reads the element type from the list's generic
 * parameter and hands each element back to the Gson context, so the registered element adapters
 * still apply. Any input that is not an array, such as an object or a string, yields null instead
 * of an error.
 */
package com.app.soudui.net.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListTypeAdapter implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            // This line requires typeOfT to be parameterized, such as List<Foo>, because it casts
            // it to ParameterizedType and takes the first type argument.
            Type listType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                list.add(context.deserialize(array.get(i), listType));
            }
            return list;
        } else {
            return null;
        }
    }
}
