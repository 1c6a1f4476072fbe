/*
 * Resolves up to four valid names from a pending list. The names are prepared, flattened, narrowed
 * through takeNames with 64, filtered by BaseComponent.isNameCandidate and grouped into batches.
 * Each batch's names go through ProfileResolver in parallel on ExecutorContext.dispatcher, and the
 * results are gathered in order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

final class CollectValidNamesJob(
    private val pendingNames: List<String>,
    private val fallbackNames: List<ResolverCandidate>,
    private val source: ResolverDiscovery,
) {
    suspend fun run(scope: CoroutineScope): List<String> {
        var resolverNames = fallbackNames
        if (resolverNames.isEmpty()) {
            // With no fallbacks, a single candidate with null and empty lists means
            // ProfileResolver still receives a non-empty resolver list.
            resolverNames = listOf(ResolverCandidate(null, emptyList(), emptyList()))
        }

        // The LinkedHashSet keeps names in the order they were found and drops repeated names, so
        // the returned list has no duplicates.
        val validValues = LinkedHashSet<String>()
        val candidates = batchNames(
            takeNames(flattenNames(NameList.prepare(pendingNames)), 64)
                .filter { candidateName -> BaseComponent.isNameCandidate(candidateName) }
        )

        for (batch in candidates) {
            // Remaining batches are skipped once four names are collected
            if (validValues.size >= 4) continue

            // Every name in a batch is started before awaitAll, so a batch always runs to
            // completion even if it yields more names than are needed.
            val deferredResults = batch.map { candidateName ->
                scope.async(ExecutorContext.dispatcher) {
                    ProfileResolver(
                        candidateName,
                        resolverNames,
                        source,
                        null,
                        1,
                    ).run()
                }
            }.awaitAll()

            for (resolved in deferredResults) {
                // The size check inside the loop enforces the cap within a batch: with three names
                // held and two new valid results, only the first is kept.
                if (resolved != null && validValues.size < 4 && BaseComponent.isValidName(resolved)) {
                    validValues.add(resolved)
                }
            }
        }

        return validValues.toList()
    }
}
