package app.common.core.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;

import java.lang.reflect.Type;
import java.util.List;

import app.common.core.errors.ApiError;
import common.util.AppUtils;

/**
 * What the old screens hand to AppUtils.sendRequest with their progress dialog: it closes the dialog, shows a
 * failed call's message, and hands an answer to [onResponse], which shows its message unless a subclass says
 * otherwise.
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
        // Null for callbacks that run with no dialog, such as the launcher's check.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A failed call arrives as an ApiError in obj; anything else is taken as the answer's
        // text.
        if (message.obj instanceof ApiError) {
            onError((ApiError) message.obj);
        } else {
            // String.valueOf turns a null obj into the text "null".
            onResponse(String.valueOf(message.obj));
        }
        return true;
    }

    /** Hands on the answer; by default shows the server's message. */
    protected void onResponse(String json) {
        showMessage(parse(json, "Message", String.class));
    }

    protected void onError(ApiError error) {
        showMessage(error.getMessage());
    }

    protected void showMessage(String message) {
        // An empty title, the message, and a single OK button.
        AppUtils.createAlertDialog(activity, "", message, activity.getString(R.string.ok)).show();
    }

    /** Offers [labels] in [group], a radio button each, with ids 1..n in the list's order, as the screens read them. */
    protected void offer(RadioGroup group, List<String> labels) {
        // Old buttons go first, so a second answer replaces the offer instead of adding to it.
        group.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            RadioButton button = new RadioButton(activity);
            button.setId(i + 1);
            button.setText(labels.get(i));
            group.addView(button);
        }
    }

    protected static <T> T parse(String json, Class<T> type) {
        // A fresh Gson with default settings on each call.
        return new Gson().fromJson(json, type);
    }

    /** The answer's member [name] read as [type] (a list of entities, for one). */
    protected static <T> T parse(String json, String name, Type type) {
        // The answer must be a JSON object, or this throws; a missing member reads as null.
        JsonElement member = JsonParser.parseString(json).getAsJsonObject().get(name);
        return new Gson().fromJson(member, type);
    }
}
