package unnamed;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Maps a key of a JSON object. With a runtime it reads the provider the LX script declared under
 * that key ("sources" of the inited event); without one it makes the key's form field
 * "key=value", both parts URL-encoded.
 */
public final class FormEncoder implements Function1<Object, Object> {
    public final JSONObject object;
    public final LxScriptRuntime runtime;

    public FormEncoder(JSONObject object) {
        this(object, null);
    }

    public FormEncoder(JSONObject object, LxScriptRuntime runtime) {
        this.object = object;
        this.runtime = runtime;
    }

    @Override
    public Object invoke(Object key) {
        String name = (String) key;
        try {
            if (runtime == null) {
                return URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(object.optString(name), "UTF-8");
            }
            // A provider: { name, type, actions: [...], qualitys: [...] } as LX scripts send it.
            JSONObject provider = object.optJSONObject(name);
            if (provider == null) {
                provider = new JSONObject();
            }
            return new LxProvider(name, provider.optString("name", name), provider.optString("type"),
                    LxScriptRuntime.nonBlankStrings(provider.optJSONArray("actions")),
                    LxScriptRuntime.nonBlankStrings(provider.optJSONArray("qualitys")));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
