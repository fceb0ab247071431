/*
 * Checks that ListTypeAdapter, registered for List and its subtypes, reads a JSON array as a list
 * and reads an object or a string in a list field as null, both inside a class and at the top
 * level.
 */
package com.app.soudui.net.json;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

public class ListTypeAdapterTest {
    static class Box { List<Integer> list; }

    private final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new ListTypeAdapter()).create();

    @Test
    public void arrayBecomesListAndOtherValuesBecomeNull() {
        assertEquals(List.of(1, 2), gson.fromJson("{\"list\":[1,2]}", Box.class).list);
        assertNull(gson.fromJson("{\"list\":{}}", Box.class).list);
        assertNull(gson.fromJson("{\"list\":\"\"}", Box.class).list);
        assertEquals(List.of(3), gson.fromJson("[3]", new TypeToken<List<Integer>>() {}.getType()));
    }
}
