package com.lornezo.store.widget.batchDialog;

/**
 * Writes BatchDialog.adapter directly, so that field must stay non-private and in this package.
 */
public final class BatchDialog_MembersInjector implements dagger.b<BatchDialog> {
  private final javax.inject.a<BatchDialogAdapter> adapterProvider;

  public BatchDialog_MembersInjector(javax.inject.a<BatchDialogAdapter> adapterProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.b<BatchDialog> create(javax.inject.a<BatchDialogAdapter> adapterProvider) {  
    return new BatchDialog_MembersInjector(adapterProvider);
  }

  @Override
  public void a(BatchDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.b();
  }

  /**
   * Unlike a(), there is no explicit null check; a null instance fails on the field write.
   */
  public static void injectAdapter(BatchDialog instance, javax.inject.a<BatchDialogAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.b();
  }
}
