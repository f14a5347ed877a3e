/*
 * Contract that lets a component fill a FaqFragment's dependencies with one inject call.
 */
package app.faq;

import com.selnenia.idm.features.faq.FaqFragment;

public interface FaqFragmentInjector {
  void inject(FaqFragment faqFragment);
}
