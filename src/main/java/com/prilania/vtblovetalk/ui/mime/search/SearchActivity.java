/*
 * Searches stored subtitles for the typed text and shows the matches in a vertical list. initView
 * builds the DAO, an empty backing list and an adapter that wraps that same list. bindEvent routes
 * taps on the search icon to onClick, which refills the list in place, notifies the adapter and
 * shows or hides the no-results view. The list object is never replaced, only cleared and
 * refilled, so the adapter always sees the current results.
 */
package com.prilania.vtblovetalk.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.SubTitlesDTO;
import com.prilania.vtblovetalk.greendao.daoUtils.TalkDaoUtils;
import com.prilania.vtblovetalk.ui.adapter.TalkAdapter;
import com.prilania.vtblovetalk.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.ll_warn)
    LinearLayout llWarn;
    /**
     * Owned by this activity and shared by reference with the adapter; each search changes it in
     * place rather than assigning a new list.
     */
    private List<SubTitlesDTO> listAda;
    private TalkAdapter talkAdapter;
    private TalkDaoUtils dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        setToolBarBg(null);
        dao = new TalkDaoUtils(this);
        listAda = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(new ItemDecorationPading(10));
        // The adapter receives listAda itself, which is why onClick only needs to clear it, addAll
        // and call notifyDataSetChanged.
        talkAdapter = new TalkAdapter(mContext, listAda, R.layout.item_subtitles);
        rv.setAdapter(talkAdapter);
        rv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindEvent() {
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            // The emptiness check uses the raw text while the query below is trimmed, so input of
            // only spaces passes here and is searched as an empty string.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShort("请先输入需要搜索的内容.");
                return;
            }
            // Clearing first makes a new search replace earlier results instead of appending to
            // them.
            listAda.clear();
            listAda.addAll(dao.searchSubTitles(etSearch.getText().toString().trim()));
            talkAdapter.notifyDataSetChanged();
            // The warning view shows only when the DAO returned nothing, and it hides again after
            // any search with at least one hit.
            if(listAda.size()==0){
                llWarn.setVisibility(View.VISIBLE);
            }else{
                llWarn.setVisibility(View.GONE);
            }

        }
    }

}
