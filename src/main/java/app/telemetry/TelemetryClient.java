/*
 * Client for the telemetry API. A shared Api descriptor is built once when the class loads, and
 * each sendTelemetry call builds a non-auto-resolving call with one required feature and a
 * callback holding the supplied builder. It then runs that call through the inherited execute.
 */
package app.telemetry;

import android.content.Context;

import app.ads.manager.MultiCallback;
import app.call.ApiCall;
import app.client.ApiClient;
import app.client.ClientSettings;
import app.dialog.ButtonClickListener;
import app.dialog.StatusDialogBuilder;
import app.feature.Feature;
import app.keys.ClientToken;
import app.status.StatusDialog;
import app.tasks.Api;

public final class TelemetryClient extends ApiClient {
    public static final Api API;

    static {
        ClientToken token = new ClientToken();
        ClientKey key = new ClientKey(0);
        API = new Api("ClientTelemetry.API", key, token);
    }

    public TelemetryClient(Context context) {
        super(context, API, ButtonClickListener.DEFAULT, ClientSettings.DEFAULT);
    }

    public final StatusDialog sendTelemetry(StatusDialogBuilder statusBuilder) {
        ApiCall builder = new ApiCall();
        builder.features = new Feature[]{com.bumptech.glide.d_2.k};
        builder.autoResolve = false;
        builder.callback = new MultiCallback(15, statusBuilder);
        // The configured builder is copied into a fresh ApiCall, which execute receives together
        // with the value 2.
        return execute(2, new ApiCall(builder, (Feature[]) builder.features, builder.autoResolve, builder.methodKey));
    }
}
