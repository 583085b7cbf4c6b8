/*
 * Gson TypeToken subclass that captures ArrayList<CategoryItem>, so toJson writes with the full
 * element type.
 */
package com.calmelix.search.word.db;

import com.google.gson.reflect.TypeToken;
import com.calmelix.search.word.model.CategoryItem;

import java.util.ArrayList;

public final class ToJsonTypeToken extends TypeToken<ArrayList<CategoryItem>> {
    ToJsonTypeToken() {
    }
}
