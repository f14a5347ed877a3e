/*
 * Hosts a navigation graph whose Up button is delegated to the nav controller of
 * nav_host_fragment.
 */
package com.selnenia.idm.features.products

import android.os.Bundle
import androidx.navigation.Navigation
import app.binding.ActivityWebViewBinding
import com.selnenia.idm.R

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it takes effect before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }
}
