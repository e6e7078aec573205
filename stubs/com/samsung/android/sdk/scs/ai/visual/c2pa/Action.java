// Stand-in for the Samsung AI SDK's C2PA (content-credentials) action entry
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). Built into
// JSON for the manifest.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import org.json.JSONException;
import org.json.JSONObject;

public class Action {
    private final JSONObject json;

    private Action(JSONObject json) {
        this.json = json;
    }

    JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private C2paAction action;
        private DigitalSourceType digitalSourceType;
        private String softwareAgent;

        public Builder action(C2paAction action) {
            this.action = action;
            return this;
        }

        public Builder digitalSourceType(DigitalSourceType type) {
            this.digitalSourceType = type;
            return this;
        }

        public Builder softwareAgent(String agent) {
            this.softwareAgent = agent;
            return this;
        }

        public Action build() {
            JSONObject json = new JSONObject();
            try {
                if (action != null) {
                    json.put("action", action.getValue());
                }
                if (digitalSourceType != null) {
                    json.put("digitalSourceType", digitalSourceType.getValue());
                }
                if (softwareAgent != null) {
                    json.put("softwareAgent", softwareAgent);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new Action(json);
        }
    }
}
