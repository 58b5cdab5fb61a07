package observer

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import com.example.phonebostercharging.data.repository.CleanFilesRepository
import com.example.phonebostercharging.model.ChildItem

/** Receives the sizes of one launcher app from the hidden getPackageSizeInfo and lists its cache. */
class PackageStatsObserver(
    private val repository: CleanFilesRepository,
    private val listAppCache: MutableList<ChildItem>,
    private val resolveInfo: ResolveInfo,
) : IPackageStatsObserver.Stub() {
    override fun onGetStatsCompleted(stats: PackageStats, succeeded: Boolean) {
        repository.addPackage(listAppCache, stats.cacheSize, resolveInfo.activityInfo.packageName)
    }
}
