/*
 * Shows an account's basket as tabbed pages. The AccountId extra is parsed to an int and handed to
 * BasketPagerAdapter, and the TabLayout is linked to the ViewPager so tabs and pages switch
 * together.
 */
package com.selnenia.idm.screens;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.selnenia.idm.R;
import com.google.android.material.tabs.TabLayout;

import app.common.core.ui.BaseActivity;
import app.common.core.ui.BasketPagerAdapter;

public class ViewBasketActivity extends BaseActivity {
    public ViewPager viewPager;
    public TabLayout tabs;
    public int accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_view_basket);

        super.onCreate(savedInstanceState);

        // The extra must be a decimal string; a missing or non-numeric AccountId makes
        // Integer.parseInt throw, and the screen fails to open.
        accountId = Integer.parseInt(getIntent().getStringExtra("AccountId"));

        getSupportActionBar().setTitle("View Basket");

        viewPager = findViewById(R.id.viewpager);
        BasketPagerAdapter adapter = new BasketPagerAdapter(getSupportFragmentManager(),accountId);
        viewPager.setAdapter(adapter);

        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

    }
}
