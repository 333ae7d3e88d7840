// Stand-in for Split's factory builder (io.split.client:android-client), which no registry here
// serves. There is no Split server to load split definitions from, so the client knows none: it is
// ready at once, and every treatment is the SDK's "control" (what the SDK answers for a split it
// has no definition of).
package io.split.android.client;

import android.content.Context;

import io.split.android.client.api.Key;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public final class SplitFactoryBuilder {

    private static final String CONTROL = "control";

    private SplitFactoryBuilder() {
    }

    /**
     * The token, key, config and context are all ignored here, where the Split SDK uses them to
     * fetch definitions and evaluate for that key.
     */
    public static SplitFactory build(String apiToken, Key key, SplitClientConfig config,
            Context context)
            throws IOException, InterruptedException, TimeoutException, URISyntaxException {
        final SplitClient client = new LocalClient();
        return new SplitFactory() {
            @Override
            public SplitClient client() {
                return client;
            }
        };
    }

    private static final class LocalClient implements SplitClient {
        private volatile boolean destroyed;

        @Override
        public String getTreatment(String split, Map<String, Object> attributes) {
            return CONTROL;
        }

        @Override
        public boolean isReady() {
            return !destroyed;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
