/*
 * Displays one category's subtitle list in a vertical RecyclerView. newInstance stores a copy of
 * the given list in the fragment arguments under "list", and initView reads it back from there to
 * build the adapter. The data therefore reaches the view only through the arguments bundle.
 */
package com.prilania.vtblovetalk.ui.mime.talk;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.SubTitlesDTO;
import com.prilania.vtblovetalk.ui.adapter.TalkAdapter;
import com.prilania.vtblovetalk.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TalkFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView rv;
    private TalkAdapter talkAdapter;
    private List<SubTitlesDTO> listAda;
   public TalkFragment() {
    }
   public TalkFragment(List<SubTitlesDTO> list) {
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        Bundle args = new Bundle();
        // Copying into an ArrayList gives putSerializable a Serializable object whatever List type
        // is passed in. It also means later additions or removals in the caller's list do not
        // reach this fragment.
        args.putSerializable("list", new ArrayList<>(list));
        setArguments(args);
    }
   public static TalkFragment newInstance(List<SubTitlesDTO> list){
        return  new TalkFragment(list);
    }

    @Override
    public void initView() {
       // The unchecked cast matches what the constructor stored under the same key.
       listAda = (List<SubTitlesDTO>) getArguments().getSerializable("list");

       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
       linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
       rv.addItemDecoration(new ItemDecorationPading(10));
       talkAdapter = new TalkAdapter(mContext,listAda,R.layout.item_subtitles);
       rv.setAdapter(talkAdapter);
       rv.setLayoutManager(linearLayoutManager);

    }
    @Override
    public void bindEvent() {


    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_talk;
    }

}
