// Stand-in for the Samsung AI SDK's C2PA (content-credentials) assertion
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). An actions
// assertion, built into JSON for the manifest.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class C2paAssertion {
    private final JSONObject json;

    private C2paAssertion(JSONObject json) {
        this.json = json;
    }

    JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private final List<Action> actions = new ArrayList<>();

        public Builder actions(List<Action> actions) {
            this.actions.clear();
            this.actions.addAll(actions);
            return this;
        }

        public C2paAssertion build() {
            JSONObject json = new JSONObject();
            try {
                JSONArray list = new JSONArray();
                for (Action action : actions) {
                    list.put(action.toJson());
                }
                json.put("label", "c2pa.actions");
                json.put("data", new JSONObject().put("actions", list));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new C2paAssertion(json);
        }
    }
}
