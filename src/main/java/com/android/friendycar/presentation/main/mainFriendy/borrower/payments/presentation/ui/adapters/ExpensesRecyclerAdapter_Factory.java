/*
 * Produces ExpensesRecyclerAdapter objects, which take no dependencies. The factory therefore has
 * no fields, and create() returns one shared factory.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters;

import dagger.internal.Factory;

public final class ExpensesRecyclerAdapter_Factory implements Factory<ExpensesRecyclerAdapter> {
  @Override
  public ExpensesRecyclerAdapter get() {
    return newInstance();
  }

  public static ExpensesRecyclerAdapter_Factory create() {
    // The nested holder class is initialised on first access, so INSTANCE is built once and
    // thread-safely, while get() still returns a new adapter each time.
    return InstanceHolder.INSTANCE;
  }

  public static ExpensesRecyclerAdapter newInstance() {
    return new ExpensesRecyclerAdapter();
  }

  private static final class InstanceHolder {
    private static final ExpensesRecyclerAdapter_Factory INSTANCE = new ExpensesRecyclerAdapter_Factory();
  }
}
