/*
 * Shows a web page inside a WebView, building the address from the type, showUrl, newsId and isZan
 * extras of the launch intent. init reads those extras, configures the WebView and installs its
 * two clients, then uses type to pick the base address and whether the like bar is visible. The
 * chrome client feeds the page title into the title bar and drives the progress bar, while the
 * view client asks the user what to do about certificate errors. On news pages the like icon
 * toggles through the presenter, and the zanSuc callback updates isZan and the icon.
 */
package com.rallabex.newhomemall.activity;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.contract.ShowWebContract;
import com.rallabex.newhomemall.mvp.presenter.ShowWebPresenter;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.utils.LogCat;

import io.reactivex.disposables.Disposable;

/**
 * 展示h5页面
 */
public class ShowWebActivity extends BaseMvpActivity<ShowWebPresenter> implements ShowWebContract.View {
    @BindView(R.id.ay_show_web_wv)
    WebView mWebWv;
    @BindView(R.id.ay_show_progress_pb)
    ProgressBar mProgressPb;
    @BindView(R.id.ay_show_zan_iv)
    ImageView mZanIv;
    @BindView(R.id.ay_show_zan_ll)
    LinearLayout mZanLl;

    /**
     * type selects the page kind and base address, showUrl is the path appended to that base, and
     * newsId identifies the item sent with each like request.
     */
    private String type, showUrl, newsId;
    /**
     * Like state: 2 means already liked and any other value means not liked; it defaults to 1 when
     * the extra is absent.
     */
    private int isZan;

    @Override
    protected int loadLayout() {
        return R.layout.activity_show_web;
    }

    @Override
    protected void init() {
        super.init();

        // Starts with an empty title, which onReceivedTitle replaces once the loaded page reports
        // its own title.
        initTitle("");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            showUrl = bundle.getString("showUrl", "");
            newsId = bundle.getString("newsId", "");
            isZan = bundle.getInt("isZan", 1);
        }

        //滚动条覆盖在内容上
        mWebWv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        final WebSettings settings = mWebWv.getSettings();
        settings.setJavaScriptEnabled(true);

        String userAgent = settings.getUserAgentString();
        // Wraps the WebView's default user agent in a fixed prefix and suffix, keeping the
        // original string intact in the middle.
        settings.setUserAgentString("suijishu#" + userAgent + "01234560");
        // Both clients are installed before setURL below starts loading, so the first page's
        // certificate, title and progress events reach them.
        setWebViewClient();
        setWebChromeClient();

        // Type "1" shows the like bar and sets its icon from isZan, type "3" loads showUrl against
        // Content.IMG_BASE, and every other value hides the like bar and loads against
        // Content.BASE_URL; for example type "2" with showUrl "a.html" loads BASE_URL + "a.html".
        switch (type) {
            case "1"://新闻详情
                mZanLl.setVisibility(View.VISIBLE);
                setURL(Content.BASE_URL + showUrl);
                if (isZan==2){
                    mZanIv.setImageResource(R.mipmap.icon_news_already_zan);
                }else {
                    mZanIv.setImageResource(R.mipmap.icon_news_zan);
                }
                break;
            case "3":
                mZanLl.setVisibility(View.GONE);
                setURL(Content.IMG_BASE + showUrl);
                break;
            default:
                mZanLl.setVisibility(View.GONE);
                setURL(Content.BASE_URL + showUrl);
                break;
        }
    }

    /**
     * A zanType of 1 records the item as liked (isZan 2) and shows the filled icon, and any other
     * value records it as not liked (isZan 1), so the icon and isZan stay in step for the next
     * tap.
     */
    @Override
    public void zanSuc(BaseBean zanBean, int zanType) {
        if (zanType == 1) {//1 赞 2已赞
            isZan=2;
            mZanIv.setImageResource(R.mipmap.icon_news_already_zan);
        } else {
            isZan=1;
            mZanIv.setImageResource(R.mipmap.icon_news_zan);
        }
    }

    /**
     * Sends -1 when the item is already liked and 1 otherwise, so each tap asks for the opposite
     * of the current state; isZan itself changes only when zanSuc reports back.
     */
    @OnClick(R.id.ay_show_zan_iv)
    public void onViewClicked() {
        if (isZan==2){
            mPresenter.zan(phone, sign, newsId, -1, mContext);
        }else {
            mPresenter.zan(phone, sign, newsId, 1, mContext);
        }
    }

    /**
     * Logs the full address before handing it to the WebView.
     */
    public void setURL(String url) {
        LogCat.e("============url======" + url);
        mWebWv.loadUrl(url);
    }

    private void setWebViewClient() {
        mWebWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                String message = "SSL证书错误";
                switch (error.getPrimaryError()) {
                    case android.net.http.SslError.SSL_NOTYETVALID:
                        message = "证书还没有生效。";
                        break;
                    case android.net.http.SslError.SSL_EXPIRED:
                        message = "证书已过期。";
                        break;
                    case android.net.http.SslError.SSL_IDMISMATCH:
                        message = "证书的主机名不匹配。";
                        break;
                    case android.net.http.SslError.SSL_UNTRUSTED:
                        message = "不是可信任的证书颁发机构。";
                        break;
                }
                message += " 你想要继续吗？";

                builder.setTitle("SSL证书错误");
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * WebChromeClient处理网页标题和加载进度
     */
    private void setWebChromeClient() {
        mWebWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                initTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if hidden and sets that
                // value, so a later page load reopens it.
                if (newProgress == 100) {
                    mProgressPb.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == mProgressPb.getVisibility()) {
                        mProgressPb.setVisibility(View.VISIBLE);
                    }
                    mProgressPb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Returning true tells the WebView the prompt is handled here, so no default prompt
            // dialog is shown for the page.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                //拦截JS的prompt调用
                return true;
            }
        });

    }

    /**
     * Back first steps through the WebView's history, and only when there is no earlier page does
     * it fall through to the activity's normal back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebWv.canGoBack()) {
            mWebWv.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected ShowWebPresenter setPresenter() {
        return new ShowWebPresenter();
    }

    /**
     * Hands presenter subscriptions to the base activity's addDisposable so the activity keeps
     * track of them.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


}
