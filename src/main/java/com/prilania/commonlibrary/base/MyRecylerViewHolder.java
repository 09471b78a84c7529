/*
 * Row holder whose helpers look up a child view by id inside the row on every call; nothing is
 * cached.
 */
package com.prilania.commonlibrary.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * has no view with that id.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(color);
    }

    /**
     * Returns null when the row has no view with that id.
     */
    public ImageView getImageView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return itemView.findViewById(viewId);
    }
}
