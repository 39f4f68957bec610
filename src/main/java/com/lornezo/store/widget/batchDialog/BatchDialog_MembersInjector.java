/*
 * Fills BatchDialog's package-visible adapter field from a Provider. injectMembers rejects a null
 * dialog with a NullPointerException, while the static injectAdapter takes the provider as an
 * argument. Every call asks the provider again, so whether dialogs share an adapter depends on
 * that provider.
 */
package com.lornezo.store.widget.batchDialog;

public final class BatchDialog_MembersInjector implements dagger.MembersInjector<BatchDialog> {
  private final javax.inject.Provider<BatchDialogAdapter> adapterProvider;

  public BatchDialog_MembersInjector(javax.inject.Provider<BatchDialogAdapter> adapterProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<BatchDialog> create(javax.inject.Provider<BatchDialogAdapter> adapterProvider) {  
    return new BatchDialog_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BatchDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }

  /**
   * Unlike injectMembers(), there is no explicit null check; a null instance fails on the field write.
   */
  public static void injectAdapter(BatchDialog instance, javax.inject.Provider<BatchDialogAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }
}
