/*
 * Builds its title bar, progress line and WebView in code, configures the WebView, then loads the
 * URL from its extras. The title field set in onCreate later decides whether page titles may
 * replace the bar text. One goBack method serves both the bar's back text and the back key.
 */
package dorvaro;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Web page screen with JavaScript on, opened with the extras "KEY_URL" (page to load) and
 * "KEY_TITLE" (title bar text; the page's own title when absent). The title bar's back button and
 * the back key step back through the page history before closing the screen.
 */
public class JsWebviewActivity extends BaseActivity {

    /**
     * Public so that callers put the extras under exactly these names.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_TITLE = "KEY_TITLE";

    private WebView webView;
    private TextView titleView;
    private TextView backView;
    private ProgressBar progressBar;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be built first, because initWebView and the title and URL steps use the
        // views it creates.
        setContentView(buildLayout());
        initWebView();
        title = getIntent().getStringExtra(KEY_TITLE);
        // With no title extra this sets null, which leaves the bar empty until onReceivedTitle
        // fills it.
        titleView.setText(title);
        String url = getIntent().getStringExtra(KEY_URL);
        // Without a URL nothing is loaded and the screen stays blank; back then closes it at once,
        // since there is no history.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private View buildLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        backView = new TextView(this);
        backView.setText("返回");
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(dp(16), 0, dp(16), 0);
        backView.setOnClickListener(this);
        bar.addView(backView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // The horizontal style is what draws setProgress as a filling bar, and a max of 100
        // matches WebChromeClient's progress range of 0 to 100.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        webView = new WebView(this);
        // Height 0 with weight 1 gives the WebView all the height left under the 48dp bar and the
        // 2dp progress line.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load http and https links itself; returning true
            // cancels anything else, so a tel: link does nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages stay in this screen; other schemes are not opened.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the line hides; when the next page starts loading below 100, it shows
                // again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title given in the extras is never replaced; an empty one counts as absent, so
                // page titles then fill the bar.
                if (TextUtils.isEmpty(title)) {
                    titleView.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == backView) {
            goBack();
        }
    }

    private void goBack() {
        // Steps back through the page history while there is any; only on the first page does back
        // close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default handling does not also finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density, truncating the result: at density 2.0,
        // dp(48) gives 96, and at 1.5, dp(2) gives 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
