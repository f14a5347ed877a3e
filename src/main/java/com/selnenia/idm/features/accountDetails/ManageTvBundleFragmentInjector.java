/*
 * HiltManageTvBundleFragment casts its generated component to this type and calls it on attach.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for ManageMyTvBundleFragment
public interface ManageTvBundleFragmentInjector {
  void injectManageTvBundleFragment(ManageMyTvBundleFragment fragment);
}
