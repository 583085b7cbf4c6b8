/*
 * Converts a CategoryItem list to and from a JSON string, using a new Gson on each call. The
 * captured generic type makes Gson decode each element as a CategoryItem rather than a map.
 */
package com.calmelix.search.word.db;

import com.google.gson.Gson;
import com.calmelix.search.word.model.CategoryItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ItemListConverter {
    public final String toJson(ArrayList<CategoryItem> list) {
        Type type = new ToJsonTypeToken().getType();
        return new Gson().toJson(list, type);
    }

    public final ArrayList<CategoryItem> fromJson(String json) {
        Type type = new FromJsonTypeToken().getType();
        return new Gson().fromJson(json, type);
    }
}
