/*
 * Registers WalletViewModel under a string key in two modules. BindsModule puts the view model
 * into a map of ViewModel bindings, and KeyModule adds the same key to a set of strings. The two
 * literals must stay identical so that the map entry and the set entry name the same view model.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a holder for the two modules.
   */
  private WalletViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this value equal to the StringKey on BindsModule.binds.
      return "com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel.WalletViewModel";
    }
  }
}
