package unnamed

import shop.whitezia.client.scan.WhiteZiaScanService
import java.io.File

/**
 * Runs the scanner executable over one worker's resolver file. The scanner prints one line per
 * resolver, "valid <resolver>" or "invalid <resolver>"; valid ones join the scan's valid set and
 * its output file, and progress is published (throttled) as lines come. True when the scanner
 * exits with 0.
 */
fun scanResolverChunk(
    scanService: WhiteZiaScanService,
    chunk: WorkerChunk,
    executable: File,
    session: ScanSession,
    repo: ScanRepository,
    lock: Any,
    index: Int,
    workerStats: Array<WorkerProgress>,
    valid: LinkedHashSet<String>,
    passed: LinkedHashSet<String>,
    throttle: ThrottleState,
    baseCount: Int,
    total: Int,
    scanId: String,
    scanName: String,
    workerJobs: ArrayList<WorkerChunk>,
    startTime: Long,
    failures: ArrayList<String>,
): Boolean {
    val stats = workerStats[index]
    val process = ProcessBuilder(
        executable.path, chunk.file.path, session.domain, session.timeoutMs.toString(), session.attempts.toString()
    ).directory(chunk.dir).redirectError(File(chunk.dir, "scanner.log")).start()
    process.inputStream.bufferedReader().useLines { lines ->
        lines.forEach { line ->
            val resolver = line.substringAfter(' ').trim()
            val ok = line.startsWith("valid ")
            synchronized(lock) {
                stats.checked++
                if (ok) {
                    stats.valid++
                    valid.add(resolver)
                } else {
                    stats.failed++
                }
            }
            if (ok) repo.add(resolver)
            ResolverScanJob.publishProgress(
                scanService, lock, throttle, baseCount, workerStats, total, valid, passed, scanId, scanName,
                workerJobs, startTime, failures, "running", "Worker ${chunk.index}: $resolver", false
            )
        }
    }
    val code = process.waitFor()
    if (code != 0) {
        synchronized(lock) { failures.add("Worker ${chunk.index} exited with code $code") }
    }
    return code == 0
}
