/*
 * Binds each WordEntity to a list row. Glide loads its image into iv_word with rounded corners and
 * no disk cache, and two text views show its title and watched count.
 */
package com.prilania.vtblovetalk.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.WordEntity;

import java.util.List;

public class IntroductionAdapter extends BaseRecylerAdapter<WordEntity> {

    private Context context;
    public IntroductionAdapter(Context context, List<WordEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Glide's RoundedCorners takes its radius in pixels, so this is 20 px whatever the screen
        // density.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH);
        // bitmapTransform applies the rounding. DiskCacheStrategy.NONE skips the disk cache, so
        // the image is not written to or read from disk.
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
        WordEntity entity = mDatas.get(position);
        // Glide loads the image as a resource id.
        Glide.with(context)
                .load(entity.getImage())
                .apply(requestOptions2)
                .into(holder.getImageView(R.id.iv_word));

        holder.setText(R.id.tv_title,entity.getTitle());
        // The watched count is put before a fixed suffix, so a count of 12 shows as "12人觉得有用".
        holder.setText(R.id.tv_count,entity.getWatched()+"人觉得有用");

    }
}
