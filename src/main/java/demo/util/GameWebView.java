/*
 * A WebView for hosting a game page. initWebViewSettings configures this view's own settings and
 * ignores both of its arguments: JavaScript, file access, zoom and wide viewport are on, caching
 * is off, and UTF-8 is the default text encoding.
 */
package demo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class GameWebView extends WebView {

	@SuppressLint("SetJavaScriptEnabled")
	public GameWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Only this constructor, the one used when inflating from XML, makes the view clickable.
		setClickable(true);
	}

	@SuppressWarnings("deprecation")
	public void initWebViewSettings(WebView mWebView, Context mWebContext) {

		WebSettings webSettings = this.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setGeolocationEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

		// Each load goes to the network instead of reading from the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 设置默认为最大渲染优先级
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// 自适应屏幕
		 webSettings.setLoadWithOverviewMode(true);

		webSettings.setDefaultTextEncodingName("UTF-8");

		webSettings.setJavaScriptEnabled(true);
		// Lets page scripts open windows without a user gesture; this works together with
		// setSupportMultipleWindows above.
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	}

	public GameWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public GameWebView(Context context) {
		super(context);
		setBackgroundColor(85621);
	}
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean ret = super.drawChild(canvas, child, drawingTime);
		canvas.save();
		return ret;
	}
}
