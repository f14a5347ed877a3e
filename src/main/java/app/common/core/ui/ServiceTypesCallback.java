/*
 * Turns the service types in the answer into two parallel lists on the forgot-password screen,
 * names for display and ids as strings, and sets the names as the spinner's items.
 */
package app.common.core.ui;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.selnenia.idm.entities.ServiceTypeGETResponse;
import com.selnenia.idm.entities.ServiceTypes;
import com.selnenia.idm.screens.AccountForgotPasswordActivity;

import java.util.ArrayList;

/**
 * Offers the service types in the screen's spinner: their names shown, their ids as the values.
 */
public class ServiceTypesCallback extends ResponseCallback {

    private final AccountForgotPasswordActivity screen;

    public ServiceTypesCallback(AccountForgotPasswordActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        screen.serviceTypes = parse(json, ServiceTypeGETResponse.class).getServiceTypes();
        // Both lists are rebuilt fresh and filled in the same loop, so spinner position i has its
        // id at serviceTypeValues index i; for example, position 0 shows the first name and stands
        // for the first id.
        screen.serviceTypeNames = new ArrayList<>();
        screen.serviceTypeValues = new ArrayList<>();
        for (ServiceTypes type : screen.serviceTypes) {
            screen.serviceTypeNames.add(type.getServiceTypeName());
            screen.serviceTypeValues.add(String.valueOf(type.getServiceTypeId()));
        }
        screen.serviceTypesSpinner.setAdapter(new ArrayAdapter<>(screen,
                android.R.layout.simple_spinner_dropdown_item, screen.serviceTypeNames));
    }
}
