/*
 * Supplies BalanceRecyclerAdapter objects, which need no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new adapter on every call.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.adapters;

import dagger.internal.Factory;

public final class BalanceRecyclerAdapter_Factory implements Factory<BalanceRecyclerAdapter> {
  @Override
  public BalanceRecyclerAdapter get() {
    return newInstance();
  }

  public static BalanceRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceRecyclerAdapter newInstance() {
    return new BalanceRecyclerAdapter();
  }

  /**
   * The nested class delays building the shared factory until create() first reads INSTANCE, and
   * then it is built only once.
   */
  private static final class InstanceHolder {
    private static final BalanceRecyclerAdapter_Factory INSTANCE = new BalanceRecyclerAdapter_Factory();
  }
}
