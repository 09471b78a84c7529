/*
 * Shows a dropdown list of choices below an anchor view, as wide as the anchor, with the current
 * choice handed to the adapter. When a choice is picked, the caller's listener runs first and the
 * popup is dismissed afterward. Each showPop call builds a new window and adapter; only the
 * activity is kept between calls.
 */
package com.prilania.vtblovetalk.widget.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.SingleSelectedEntity;
import com.prilania.vtblovetalk.ui.adapter.BaseAdapterOnClick;
import com.prilania.vtblovetalk.ui.adapter.SingleSelectedAdapter;

import java.util.List;

/**
 * A list under its anchor to pick one entry from; the current choice is marked.
 */
public class SingleSelectedPop {
    private Activity activity;

    public SingleSelectedPop(Activity activity) {
        this.activity = activity;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, final BaseAdapterOnClick onClick) {
        // The root is null because the PopupWindow becomes the parent; the sizes passed below set
        // the layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_single_selected, null);
        // The width is 0 if the anchor has not been laid out yet. focusable true lets the window
        // take focus, so the back key dismisses it.
        final PopupWindow popupWindow = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        SingleSelectedAdapter adapter = new SingleSelectedAdapter(activity, list, R.layout.item_single_selected);
        adapter.setSelected(selected);
        adapter.setOnItemClickListener(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int pos, Object object) {
                // The caller gets the view, position and item before the window closes.
                onClick.baseOnClick(v, pos, object);
                popupWindow.dismiss();
            }
        });
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        // Placed against the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor);
    }
}
