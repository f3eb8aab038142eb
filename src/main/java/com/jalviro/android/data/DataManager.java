package com.jalviro.android.data;

import com.jalviro.android.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaded catalogue, one instance for the app (AppModule scopes it).
 */
public class DataManager {

    /**
     * Volatile so a reader on another thread sees the latest list; it starts empty rather than
     * null.
     */
    private volatile List<Category> categories = new ArrayList<>();

    /**
     * Categories whose first page of programs is still loading, in the server's order.
     */
    private volatile List<Category> loadingCategories;

    public void setCategories(List<Category> categories) {
        loadingCategories = categories;
    }

    /**
     * The same categories, now with their first page, in the order the pages arrived; the
     * catalogue keeps the server's order from setCategories. Until this call getCategories still
     * returns the previous catalogue.
     */
    public void categoriesLoaded(List<Category> loaded) {
        // Without a pending setCategories list, the argument itself becomes the catalogue.
        categories = loadingCategories != null ? loadingCategories : loaded;
        // Cleared so a later categoriesLoaded without a new setCategories takes its argument.
        loadingCategories = null;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
