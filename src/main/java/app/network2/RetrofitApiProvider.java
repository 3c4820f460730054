package app.network2;

import callback.FolderSelectionCallback;

import app.di2.Provider;
import app.network.RetrofitClient;

import inject.DependencyProvider;

import mironor.scanner.docs.mironor_ai.data.network.MironorAiApi;
import mironor.scanner.docs.purchase.data.network.PlansApi;

/**
 * kind 0 yields MironorAiApi, and any other value yields PlansApi. Both are built from the same
 * RetrofitClient provider.
 */
public final class RetrofitApiProvider implements Provider {

	public final DependencyProvider retrofitProvider;

	public final int kind;

	public final Object module;

	public RetrofitApiProvider(
			Object module,
			DependencyProvider retrofitProvider,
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
					 // A new service object is created on every get() call.
					 RetrofitClient retrofit = (RetrofitClient) this.retrofitProvider.get();
					 MironorAiApi api = (MironorAiApi) retrofit.create(MironorAiApi.class);
					 // Only this branch passes the created service through checkNotNull.
					 FolderSelectionCallback.checkNotNull(api);
					 return api;
					}
					default: {
					 RetrofitClient retrofit = (RetrofitClient) this.retrofitProvider.get();
					 Object api = retrofit.create(PlansApi.class);
					 return (PlansApi) api;
					}
		 }
	}
}
