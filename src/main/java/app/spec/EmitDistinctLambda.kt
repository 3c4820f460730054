package app.spec

import kotlinx.coroutines.flow.FlowCollector

// Emits the first value that differs from the default state, or the default state when all values match it.
@JvmField
val EmitDistinctLambda: suspend FlowCollector<BankListAdapter>.(values: Array<out BankListAdapter?>) -> Unit =
    { values -> emit(values.firstOrNull { it != DefaultBankListAdapter } ?: DefaultBankListAdapter) }
