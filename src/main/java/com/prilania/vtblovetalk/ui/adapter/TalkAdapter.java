/*
 * Shows each SubTitlesDTO as a title above a column of chat bubbles. Each content string is
 * inflated from item_man and added to the row's ll_content container. A line starting with 女 gets
 * the woman's avatar and bubble, and a line starting with 男 gets the man's. The first two
 * characters are stripped from each line before display, and any other line is skipped.
 */
package com.prilania.vtblovetalk.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.SubTitlesDTO;

import java.util.List;

public class TalkAdapter extends BaseRecylerAdapter<SubTitlesDTO> {

    private Context context;
    public TalkAdapter(Context context, List<SubTitlesDTO> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title,mDatas.get(position).getSubTitle());
        LinearLayout layout = holder.getLinearLayout(R.id.ll_content);
        // The cast needs the adapter to be built with an Activity. Any other Context throws
        // ClassCastException here.
        LayoutInflater mInflater = ((Activity)context).getLayoutInflater();
        List<String> list = mDatas.get(position).getContent();

        // A recycled holder still holds the bubbles of its previous item, so they are cleared
        // before refilling. Without this, bubbles would pile up.
        layout.removeAllViews();
        //设置内容布局
        View layoutView;
        for(int i = 0 ; i < list.size() ;i++){

            // With a null parent, the root's layout_ attributes in item_man are not applied, and
            // addView supplies default layout params instead.
            layoutView = mInflater.inflate(R.layout.item_man, null);

            ImageView viewWoman = layoutView.findViewById(R.id.iv_woman);
            ImageView viewMan = layoutView.findViewById(R.id.iv_man);
            View viewLeft = layoutView.findViewById(R.id.view_one);
            View viewRight = layoutView.findViewById(R.id.view_two);
            TextView textView = layoutView.findViewById(R.id.tv_content);

            if(list.get(i).startsWith("女")){
                // The two spacer views are toggled the opposite way from the 男 branch, which
                // places the bubble on the other side.
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.VISIBLE);

                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_chat_woman));
                viewWoman.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the hidden avatar's space in the layout.
                viewMan.setVisibility(View.INVISIBLE);
                // substring(2) drops the speaker mark and the character after it, so "女:你好" shows
                // "你好".
                textView.setText(list.get(i).substring(2));
                //添加到子Layout
                layout.addView(layoutView);
            }else if(list.get(i).startsWith("男")){
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.GONE);
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_chat_man));
                viewWoman.setVisibility(View.INVISIBLE);
                viewMan.setVisibility(View.VISIBLE);
                textView.setText(list.get(i).substring(2));
                //添加到子Layout
                layout.addView(layoutView);
            }
        }
    }
}
