package com.fa.girlsdressdesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fa.girlsdressdesign.Utils.AppConfig;

/**
 * Shows the brand site chosen on the home screen.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Brand sites need scripts; the client keeps the links they open inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AppConfig.getInstance().selectedUrl);
        return webView;
    }
}
