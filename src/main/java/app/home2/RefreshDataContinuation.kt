package app.home2

internal suspend fun HomeViewModel.refreshData(id: String) {
        // The id goes straight to syncUsageRecord, and nothing is returned or stored.
        profileRepository.syncUsageRecord(id)
    }
