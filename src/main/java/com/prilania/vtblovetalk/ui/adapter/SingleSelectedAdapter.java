/*
 * Lists SingleSelectedEntity names, one per row. The row whose key matches the current selection
 * is drawn pink and every other row black. The selection comes from outside through setSelected
 * and is read each time a row is bound.
 */
package com.prilania.vtblovetalk.ui.adapter;

import android.content.Context;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.SingleSelectedEntity;

import java.util.List;

public class SingleSelectedAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    private Context context;
    /**
     * Null means no row matches, so every row is drawn black.
     */
    private SingleSelectedEntity selectedEntity;

    public SingleSelectedAdapter(Context context, List<SingleSelectedEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;


    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // Rows are matched by key rather than by object, so a different instance with the same key
        // is still highlighted.
        if(selectedEntity != null && selectedEntity.getKey().equals(mDatas.get(position).getKey())){
            holder.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.colorPinkE86));
        }else{
            holder.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.black));
        }
    }

    /**
     * Only stores the entity. Rows already on screen keep their colour until they are bound again.
     */
    public void setSelected(SingleSelectedEntity singleSelectedEntity){
        this.selectedEntity = singleSelectedEntity;
    }
}
