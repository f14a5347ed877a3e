/*
 * Reads the basket entries from the answer's "Basket" member, keeps them on the screen and offers
 * each as a radio button, in list order, so button ids follow the basket index plus one.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.Basket;
import com.selnenia.idm.screens.RenewFromBasketActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the serials in the account's basket (the answer's "Basket"), a radio button each.
 */
public class RenewBasketResponseHandler extends ResponseCallback {

    private final RenewFromBasketActivity screen;

    public RenewBasketResponseHandler(RenewFromBasketActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        screen.baskets = parse(json, "Basket", new TypeToken<List<Basket>>() { }.getType());
        List<String> labels = new ArrayList<>();
        for (Basket basket : screen.baskets) {
            // Unlike the plan lists, this label adds the dollar sign itself, so plan "Gold" with
            // price 20 reads "Gold - $20".
            labels.add(basket.getPlan() + " - $" + basket.getPrice());
        }
        offer(screen.basketRadioGroup, labels);
    }
}
