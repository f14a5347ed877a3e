package app.accounts3;

import keys.KeyFormatter;
import providers.KeyProvider;

public final class AccountViewModelKey implements KeyProvider {
  public static String getKey() {
    // The key is derived from the class name, so renaming the class changes the key.
    return KeyFormatter.format(AccountViewModelClassName.getClassName());
  }
}
