package observer

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import com.example.phonebostercharging.data.repository.CleanFilesRepository
import com.example.phonebostercharging.model.ChildItem
import java.util.concurrent.CountDownLatch

/** Receives the sizes of one launcher app from the hidden getPackageSizeInfo, lists its cache and counts done down. */
class PackageStatsObserver(
    private val repository: CleanFilesRepository,
    private val listAppCache: MutableList<ChildItem>,
    private val resolveInfo: ResolveInfo,
    private val done: CountDownLatch,
) : IPackageStatsObserver.Stub() {
    override fun onGetStatsCompleted(stats: PackageStats, succeeded: Boolean) {
        try {
            repository.addPackage(listAppCache, stats.cacheSize, resolveInfo.activityInfo.packageName)
        } finally {
            done.countDown()
        }
    }
}
