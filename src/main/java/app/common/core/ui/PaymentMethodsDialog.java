package app.common.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.selnenia.idm.entities.PayMethod;
import com.selnenia.idm.features.products.WebViewActivity;
import com.selnenia.idm.screens.RefillActivity;
import com.selnenia.idm.screens.RenewPlanActivity;
import com.selnenia.idm.screens.ServiceRenewalActivity;

import java.util.ArrayList;
import java.util.List;

import common.util.AppUtils;

/**
 * The ways to pay for an action on an account (renew, addpause, addcredits, refill, or a service), a button each.
 * A prepaid card (method 1) pays a refill or a service by its PIN at once; the renewals first pick their plan;
 * other methods pay a refill after picking it, and a service on the payment page (this version's web view).
 */
public class PaymentMethodsDialog extends DialogFragment {

    private List<PayMethod> payMethods;
    private String accountId, actionName, accountTypeName;
    private Integer productId, actionType;

    /** [productId] is what a refill or a service pays for; [actionType] the payment type of the payment page. */
    public void setData(List<PayMethod> payMethods, String accountId, Integer productId, Integer actionType,
                        String actionName, String accountTypeName) {
        this.payMethods = payMethods;
        this.accountId = accountId;
        this.productId = productId;
        this.actionType = actionType;
        this.actionName = actionName;
        this.accountTypeName = accountTypeName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Made again by the system (after a rotation): the data comes back from the saved state.
            setData((List<PayMethod>) savedInstanceState.getSerializable("payMethods"), savedInstanceState.getString("accountId"),
                    (Integer) savedInstanceState.getSerializable("productId"), (Integer) savedInstanceState.getSerializable("actionType"),
                    savedInstanceState.getString("actionName"), savedInstanceState.getString("accountTypeName"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("payMethods", new ArrayList<>(payMethods));
        outState.putString("accountId", accountId);
        outState.putSerializable("productId", productId);
        outState.putSerializable("actionType", actionType);
        outState.putString("actionName", actionName);
        outState.putString("accountTypeName", accountTypeName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout methods = new LinearLayout(requireContext());
        methods.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText("Payment Methods\n" + accountTypeName);
        methods.addView(title);
        for (final PayMethod method : payMethods) {
            Button button = new Button(requireContext());
            button.setText(method.getPaymentMethodName());
            button.setOnClickListener(v -> pay(method.getPaymentMethodId()));
            methods.addView(button);
        }
        return methods;
    }

    private void pay(Integer methodId) {
        Bundle extras = new Bundle();
        extras.putString("AccountId", accountId);
        Class<?> next;
        boolean now = actionName.equals("refill") || actionName.equals("service");
        if (now && methodId == 1) {
            next = ServiceRenewalActivity.class;
            extras.putString("ServiceTypeId", String.valueOf(productId));
            extras.putString("PaymentMode", actionName);
        } else if (actionName.equals("refill")) {
            next = RefillActivity.class;
        } else if (now) {
            next = WebViewActivity.class;
            extras.putString("PaymentTypeId", String.valueOf(actionType));
            extras.putString("ServiceTypeId", String.valueOf(productId));
            AppUtils.paymentPage(requireContext(), extras);
        } else {
            next = RenewPlanActivity.class;
            extras.putString("PaymentTypeId", String.valueOf(actionType));
            extras.putString("PaymentMethodId", String.valueOf(methodId));
            extras.putString("PaymentMode", actionName);
        }
        android.app.Activity activity = requireActivity();
        dismiss();
        activity.startActivity(new Intent(activity, next).putExtras(extras));
    }
}
