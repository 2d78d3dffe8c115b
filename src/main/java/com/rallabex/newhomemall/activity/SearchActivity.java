/*
 * Asks SearchPresenter for hot words on start and shows them as tappable labels. The search text,
 * the IME action and a label tap all go through search, which rejects an empty keyword and
 * otherwise opens the result screen. A tapped label's own data string is used as the keyword
 * rather than the input text.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.mvp.contract.SearchContract;
import com.rallabex.newhomemall.mvp.presenter.SearchPresenter;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 搜索: a keyword typed or a hot word tapped opens SearchResultActivity with it under "keyword".
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.ay_search_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_search_hot_lv)
    LabelsView mHotLv;

    @Override
    protected int loadLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchPresenter setPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void init() {
        super.init();
        setMasterTop(R.id.ay_search_top_ll);
        // Every editor action id triggers a search, and returning false leaves the action
        // unconsumed for default handling.
        mContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                search(getContent());
                return false;
            }
        });
        // The hot words arrive later through getHotSuc.
        mPresenter.getHotList(mContext);
    }

    @OnClick(R.id.ay_search_search_tv)
    public void onViewClicked() {
        search(getContent());
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            ToastUtil.toastSystemInfo("请输入关键词");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        startAnimActivity(SearchResultActivity.class, bundle);
    }

    @Override
    public void getHotSuc(List<String> list) {
        mHotLv.setLabels(list);
        // The listener is set again on each delivery of hot words, and the label data is cast to
        // String and searched directly, bypassing the input field.
        mHotLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                search((String) data);
            }
        });
    }

    @Override
    public String getContent() {
        return kingText(mContentEt);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
