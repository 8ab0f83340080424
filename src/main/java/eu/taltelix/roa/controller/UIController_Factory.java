/*
 * Builds a UIController for Dagger, passing it a RoaConfig. get() asks the stored provider for a
 * fresh RoaConfig on every call, and the static helpers build the controller without needing a
 * factory instance.
 */
package eu.taltelix.roa.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIController_Factory implements Factory<UIController> {
  private final Provider<RoaConfig> roaConfigProvider;

  public UIController_Factory(Provider<RoaConfig> roaConfigProvider) {
    this.roaConfigProvider = roaConfigProvider;
  }

  @Override
  public UIController get() {
    return provideInstance(roaConfigProvider);
  }

  public static UIController provideInstance(Provider<RoaConfig> roaConfigProvider) {
    return new UIController(roaConfigProvider.get());
  }

  public static UIController_Factory create(Provider<RoaConfig> roaConfigProvider) {
    return new UIController_Factory(roaConfigProvider);
  }

  /**
   * Uses the RoaConfig it is given and never touches a provider.
   */
  public static UIController newUIController(RoaConfig roaConfig) {
    return new UIController(roaConfig);
  }
}
