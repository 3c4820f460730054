/*
 * Turns the Retrofit instance from the wrapped provider into a typed service proxy on every get(),
 * so each call asks the provider again and creates a fresh proxy.
 */
package app.network2;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

import javax.inject.Provider;

import mironor.scanner.docs.mironor_ai.data.network.MironorAiApi;
import mironor.scanner.docs.purchase.data.network.PlansApi;

/**
 * kind 0 yields MironorAiApi, and any other value yields PlansApi. Both are built from the same
 * Retrofit provider.
 */
public final class RetrofitApiProvider implements Provider {

	public final Provider retrofitProvider;

	public final int kind;

	public final Object module;

	public RetrofitApiProvider(
			Object module,
			Provider retrofitProvider,
			int kind
	) {
		this.kind = kind;
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public final Object get(){
		switch (this.kind){
					case 0: {
					 Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
					 MironorAiApi api = retrofit.create(MironorAiApi.class);
					 // Throws if create returned null; the default branch makes no such check.
					 Preconditions.checkNotNullFromProvides(api);
					 return api;
					}
					default: {
					 Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
					 // Retrofit.create returns a proxy typed by the class passed in, so the cast
					 // matches it.
					 Object api = retrofit.create(PlansApi.class);
					 return (PlansApi) api;
					}
		 }
	}
}
