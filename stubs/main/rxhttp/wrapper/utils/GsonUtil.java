// Stand-in for RxHttp's GsonUtil (rxhttp.wrapper.utils.GsonUtil), which the registry does not
// serve: parses JSON into the given type with Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T getObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
