/*
 * Every row is a fresh list_row whose root view must be a TextView, and its text comes from
 * name(), which catlistadapter overrides to take one more item type.
 */
package com.sydalix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * One row per item of the list it is handed: a Recipe shows its name, a native ad its headline. The
 * list is shared, so items added to it show after notifyDataSetChanged.
 */
public class Videolistadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Object> items;

    public Videolistadapter(Context context, List<Object> items, int pos) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it caches no
        // views, so each bind casts itemView again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(name(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Facebook and Google native ads are checked first; any other item is cast to Recipe, so an
     * item of another type throws ClassCastException on bind.
     */
    protected String name(Object item) {
        if (item instanceof NativeAd) {
            return ((NativeAd) item).getAdHeadline();
        } else if (item instanceof UnifiedNativeAd) {
            return ((UnifiedNativeAd) item).getHeadline();
        }
        return ((Recipe) item).getRecipeName();
    }
}
