/*
 * Supplies ValidateBankDetailUseCase objects, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new use case on each call.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain;

import dagger.internal.Factory;

public final class ValidateBankDetailUseCase_Factory implements Factory<ValidateBankDetailUseCase> {
  @Override
  public ValidateBankDetailUseCase get() {
    return newInstance();
  }

  public static ValidateBankDetailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateBankDetailUseCase newInstance() {
    return new ValidateBankDetailUseCase();
  }

  /**
   * The holder's field is set only when create() first touches the class, so exactly one factory
   * exists.
   */
  private static final class InstanceHolder {
    private static final ValidateBankDetailUseCase_Factory INSTANCE = new ValidateBankDetailUseCase_Factory();
  }
}
