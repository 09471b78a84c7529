/*
 * RecyclerView adapter base for a list shown with a single row layout. Rows are inflated from
 * layoutId and filled by the subclass's convert. A click on a row reports the row's view, its
 * current position and its item to the listener set through setOnItemClickListener. The list is
 * kept by reference, so the item count and clicked items follow changes made to it.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtblovetalk.ui.adapter.BaseAdapterOnClick;

import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private int layoutId;
    private BaseAdapterOnClick onItemClick;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Fills the holder's views from mDatas at this position.
     */
    public abstract void convert(MyRecylerViewHolder holder, int position);

    /**
     * A row click calls the listener with the row's view, its position and its item.
     */
    public void setOnItemClickListener(BaseAdapterOnClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        // Each bind sets a new listener, which replaces the one left from the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind, so moves made after
                // binding are reflected.
                int pos = holder.getAdapterPosition();
                // With no listener set, clicks do nothing.
                if (onItemClick != null) {
                    onItemClick.baseOnClick(v, pos, mDatas.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
