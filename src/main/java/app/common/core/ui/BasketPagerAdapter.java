/*
 * Pages one account's basket in two tabs, where a tab's position doubles as the request's Active
 * flag: tab 0 asks for Active 0 and tab 1 for Active 1. getItem hands the account id and that flag
 * to a fresh BasketPage through its arguments. Each page, when its view is created, posts
 * AccountGETSerialINBasket signed with the session's user name and profile id, then fills a
 * ListView from the answer's "Basket" list.
 */
package app.common.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.ServiceData.AccountGETSerialINBasketData;
import com.selnenia.idm.entities.Basket;

import java.util.ArrayList;
import java.util.List;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import common.util.AppUtils;

/**
 * An account's basket in two tabs: the serials not activated yet (Active 0) and those activated (Active 1).
 */
public class BasketPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order matters: a title's index is the Active value sent for that tab, so reordering the
     * titles swaps which serials each tab shows.
     */
    private static final String[] TITLES = {"In basket", "Activated"};
    private final int accountId;

    public BasketPagerAdapter(FragmentManager fragmentManager, int accountId) {
        // Only the current page is moved to the resumed state; this mode does not change which
        // pages get created.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.accountId = accountId;
    }

    @Override
    public Fragment getItem(int position) {
        BasketPage page = new BasketPage();
        Bundle args = new Bundle();
        args.putInt("AccountId", accountId);
        // position is 0 or 1 because getCount returns TITLES.length, and it is sent unchanged as
        // Active.
        args.putInt("Active", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** One tab: the serials of the basket with its Active flag, signed like RenewFromBasketActivity's request. */
    public static class BasketPage extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Created before the request so the callback can fill it when the answer arrives,
            // after this method has already returned the view.
            final ListView list = new ListView(requireContext());
            UserSession session = UserSession.getInstance(requireContext());
            // Constructed only to fill RequestHelper's static fields; the static factory used
            // below does not read them.
            new RequestHelper();
            // parseInt throws if the session has no profile id, so the page needs a signed-in
            // session. The hash input is the user name followed by the profile id, e.g. "user" and
            // "42" give "user42".
            AccountGETSerialINBasketData data = new AccountGETSerialINBasketData(requireArguments().getInt("AccountId"),
                    Integer.parseInt(session.getProfileId()), AppUtils.getDeviceInfo(),
                    AppUtils.signHash(String.format("%s%s", session.getUserName(), session.getProfileId())),
                    requireArguments().getInt("Active"));
            AppUtils.sendRequest(requireContext(), RequestHelper.ServiceRequests.accountGetSerialInBasket("", data),
                    new ResponseCallback(requireActivity(), null) {
                        @Override
                        protected void onResponse(String json) {
                            List<Basket> baskets = parse(json, "Basket", new TypeToken<List<Basket>>() { }.getType());
                            List<String> serials = new ArrayList<>();
                            for (Basket basket : baskets) {
                                // One row per basket entry: the plan, the price after "$", and the
                                // PIN code on a second line.
                                serials.add(basket.getPlan() + " - $" + basket.getPrice() + "\n" + basket.getPincode());
                            }
                            list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, serials));
                        }
                    });
            return list;
        }
    }
}
