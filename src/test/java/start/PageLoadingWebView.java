package start;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import server.StandInServer;

/**
 * The device's web view for the start and the tests (robolectric.properties names it): a page of the stand-in server is
 * fetched as a browser does, with the cookie manager's cookies for it, its text and links kept for the screen's print and
 * for taps, and the web view's client told of the load (started, then finished; an HTTP error reported first). Robolectric's
 * own web view loads nothing and tells the client nothing, so a screen that waits for its page kept its loader. Addresses
 * outside the stand-in are left as Robolectric leaves them (there is no other server).
 */
@Implements(WebView.class)
public class PageLoadingWebView extends ShadowWebView {

    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    @RealObject private WebView real;
    private String text = "";
    private final Map<String, String> links = new LinkedHashMap<>();

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        String server = System.getProperty(StandInServer.URL_PROPERTY);
        if (server == null || url == null || !url.startsWith(server)) return;
        int status;
        String html;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null) connection.setRequestProperty("Cookie", cookies);
            if (additionalHttpHeaders != null) additionalHttpHeaders.forEach(connection::setRequestProperty);
            status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            html = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            status = -1;
            html = "";
        }
        int code = status;
        String page = html;
        new Handler(Looper.getMainLooper()).post(() -> finish(url, code, page));
    }

    /** Tells the client of the page's load, as a browser does once the page has come, and keeps its text and links. */
    private void finish(String url, int status, String html) {
        links.clear();
        text = status >= 200 && status < 400 ? text(html) : "";
        WebViewClient client = getWebViewClient();
        if (client == null) return;
        client.onPageStarted(real, url, null);
        if (status < 0) {
            client.onReceivedError(real, request(url), new ConnectError());
        } else if (status >= 400) {
            client.onReceivedHttpError(real, request(url), new WebResourceResponse("text/html", "utf-8", status, "Error",
                    Collections.emptyMap(), new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8))));
        }
        client.onPageFinished(real, url);
    }

    /** The page's text as a reader sees it (the body's, tags gone), and its links by their texts. */
    private String text(String html) {
        Matcher link = LINK.matcher(html);
        while (link.find()) links.put(plain(link.group(2)), link.group(1));
        String body = html.replaceAll("(?is)<head>.*?</head>|<script.*?</script>|<style.*?</style>", " ");
        return plain(body);
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    /** The shown page's text ("" before a page of the stand-in has loaded). */
    public String getPageText() {
        return text;
    }

    /** Whether the shown page has a link whose text is key. */
    public boolean hasLink(String key) {
        return links.containsKey(key);
    }

    /** Taps the page's link whose text is key, as a finger does: the client may take it, else the web view opens it; false when the page has none. */
    public boolean tapLink(String key) {
        String href = links.get(key);
        if (href == null) return false;
        WebViewClient client = getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(real, request(href))) real.loadUrl(href);
        return true;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** A page that could not be reached, as the browser reports it. */
    private static final class ConnectError extends android.webkit.WebResourceError {
        @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
        @Override public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
    }
}
