/*
 * Adds cat_wallpaper items to the row types the base adapter names, checking for them first and
 * leaving every other item to Videolistadapter's name().
 */
package com.sydalix;

import android.content.Context;

import java.util.List;

/** The answer lines: Videolistadapter's rows, with a cat_wallpaper showing its name. */
public class catlistadapter extends Videolistadapter {

    public catlistadapter(Context context, List<Object> items) {
        super(context, items, 0);
    }

    @Override
    protected String name(Object item) {
        return item instanceof cat_wallpaper ? ((cat_wallpaper) item).getRecipeName() : super.name(item);
    }
}
