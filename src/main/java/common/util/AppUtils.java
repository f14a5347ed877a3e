package common.util;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.navigation.NavDeepLinkBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.PaymentData;
import com.selnenia.idm.ServiceData.SettingsGETData;
import com.selnenia.idm.entities.SettingsGETResponse;
import com.selnenia.idm.features.products.WebViewActivity;
import com.selnenia.idm.features.products.WebViewArgs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.common.core.errors.ApiError;
import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.core.AppModule;
import app.resource.PreferencesProvider;
import app.ui.dialog.AlertDialogBuilder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The old screens' helpers: sending their signed requests to the REST server, and their dialogs.
 */
public final class AppUtils {
    /**
     * One client for every request, so they share its connection pool and threads.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private AppUtils() {
    }

    /** The REST server's address: the string api_base_url, or the app's preference of that name. */
    public static String baseUrl(Context context) {
        // A stored preference overrides the built-in address.
        return PreferencesProvider.INSTANCE.preferencesFor(context)
                .getString(AppModule.API_BASE_URL_KEY, context.getString(R.string.api_base_url));
    }

    private static Request post(Context context, RequestHelper.Request request) {
        // The path is joined by plain concatenation with no separator, so the base address must
        // end with '/'.
        return new Request.Builder().url(baseUrl(context) + request.path)
                .post(RequestBody.create(GSON.toJson(request.body), JSON)).build();
    }

    /**
     * Posts the request's body as JSON to its operation at the REST server and hands [callback], on the main
     * thread, a message whose obj is the answer's text, or an ApiError when the call fails.
     */
    public static void sendRequest(Context context, RequestHelper.Request request, Handler.Callback callback) {
        // OkHttp calls back on its own threads. The handler moves the result to the main thread
        // for the callback.
        final Handler handler = new Handler(Looper.getMainLooper(), callback);
        HTTP.newCall(post(context, request)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure carries code 0, which no HTTP status uses.
                handler.obtainMessage(0, new ApiError(0, e.getMessage())).sendToTarget();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read in full before the status check, so an error answer's body can still be
                // parsed for its message.
                String body = response.body().string();
                handler.obtainMessage(0, response.isSuccessful() ? body : error(response.code(), body)).sendToTarget();
            }
        });
    }

    /** The server's error answer, {"error": {"message": ...}}, as an ApiError. */
    private static ApiError error(int code, String body) {
        String message = "Error " + code;
        try {
            // Any other shape (not JSON, no error object, no message) throws here and leaves
            // "Error <code>", for example "Error 500".
            JsonElement error = JsonParser.parseString(body).getAsJsonObject().get("error");
            message = error.getAsJsonObject().get("message").getAsString();
        } catch (RuntimeException notTheServersError) {
            // the status alone says what went wrong
        }
        return new ApiError(code, message);
    }

    /** The settings of the server (VAT, support contacts), or null when they can't be had. Blocks: call it off the main thread. */
    public static SettingsGETResponse getSettings(Context context) {
        // Signed over the operation name alone, so no session is needed.
        RequestHelper.Request request = RequestHelper.ServiceRequests.settingsGet("",
                new SettingsGETData(getDeviceInfo(), signHash("SettingsGET")));
        // try-with-resources closes the response on every path.
        try (Response response = HTTP.newCall(post(context, request)).execute()) {
            // A non-2xx answer gives null, as a network failure does.
            return response.isSuccessful() ? GSON.fromJson(response.body().string(), SettingsGETResponse.class) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The signature of a request: the SHA-256 of [text], in hex. Each operation signs its own text. */
    public static String signHash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex digits per byte, so the 32-byte digest becomes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** The SourceNameId every request carries: the system the app runs on. */
    public static String getDeviceInfo() {
        // For example "Android 13".
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The device's push token (OneSignal's player id), or null while OneSignal has none. */
    public static String getDeviceToken() {
        OSDeviceState state = OneSignal.getDeviceState();
        return state == null ? null : state.getUserId();
    }

    /**
     * [extras] (AccountId, PaymentTypeId, ServiceTypeId, Clienturl) with what opens their payment page in this
     * version's web view (WebViewActivity's graph deep-linked to its page): the REST server's ePay page, asked for
     * PaymentData's fields and the profile, signed like the account requests.
     */
    public static Bundle paymentPage(Context context, Bundle extras) {
        UserSession session = UserSession.getInstance(context);
        // Integer.valueOf throws NumberFormatException when an id is missing or not a number. This
        // signature hashes the token first and then the profile id.
        PaymentData data = new PaymentData(extras.getString("Clienturl"), Integer.valueOf(extras.getString("AccountId")),
                Integer.valueOf(extras.getString("PaymentTypeId")), Integer.valueOf(extras.getString("ServiceTypeId")),
                signHash(session.getToken() + session.getProfileId()));
        // ProfileId comes first, then every field Gson writes for PaymentData. Gson omits null
        // fields by default, so they are not sent.
        Uri.Builder url = Uri.parse(baseUrl(context) + "ePay/Payment").buildUpon()
                .appendQueryParameter("ProfileId", session.getProfileId());
        for (Map.Entry<String, JsonElement> field : ((JsonObject) GSON.toJsonTree(data)).entrySet()) {
            url.appendQueryParameter(field.getKey(), field.getValue().getAsString());
        }
        // Only the first intent's extras are merged in. [extras] is changed in place and returned.
        extras.putAll(new NavDeepLinkBuilder(context).setComponentName(WebViewActivity.class).setGraph(R.navigation.nav_web_view)
                .setDestination(R.id.webViewFragment).setArguments(new WebViewArgs(url.toString(), "Payment").toBundle())
                .createTaskStackBuilder().editIntentAt(0).getExtras());
        return extras;
    }

    /** A message with one button that closes it. */
    public static Dialog createAlertDialog(Context context, String title, String message, String ok) {
        // With a null listener the button only closes the dialog.
        return new AlertDialogBuilder(context, 0).setTitle(title).setMessage(message).setPositiveButton(ok, null).create();
    }

    /** A question with two buttons; each closes it and calls its callback. */
    public static Dialog createConfirmDialog(Context context, String title, String message, String yes, String no,
                                             final Handler.Callback yesCallback, final Handler.Callback noCallback) {
        // Each callback gets an empty message. Which callback runs is the only thing it learns.
        return new AlertDialogBuilder(context, 0).setTitle(title).setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> yesCallback.handleMessage(Message.obtain()))
                .setNegativeButton(no, (dialog, which) -> noCallback.handleMessage(Message.obtain()))
                .create();
    }

    /** A reseller's name, address and phone, with a button that closes it and one for directions; each calls its callback. */
    public static Dialog showDirectionsDialog(Context context, String name, String address, String phone, String done,
                                              String directions, final Handler.Callback doneCallback,
                                              final Handler.Callback directionsCallback) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0).setTitle(name).setMessage(address + "\n" + phone)
                .setPositiveButton(done, (dialog, which) -> doneCallback.handleMessage(Message.obtain()));
        builder.setSecondPositiveButton(directions, (dialog, which) -> directionsCallback.handleMessage(Message.obtain()));
        return builder.create();
    }
}
