/*
 * Drives the decoration-company tab under Robolectric the way a user would. Each test launches
 * MainActivity, switches to the third tab through companyTab, and then clicks through to the city
 * picker, the search screen or a company's page. It then checks label text, adapter row counts and
 * the city that TokenUtil stores. The helpers at the end read adapters rather than drawn rows
 * where a row may not be laid out, and touch turns a letter index into a y position on the side
 * bar.
 */
package com.rallabex.newhomemall;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.rallabex.newhomemall.activity.CityActivity;
import com.rallabex.newhomemall.activity.CompanyHomeActivity;
import com.rallabex.newhomemall.activity.CompanySearchActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.activity.SplashActivity;
import com.rallabex.newhomemall.utils.Content;
import com.rallabex.newhomemall.utils.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Decoration companies by city and name, a company's page. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * Runs before every test so each one starts from the server data that Screens sets up; no test
     * here changes that data, so the returned value is not kept.
     */
    @Before
    public void setUp() {
        Screens.server();
    }

    /** With no location fix every company is listed; a hot city chosen in CityActivity lists its own. */
    @Test
    public void browsesCompaniesOfTheChosenCity() {
        MainActivity main = companyTab();
        // Before any location fix the label shows the placeholder 定位中 and the list is unfiltered,
        // holding all four companies.
        assertEquals("定位中", Screens.text(main, R.id.ft_company_address_tv));
        assertEquals(4, rows(main, R.id.ft_company_list_lv));

        // The city screen shows four hot cities in a grid and eight names in the full list, in the
        // order asserted below; that order is what other tests use to pick a row by position.
        CityActivity city = openCities(main);
        assertEquals(4, rows(city, R.id.ay_city_hot_gv));
        assertEquals("[北京, 成都, 广州, 杭州, 南京, 上海, 深圳, 西安]", names(city).toString());
        AbsListView hot = city.findViewById(R.id.ay_city_hot_gv);
        // Position 0 of the hot grid is the city the next assertions expect, 北京; the pick finishes
        // CityActivity and refilters the tab to two companies.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        Screens.settle();
        assertTrue(city.isFinishing());
        assertEquals("北京", Screens.text(main, R.id.ft_company_address_tv));
        assertEquals(2, rows(main, R.id.ft_company_list_lv));
        // The chosen city's code is kept through TokenUtil, so the choice outlasts the city
        // screen.
        assertEquals("110100", TokenUtil.getCityCode());

        // Starting location after a manual choice must not replace it: this test gets no fix, so
        // the label and the two rows stay as they were.
        main.startLocation();
        Screens.settle();
        assertEquals("北京", Screens.text(main, R.id.ft_company_address_tv));
        assertEquals(2, rows(main, R.id.ft_company_list_lv));
    }

    /** With the location permitted, a fix in 成都 that comes after the start makes 成都 the tab's city, with its companies only. */
    @Test
    @Config(shadows = ChengduGeocoder.class)
    public void theLocatedCityListsItsCompanies() {
        // Coarse location is granted and the network provider enabled before launch, so the
        // location request the app starts can receive the simulated fix.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Goes in through the splash: two seconds of main-looper time let the splash open its next
        // screen, and that screen's enter button leads to MainActivity.
        SplashActivity splash = Screens.launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.click(Screens.next(splash).findViewById(R.id.ay_guide_enter_bt));
        MainActivity main = companyTab();
        assertEquals("定位中", Screens.text(main, R.id.ft_company_address_tv));

        // The fix carries only its provider; its coordinates do not matter, because
        // ChengduGeocoder ignores them.
        location.simulateLocation(new Location(LocationManager.NETWORK_PROVIDER));
        Screens.settle();
        // The geocoder's locality 成都市 ends up on the label as 成都, and the tab lists zero companies
        // for that city.
        assertEquals("成都", Screens.text(main, R.id.ft_company_address_tv));
        assertEquals(0, rows(main, R.id.ft_company_list_lv));
        assertEquals("510100", TokenUtil.getCityCode());
    }

    /** Robolectric's geocoder finds no address; this one places every fix in 成都市. */
    @Implements(Geocoder.class)
    public static class ChengduGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("成都市");
            return Collections.singletonList(address);
        }
    }

    /** A city with no company shows the empty state. */
    @Test
    public void aCityWithNoCompanyShowsTheEmptyState() {
        MainActivity main = companyTab();
        CityActivity city = openCities(main);
        // Row 1 of the full list is 成都 in the order checked by browsesCompaniesOfTheChosenCity;
        // the click goes to the row's title view, not to the row.
        row(city, R.id.ay_city_list_lv, 1).findViewById(R.id.title).performClick();
        Screens.settle();
        assertEquals("成都", Screens.text(main, R.id.ft_company_address_tv));
        assertEquals(0, rows(main, R.id.ft_company_list_lv));
        // Besides the empty list, the refresh container is GONE, which is the empty state this
        // test expects.
        assertEquals(View.GONE, main.findViewById(R.id.ft_company_refresh_rl).getVisibility());
    }

    /** A letter of the side bar jumps the list to its first city; a letter with none leaves it. */
    @Test
    public void theLetterIndexJumpsToItsSection() {
        CityActivity city = openCities(companyTab());
        ListView list = city.findViewById(R.id.ay_city_list_lv);
        // Letter 18 is S. The list selects position 5, which is 上海 in the asserted name order (北京
        // 0, 成都 1, 广州 2, 杭州 3, 南京 4, 上海 5), and scrolls so that it is no longer at the top.
        touch(city, 18);
        assertEquals(5, list.getSelectedItemPosition());
        int first = list.getFirstVisiblePosition();
        assertTrue(first > 0);
        // Letter 0 is A, under which no city sorts, so the list must stay where the S jump left
        // it.
        touch(city, 0);
        assertEquals(first, list.getFirstVisiblePosition());
    }

    /** A search word lists the companies of the stored city whose name holds it. */
    @Test
    public void searchesCompaniesByName() {
        // The search screen reads the stored city, so name and code are saved before launch to
        // scope the search to 北京.
        TokenUtil.saveCityName("北京");
        TokenUtil.saveCityCode("110100");
        MainActivity main = companyTab();
        Screens.click(main.findViewById(R.id.ft_company_search_tv));
        CompanySearchActivity search = (CompanySearchActivity) Screens.next(main);
        search(search, "装饰");
        assertEquals(1, rows(search, R.id.ay_company_list_lv));
        assertEquals("北京匠心装饰工程有限公司", Screens.text(search, R.id.item_company_name_tv));
    }

    /** An empty search word asks for one and sends nothing. */
    @Test
    public void anEmptySearchWordIsRefused() {
        MainActivity main = companyTab();
        Screens.click(main.findViewById(R.id.ft_company_search_tv));
        CompanySearchActivity search = (CompanySearchActivity) Screens.next(main);
        // A word of a single space counts as empty; a toast asks for a keyword.
        search(search, " ");
        assertEquals("请输入关键词", Screens.toast());
        // The adapter stays null, which shows no result was ever put into the list.
        assertNull(((ListView) search.findViewById(R.id.ay_company_list_lv)).getAdapter());
    }

    /** A company's page shows its profile and cases; a case opens its page, the phone the dialer. */
    @Test
    public void viewsACompanyAndCallsIt() throws Exception {
        MainActivity main = companyTab();
        // The card view inside the first row is what opens the company page; the row itself is not
        // clicked.
        row(main, R.id.ft_company_list_lv, 0).findViewById(R.id.item_company_out_cv).performClick();
        CompanyHomeActivity home = (CompanyHomeActivity) Screens.next(main);
        assertEquals("北京匠心装饰工程有限公司", Screens.text(home, R.id.ay_company_shop_name));
        assertEquals("中关村大街28号2层", Screens.text(home, R.id.ay_company_address_tips));
        assertEquals(3, rows(home, R.id.ay_company_case_gv));

        AbsListView cases = home.findViewById(R.id.ay_company_case_gv);
        // Case position 1 opens ShowWebActivity with a URL built from Content.BASE_URL, and the
        // page fetched from that URL must contain the case title.
        cases.performItemClick(cases.getChildAt(1), 1, 1);
        Activity web = Screens.next(home);
        assertEquals(ShowWebActivity.class, web.getClass());
        WebView webView = web.findViewById(R.id.ay_show_web_wv);
        assertEquals(Content.BASE_URL + "page/case/1-2.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(new String(Screens.fetch(shadowOf(webView).getLastLoadedUrl()), StandardCharsets.UTF_8).contains("<h3>89㎡现代简约两居</h3>"));

        // The phone row produces an ACTION_DIAL intent with a tel: URI; the shadow records it as
        // the next started activity.
        Screens.click(home.findViewById(R.id.ay_company_phone_ll));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-62880001", dial.getDataString());
    }

    /** Main screen on the 装修 tab, tapped as a user does. */
    private static MainActivity companyTab() {
        // Clicks the view two levels above the title of tab index 2, as a finger on the tab would,
        // instead of selecting the tab in code.
        MainActivity main = Screens.launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ay_main_tab_tl);
        Screens.click((View) tabs.getTitleView(2).getParent().getParent());
        return main;
    }

    private static CityActivity openCities(MainActivity main) {
        Screens.click(main.findViewById(R.id.ft_company_address_tv));
        return (CityActivity) Screens.next(main);
    }

    private static void search(CompanySearchActivity search, String word) {
        EditText et = search.findViewById(R.id.ay_company_search_et);
        Screens.type(et, word);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
    }

    private static int rows(Activity activity, int listId) {
        ListAdapter adapter = ((AbsListView) activity.findViewById(listId)).getAdapter();
        // A null adapter counts as zero rows, so a list that was never filled reads as empty
        // instead of throwing.
        return adapter == null ? 0 : adapter.getCount();
    }

    private static View row(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        // getChildAt takes an index among the visible children, so the first visible position is
        // subtracted; for example, position 3 with first visible 2 gives child 1. It returns null
        // if the row is not laid out.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static List<String> names(CityActivity city) {
        List<String> names = new ArrayList<>();
        ListView list = city.findViewById(R.id.ay_city_list_lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with getView(i, null, list), so names of rows off screen are
            // read too.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    /** Touches the side bar on its letter at index (0 A … 25 Z, 26 #). */
    private static void touch(CityActivity city, int letter) {
        View bar = city.findViewById(R.id.ay_city_sort_sb);
        // Splits the bar into 27 equal slots and aims at the middle of one: with a height of 540,
        // letter 18 gives 540 × 18.5 / 27 = 370. x stays at 5 px.
        float y = bar.getHeight() * (letter + 0.5f) / 27;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a tap on that letter; settle then lets
        // the jump finish.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
        Screens.settle();
    }
}
