/*
 * Runs a resolver scan by splitting the resolver file round-robin into per-worker stage files and
 * scanning the non-empty ones concurrently. Workers share one lock, the WorkerProgress array, both
 * resolver sets, the failures list and a ThrottleState. publishProgress and buildResult read these
 * under the same lock to form ScanProgress snapshots. Stage files are written and closed before
 * any worker starts. The final result is built only after every worker finishes, then written,
 * published, followed by checkpoint cleanup, finishScan and stopSelf.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import shop.whitezia.client.scan.WhiteZiaScanService
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class ResolverScanJob(
    private val scanService: WhiteZiaScanService,
    private val scanId: String,
    private val primarySources: List<String>,
    private val secondarySources: List<String>,
    private val resolverFile: File,
    private val workerCount: Int,
    private val minResolvers: Int,
    private val maxResolvers: Int,
    private val scanName: String,
    private val scope: ScanSession,
    private val scanRepo: ScanRepository
) {

    suspend fun run(scope: CoroutineScope) {
        // The scanner executable is resolved once and handed to every worker.
        val scannerExecutable = this.scanService.scannerRuntime.value.executable()
        // Each scan gets its own directory under noBackupFilesDir/stormdns/scan/<scanId>.
        val scanDir = File(
            File(this.scanService.applicationContext.noBackupFilesDir, "stormdns/scan"),
            scanId
        ).apply { mkdirs() }
        // LinkedHashSet drops duplicates and keeps first-seen order.
        val preferredResolvers: LinkedHashSet<String> =
            ResolverStore.normalize(primarySources).toCollection(LinkedHashSet())
        // Entries already in the preferred set are removed, so the two sets never overlap.
        val secondaryResolvers: LinkedHashSet<String> =
            ResolverStore.normalize(secondarySources).filter { it !in preferredResolvers }.toCollection(LinkedHashSet())
        // Clamping to at least 1 keeps the modulo on the bucket line from dividing by zero.
        val workerCount = if (workerCount < 1) 1 else workerCount
        val workDirs = ArrayList<File>(workerCount)
        for (workerIndex in 0 until workerCount) {
            workDirs.add(
                File(scanDir, "worker-${workerIndex + 1}").apply { mkdirs() }
            )
        }
        val stageFiles = ArrayList<File>(workDirs.size).apply {
            workDirs.forEach { dir ->
                add(File(dir, "resolvers.txt"))
            }
        }
        // Distribute the non-empty, non-comment lines round-robin over the worker files.
        val stageReached = IntArray(workerCount)
        // Writers open lazily, so a bucket that receives no lines never gets a stage file.
        val bufferedWriters = arrayOfNulls<BufferedWriter>(workerCount)
        try {
            resolverFile.useLines { lines ->
                var stageIndex = 0
                lines.forEach { raw ->
                    val trimmed = raw.trim()
                    // Blank lines and lines starting with # are not counted and do not advance the
                    // round-robin index.
                    if (trimmed.isEmpty() || trimmed.startsWith("#")) return@forEach
                    val bucket = stageIndex % workerCount
                    val writer = bufferedWriters[bucket]
                        ?: BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(stageFiles[bucket]), Charsets.UTF_8
                            ), 8192
                        ).also { bufferedWriters[bucket] = it }
                    // The separator goes only before later entries, so files carry no trailing
                    // newline.
                    if (stageReached[bucket] > 0) writer.newLine()
                    writer.write(trimmed)
                    stageReached[bucket]++
                    stageIndex++
                }
            }
        } finally {
            // Closing flushes each buffer, and it also runs when reading fails.
            bufferedWriters.forEach { it?.close() }
        }

        val workerJobs = ArrayList<WorkerChunk>()
        var workerIndex = 0
        // workerIndex moves in step with w; chunkIndex is 1-based to match the worker-N directory
        // names.
        for (w in 0 until workerCount) {
            val chunkSize = stageReached[w]
            val givenDir = workDirs[workerIndex]
            val givenFile = stageFiles[workerIndex]
            val chunkIndex = workerIndex + 1

            // Empty buckets only occur when there are fewer lines than workers. They are skipped,
            // so chunk indexes can have gaps at the end.
            if (chunkSize <= 0) {
                givenFile.delete()
                workerIndex = chunkIndex
                continue
            }

            workerJobs.add(
                WorkerChunk(
                    index = chunkIndex,
                    dir = givenDir,
                    file = givenFile,
                    lineCount = chunkSize
                )
            )
            workerIndex = chunkIndex
        }

        // Stats are indexed by position in workerJobs, the same index passed to scanResolverChunk,
        // not by chunk index.
        val workerStats = Array(workerJobs.size) {
            val resolved = workerJobs[it]
            WorkerProgress().let { stat ->
                stat.total = resolved.lineCount
                stat.checked = 0
                stat.valid = 0
                stat.failed = 0
                stat
            }
        }
        val failures = ArrayList<String>()
        val lock = Any()
        // The starting count covers resolvers already known from the sources.
        val preferredCount = preferredResolvers.size + secondaryResolvers.size
        val count = maxOf(minResolvers, preferredCount)
        val resolverTotal = workerJobs.sumOf { it.lineCount }
        // With 3 preferred and 2 secondary, minResolvers 0, 100 staged lines and maxResolvers 50:
        // count = 5 and total = max(50, 105) = 105.
        val total = maxOf(maxResolvers, count + resolverTotal)
        val startTime = System.currentTimeMillis()

        val progressKernel = ThrottleState()
        if (preferredResolvers.isNotEmpty()) {
            // Preferred resolvers are stored as valid before any scanning.
            ResolverStore.saveValid(scanService.applicationContext, preferredResolvers)
        }

        // With nothing to scan, a completed result is written and published, the checkpoint is
        // removed, and the service stops without starting workers.
        if (workerJobs.isEmpty()) {
            val noWorkerResult = buildResult(
                count, workerStats, total, preferredResolvers, secondaryResolvers, scanId, scanName,
                workerJobs, startTime, failures, "completed", "Resolver file is empty"
            )
            WhiteZiaScanService.writeResult(
                this.scanService,
                scanDir,
                noWorkerResult
            )
            scanService.updateProgress(noWorkerResult)
            val ctx = this@ResolverScanJob.scanService.applicationContext
            // The checkpoint is deleted only for a non-blank id that matches idPattern.
            if (!scanId.isBlank() && ScanCheckpoints.idPattern.matches(scanId)) {
                ScanCheckpoints.file(ctx, scanId).delete()
            }
            scanService.finishScan()
            scanService.stopSelf()
            return
        }

        // The first update is forced so it bypasses the 750 ms throttle.
        publishProgress(
            scanService, lock, progressKernel, count, workerStats, total, preferredResolvers, secondaryResolvers,
            scanId, scanName, workerJobs, startTime, failures,
            state = "running",
            activity = "Scanning $resolverTotal resolvers",
            forceUpdate = true
        )

        // One worker per chunk; each reports whether it finished successfully.
        val workerResults = workerJobs.mapIndexed { index, workerBucket ->
            scope.async(Dispatchers.IO) {
                // The run parameter scope launches the coroutines, while the ScanSession field is
                // passed by qualified name because the parameter shadows it. awaitAll throws if
                // any worker throws, so the summary only runs once all have returned.
                scanResolverChunk(
                    scanService, workerBucket, scannerExecutable, this@ResolverScanJob.scope, scanRepo, lock,
                    index, workerStats, preferredResolvers, secondaryResolvers, progressKernel, count, total,
                    scanId, scanName, workerJobs, startTime, failures
                )
            }
        }.awaitAll()

        val succeededWorkers = workerResults.count { it }
        // The status is completed only when every worker reports success and no failure was
        // recorded.
        val status = when {
            succeededWorkers == workerJobs.size && failures.isEmpty() -> "completed"
            succeededWorkers > 0 -> "failed"
            else -> "failed"
        }
        val activity = when {
            status == "completed" -> "Scan completed with ${preferredResolvers.size} valid resolvers"
            preferredResolvers.isNotEmpty() -> "Scan ended with ${preferredResolvers.size} valid resolvers"
            else -> "Scan failed"
        }
        // The final snapshot is taken under the shared lock, like every interim one.
        val finalResult = synchronized(lock) {
            buildResult(
                count, workerStats, total, preferredResolvers, secondaryResolvers, scanId, scanName,
                workerJobs, startTime, failures, status, activity
            )
        }
        WhiteZiaScanService.writeResult(scanService, scanDir, finalResult)
        scanService.updateProgress(finalResult)
        // A scan that did not complete keeps its checkpoint file.
        if (status == "completed") {
            val ctx = scanService.applicationContext
            if (!scanId.isBlank() && ScanCheckpoints.idPattern.matches(scanId)) {
                ScanCheckpoints.file(ctx, scanId).delete()
            }
        }
        scanService.finishScan()
        scanService.stopSelf()
    }

    companion object {

        /** Builds a progress snapshot from the current worker counters, capped at [total]. */
        @JvmStatic
        fun buildResult(
            baseCount: Int,
            workerStats: Array<WorkerProgress>,
            total: Int,
            preferredResolvers: LinkedHashSet<String>,
            secondaryResolvers: LinkedHashSet<String>,
            scanId: String,
            scanName: String,
            workerJobs: List<WorkerChunk>,
            startTime: Long,
            failures: List<String>,
            status: String,
            activity: String,
        ): ScanProgress {
            // Checked is the base count plus each worker's checked count, capped at total. For
            // example, base 5 with workers at 40 and 30 against total 105 gives 75.
            var checkedByWorkers = 0
            for (stat in workerStats) {
                checkedByWorkers += stat.checked
            }
            val checked = minOf(baseCount + checkedByWorkers, total)
            // The lists are copied, so the snapshot does not change when the sets do later.
            val resolved = preferredResolvers.toList()
            val passed = secondaryResolvers.toList()
            return ScanProgress(
                scanId,
                status,
                scanName,
                total,
                checked,
                minOf(resolved.size, total),
                minOf(passed.size, total),
                workerJobs.size,
                startTime,
                System.currentTimeMillis(),
                System.currentTimeMillis() - startTime,
                activity,
                resolved,
                passed,
                failures.toList()
            )
        }

        /**
         * Pushes a progress update to [WhiteZiaScanService]. Interim "running" updates are
         * throttled to at most one every 750 ms while the scan is unfinished; [forceUpdate]
         * bypasses the throttling.
         */
        @JvmStatic
        fun publishProgress(
            scanService: WhiteZiaScanService,
            lock: Any,
            progressKernel: ThrottleState,
            baseCount: Int,
            workerStats: Array<WorkerProgress>,
            total: Int,
            preferredResolvers: LinkedHashSet<String>,
            secondaryResolvers: LinkedHashSet<String>,
            scanId: String,
            scanName: String,
            workerJobs: ArrayList<WorkerChunk>,
            startTime: Long,
            failures: ArrayList<String>,
            state: String,
            activity: String,
            forceUpdate: Boolean
        ) {
            // Nothing is published after the service reports it has stopped.
            if (scanService.isStopped) return
            val now = System.currentTimeMillis()
            val result = synchronized(lock) {
                val r = buildResult(
                    baseCount, workerStats, total, preferredResolvers, secondaryResolvers, scanId, scanName,
                    workerJobs, startTime, failures, state, activity
                )
                // A running update is dropped if one went out under 750 ms ago and the scan is
                // unfinished. Once checked reaches total, the update always goes through.
                if (!forceUpdate && state == "running" && now - progressKernel.lastPublishedAt < 750L && r.checked < r.total) {
                    null
                } else {
                    progressKernel.lastPublishedAt = now
                    r
                }
            }
            // updateProgress is called outside the lock, and only for snapshots that passed the
            // throttle.
            result?.let { scanService.updateProgress(it) }
        }
    }
}
