/*
 * Returns one shared static header map for every URL; VideoProxyCache.setDataSource clears and
 * refills it on each call.
 */
package app.proxy;

import java.util.HashMap;
import java.util.Map;

public class HeaderInjector implements j1.b_2 {

    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> a(String url) {
        Map<String, String> h = headers;
        r7.b_2.c("****** proxy addHeaders ****** " + h.size());
        return h;
    }

}
