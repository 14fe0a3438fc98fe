// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), which the registry does not serve: a small
// working HTTP client with only the members the app calls. It does a real GET, parses the body
// with Gson and answers on an Observable subscribed on the io scheduler.
// Setting: the system property "rxhttp.base" (e.g. http://127.0.0.1:8080) sends every request to
// that address, keeping the path and query, so no run leaves this machine.
package rxhttp.wrapper.param;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rxhttp.wrapper.utils.GsonUtil;

public class RxHttp {

    private final StringBuilder url;

    private RxHttp(String url) {
        this.url = new StringBuilder(url);
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public RxHttp add(String key, Object value) {
        // The value goes in unencoded, where RxHttp URL-encodes it; fetch escapes only spaces.
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(value == null ? "" : value);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> GsonUtil.<T>getObject(fetch(), type))
                .subscribeOn(Schedulers.io());
    }

    private String fetch() throws Exception {
        URI given = URI.create(url.toString().replace(" ", "%20"));
        String base = System.getProperty("rxhttp.base");
        URI target = base == null ? given : URI.create(base + given.getRawPath()
                + (given.getRawQuery() == null ? "" : "?" + given.getRawQuery()));
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toASCIIString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
