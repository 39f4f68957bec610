/*
 * Fills the QR activity's injected fields for Dagger. The base activity's version updater and the
 * toolbar activity's toolbar helper are set through those classes' static injectors, and the
 * presenter is set directly, each from its own provider. Instances are built through the static
 * create() factory. injectMembers must run before onCreate touches the presenter.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderQRActivityMembersInjector implements MembersInjector<OrderQRActivity> {
	private final Provider<VersionUpdater> versionUpdaterProvider;
	private final Provider<ToolbarHelper>  toolbarHelperProvider;
	private final Provider<OrderQRPresenter> presenterProvider;

	public OrderQRActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider,
	                                      Provider<ToolbarHelper> toolbarHelperProvider,
	                                      Provider<OrderQRPresenter> presenterProvider) {
		// These asserts only check anything when JVM assertions are enabled. Otherwise a null
		// provider is stored and fails later in injectMembers.
		assert versionUpdaterProvider != null;
		this.versionUpdaterProvider = versionUpdaterProvider;
		assert toolbarHelperProvider != null;
		this.toolbarHelperProvider = toolbarHelperProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OrderQRActivity> create(Provider<VersionUpdater> versionUpdaterProvider,
	                                                      Provider<ToolbarHelper> toolbarHelperProvider,
	                                                      Provider<OrderQRPresenter> presenterProvider) {
		return new OrderQRActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider,
				presenterProvider);
	}

	@Override
	public void injectMembers(OrderQRActivity instance) {
		// An explicit null check, so a null instance gives a clear message rather than failing on
		// the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Superclass fields are injected first, in the order of the class hierarchy, before the
		// presenter.
		BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
		ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
		instance.presenter = presenterProvider.get();
	}

	/**
	 * Static entry that sets only the presenter, with the same effect as the last step of
	 * injectMembers.
	 */
	public static void injectPresenter(OrderQRActivity instance,
	                                   Provider<OrderQRPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
