/*
 * Callback for taps and long-presses on a list row at a position.
 */
package com.sydalix;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
    void onLongClick(View v,int position);
}
