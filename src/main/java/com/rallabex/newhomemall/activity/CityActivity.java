/*
 * Lets the user pick a city, either from a grid of hot cities or from a full list sorted by pinyin
 * with a letter side bar. init shows the stored city name, prepares the empty sorted list and side
 * bar in initList, then requests all cities. getCitySuc splits the reply into the full list and
 * the hot list. setCityData turns each city into a SortModel through filledData, sorts them and
 * refreshes the list. A tap in either place posts a ChooseCityEvent with the city's name and code
 * and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.HotCityAdapter;
import com.rallabex.newhomemall.adapter.SortAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.TotalCityBean;
import com.rallabex.newhomemall.event.ChooseCityEvent;
import com.rallabex.newhomemall.mvp.contract.CityContract;
import com.rallabex.newhomemall.mvp.presenter.CityPresenter;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.sortlistview.CharacterParser;
import com.xg.xroot.widget.sortlistview.PinyinComparator;
import com.xg.xroot.widget.sortlistview.SideBar;
import com.xg.xroot.widget.sortlistview.SortModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description： 城市
 **/
public class CityActivity extends BaseMvpActivity<CityPresenter> implements CityContract.View {
    @BindView(R.id.ay_city_location_tv)
    TextView mLocationTv;
    @BindView(R.id.ay_city_hot_gv)
    NoScrollGridView mHotGv;
    @BindView(R.id.ay_city_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_city_dialog_tv)
    TextView mDialogTv;
    @BindView(R.id.ay_city_sort_sb)
    SideBar mSortSb;

    private List<TotalCityBean.CityBean> cityBeans;
    private List<TotalCityBean.CityBean> hotCityBeans;
    private HotCityAdapter hotCityAdapter;
    public SortAdapter adapter;
    private CharacterParser characterParser;
    private List<SortModel> sourceDateList;
    private PinyinComparator pinyinComparator;

    @Override
    protected void init() {
        super.init();
        initTitle("城市");
        mLocationTv.setText(TokenUtil.getCityName());
        // initList must run before the request, because setCityData adds into sourceDateList and
        // sorts with pinyinComparator, both of which are created there.
        initList();
        mPresenter.getAllCity(mContext);
    }

    @Override
    public void getCitySuc(TotalCityBean bean) {
        cityBeans = bean.getAllCity();
        hotCityBeans = bean.getHotCity();
        setCityData(cityBeans);
        initHotCity(hotCityBeans);
    }

    private void initHotCity(List<TotalCityBean.CityBean> list) {
        // The grid adapter is created on the first result and refreshed through notifyChanged
        // after that.
        if (hotCityAdapter == null) {
            hotCityAdapter = new HotCityAdapter(list);
            mHotGv.setAdapter(hotCityAdapter);
        } else {
            hotCityAdapter.notifyChanged(list);
        }

        mHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads hotCityBeans by position, the same list given to the grid adapter, so cell
                // n is hot city n.
                EventBus.getDefault().post(new ChooseCityEvent(hotCityBeans.get(position).getName(), hotCityBeans.get(position).getCitycode()));
                animFinish();
            }
        });
    }

    private void initList() {
        sourceDateList = new ArrayList<>();
        // The adapter is given this exact list instance. setCityData fills it in place, which is
        // why notifyDataSetChanged alone refreshes the view.
        adapter = new SortAdapter(this, sourceDateList);
        mListLv.setAdapter(adapter);
        characterParser = CharacterParser.getInstance();              //实例化漢字轉拼音類
        pinyinComparator = new PinyinComparator();                    //根据拼音排序
        // The side bar shows the touched letter in mDialogTv while the user drags.
        mSortSb.setTextView(mDialogTv);
        mSortSb.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no entry starts with that letter, so the list stays where it is.
                if (position != -1)
                    mListLv.setSelection(position);
            }
        });
        // The adapter passes the row's title and code itself, so no index lookup is needed here.
        adapter.setOnItemClickListener(new SortAdapter.OnApplyListener() {
            @Override
            public void onChooseClick(View view, int position, String title, String code) {
                EventBus.getDefault().post(new ChooseCityEvent(title, code));
                animFinish();
            }
        });
    }

    private void setCityData(List<TotalCityBean.CityBean> list) {
        int size = list.size();
        String[] cityArray = new String[size];
        // Each name keeps its index from list, and filledData relies on that pairing to attach the
        // matching city code.
        for (int i = 0; i < size; i++)
            cityArray[i] = list.get(i).getName();

        // Adds to whatever sourceDateList already holds, then sorts the whole list so the letter
        // sections stay contiguous.
        sourceDateList.addAll(filledData(cityArray, list));
        Collections.sort(sourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();
    }

    private List<SortModel> filledData(String[] date, List<TotalCityBean.CityBean> citys) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            // The code and name come from citys at the same index i as the name in date.
            sortModel.setCityCode(citys.get(i).getCitycode());
            sortModel.setCityName(citys.get(i).getName());
            String pinyin = characterParser.getSelling(date[i]);
            // The first pinyin letter is upper-cased; for example, "beijing" gives "B". Anything
            // outside A–Z, such as a digit, is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    protected CityPresenter setPresenter() {
        return new CityPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_city;
    }
}
