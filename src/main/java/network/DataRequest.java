package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET of the app's data document: the config keys and the Skin, Maps, Addons and More arrays.
 * Its address is the system property "app.data.url", or the content server on this machine.
 */
public class DataRequest extends StringRequest {
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/data.json";

    public DataRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, dataUrl(), listener, errorListener);
    }

    public static String dataUrl() {
        return System.getProperty("app.data.url", DEFAULT_URL);
    }
}
