// Stand-in for the Samsung AI SDK's C2PA (content-credentials) manifest builder
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). build()
// gives the manifest as JSON text.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class C2paManifest {
    private C2paManifest() {
    }

    public static class Builder {
        private String claimGenerator;
        private final List<C2paAssertion> assertions = new ArrayList<>();

        public Builder claimGenerator(String claimGenerator) {
            this.claimGenerator = claimGenerator;
            return this;
        }

        public Builder addAssertion(C2paAssertion assertion) {
            assertions.add(assertion);
            return this;
        }

        public String build() {
            JSONObject json = new JSONObject();
            try {
                if (claimGenerator != null) {
                    json.put("claim_generator", claimGenerator);
                }
                JSONArray list = new JSONArray();
                for (C2paAssertion assertion : assertions) {
                    list.put(assertion.toJson());
                }
                json.put("assertions", list);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
