package app.common.core.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;

import java.lang.reflect.Type;

import app.common.core.errors.ApiError;
import common.util.AppUtils;

/**
 * What the old screens hand to AppUtils.sendRequest with their progress dialog: it closes the dialog, shows a
 * failed call's message, and hands an answer to [onResponse].
 */
public abstract class ResponseCallback implements Handler.Callback {

    protected final Activity activity;
    private final ProgressDialog progressDialog;

    protected ResponseCallback(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (message.obj instanceof ApiError) {
            onError((ApiError) message.obj);
        } else {
            onResponse(String.valueOf(message.obj));
        }
        return true;
    }

    protected abstract void onResponse(String json);

    protected void onError(ApiError error) {
        showMessage(error.getMessage());
    }

    protected void showMessage(String message) {
        AppUtils.createAlertDialog(activity, "", message, activity.getString(R.string.ok)).show();
    }

    protected static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The answer's member [name] read as [type] (a list of entities, for one). */
    protected static <T> T parse(String json, String name, Type type) {
        JsonElement member = JsonParser.parseString(json).getAsJsonObject().get(name);
        return new Gson().fromJson(member, type);
    }
}
