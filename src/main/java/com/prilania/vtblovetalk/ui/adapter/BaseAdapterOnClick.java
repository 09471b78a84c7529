/*
 * Callback that hands a clicked view, its position and the item behind it to the listener.
 */
package com.prilania.vtblovetalk.ui.adapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view,int pos,Object object);
}
