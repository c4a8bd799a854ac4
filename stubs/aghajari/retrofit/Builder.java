// Stand-in for the Retrofit library for B4A (aghajari.retrofit), handing on to Square's Retrofit:
// the settings of the client. The system property gallero.server, where set, takes the place of
// the base URL that the code gives, to point the app at a server on this machine.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl;
    boolean cache, cookies, unsafe;
    String contentType;

    public Builder Initialize(BA ba) {
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = System.getProperty("gallero.server", url);
        return this;
    }

    public void addCache(boolean cache) {
        this.cache = cache;
    }

    public void addCookie(boolean cookies) {
        this.cookies = cookies;
    }

    public void UnsafeMode(boolean unsafe) {
        this.unsafe = unsafe;
    }

    public void ContentType(String contentType) {
        this.contentType = contentType;
    }
}
