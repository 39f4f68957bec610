package com.lornezo.store.widget.batchDialog;

import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * get() and b() each build a new BatchDialogAdapter and pass it with the injector to
 * MembersInjectors.a.
 */
public final class BatchDialogAdapter_Factory implements d<BatchDialogAdapter> {
  private final dagger.b<BatchDialogAdapter> membersInjector;

  public BatchDialogAdapter_Factory(dagger.b<BatchDialogAdapter> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BatchDialogAdapter b() {  
    return get();
  }

  public BatchDialogAdapter get() {
    return MembersInjectors.a(membersInjector, new BatchDialogAdapter());
  }

  public static d<BatchDialogAdapter> create(dagger.b<BatchDialogAdapter> membersInjector) {  
    return new BatchDialogAdapter_Factory(membersInjector);
  }
}
