/*
 * Gson TypeToken subclass that captures ArrayList<CategoryItem>, so fromJson can rebuild the
 * generic list.
 */
package com.calmelix.search.word.db;

import com.google.gson.reflect.TypeToken;
import com.calmelix.search.word.model.CategoryItem;

import java.util.ArrayList;

public final class FromJsonTypeToken extends TypeToken<ArrayList<CategoryItem>> {
    FromJsonTypeToken() {
    }
}
