// Stand-in for the Retrofit library for B4A (aghajari.retrofit), handing on to Square's Retrofit:
// the client that the Builder's settings make.
package aghajari.retrofit;

import android.annotation.SuppressLint;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Retrofit {
    BA ba;
    Builder builder;
    retrofit2.Retrofit retrofit;

    public void Initialize(BA ba, Builder builder) throws Exception {
        this.ba = ba;
        this.builder = builder;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (builder.cache)
            client.cache(new Cache(new File(ba.context.getCacheDir(), "retrofit"), 10 * 1024 * 1024));
        if (builder.cookies)
            client.cookieJar(new CookieJar() {
                private final List<Cookie> cookies = new ArrayList<Cookie>();

                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
                    cookies.addAll(received);
                }

                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> matching = new ArrayList<Cookie>();
                    for (Cookie c : cookies)
                        if (c.matches(url))
                            matching.add(c);
                    return matching;
                }
            });
        if (builder.unsafe) {
            X509TrustManager trustAll = new X509TrustManager() {
                @SuppressLint("TrustAllX509TrustManager")
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @SuppressLint("TrustAllX509TrustManager")
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new X509TrustManager[] {trustAll}, new SecureRandom());
            client.sslSocketFactory(ssl.getSocketFactory(), trustAll).hostnameVerifier((host, session) -> true);
        }
        // callbackExecutor(Runnable::run) runs each Callback on OkHttp's worker thread, unlike
        // Square's Retrofit default on Android, which posts callbacks to the main thread;
        // Amir_RetrofitRequest.raise therefore posts its events to BA.handler.
        retrofit = new retrofit2.Retrofit.Builder().baseUrl(builder.baseUrl + "/").client(client.build())
                .callbackExecutor(Runnable::run).build();
    }
}
