/*
 * Supplies BatchDialogAdapter instances to Dagger. Each get call builds a fresh adapter and runs
 * the members injector on it, so callers never share an instance.
 */
package com.lornezo.store.widget.batchDialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * get() builds a new BatchDialogAdapter and passes it with the injector to
 * MembersInjectors.injectMembers.
 */
public final class BatchDialogAdapter_Factory implements Factory<BatchDialogAdapter> {
  private final MembersInjector<BatchDialogAdapter> membersInjector;

  public BatchDialogAdapter_Factory(MembersInjector<BatchDialogAdapter> membersInjector) {  
    // The assert runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BatchDialogAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new BatchDialogAdapter());
  }

  public static Factory<BatchDialogAdapter> create(MembersInjector<BatchDialogAdapter> membersInjector) {  
    return new BatchDialogAdapter_Factory(membersInjector);
  }
}
