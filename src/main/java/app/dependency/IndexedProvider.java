/*
 * Returns a new object on each get(), chosen by the fixed index: an interceptor or one of three
 * view models.
 */
package app.dependency;

import defaults.DefaultViewModel;

import app.network.bridge.SignatureViewModel;

import app.transform.TransformViewModel;

import javax.inject.Provider;

/**
 * Creates a new instance of the type selected by index.
 */
public final class IndexedProvider implements Provider {
	public final int index;


	public IndexedProvider(int index) {
		this.index = index;
	}


	@Override
	public Object get() {
		// Any index other than 0, 1 or 2 falls to TransformViewModel.
		switch (index) {
			case 0:
				return new TimeoutHeaderStripInterceptor();
			case 1:
				return new DefaultViewModel();
			case 2:
				return new SignatureViewModel();
			default:
				return new TransformViewModel();
		}
	}
}
