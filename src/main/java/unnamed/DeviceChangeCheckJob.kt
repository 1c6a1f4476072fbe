/*
 * Waits for any active load job on the device, then syncs the device only if its high and low
 * values still match the expected pair.
 */
package unnamed

import java.util.concurrent.CancellationException

final class DeviceChangeCheckJob(
    private val device: AccountDevice,
    private val expectedHigh: Long,
    private val expectedLow: Long,
) {
    suspend fun run(): Any? {
        val job = device.loadJob
        if (job != null && job.isActive) {
            job.join()
        }
        // This check runs after the join, so a load that changed the device while being waited on
        // is caught and the sync is cancelled.
        if (expectedHigh != device.high || expectedLow != device.low) {
            throw CancellationException("Account device changed")
        }
        return AccountDevice.sync(device, expectedHigh, expectedLow)
    }
}
