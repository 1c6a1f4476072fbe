/*
 * Keeps this app's VPN service bound from the main process only while a desired VPN is recorded,
 * and stores runtime state for each mode as JSON files under the no-backup directory.
 * bindVpnRuntime, releaseIfOrphaned, onServiceDisconnected and unbindVpnRuntime share the
 * companion's boundContext and serviceConnection pair, which is always set together and cleared
 * together. The state writers (saveSessionState, markStarting, notifyFailed, notifyStopped,
 * startVpn) all go through writeRuntimeState, which reads the previous entry and replaces the file
 * under a per-key lock file. load and readSessionFile read that state back. awaitVkCall creates a
 * pending request, announces it, and polls the cached session until it is ready, fails or times
 * out.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCharacteristics
import android.inputmethodservice.InputMethodService
import android.media.CamcorderProfile
import android.net.VpnService
import android.os.Build
import android.os.SystemClock
import android.util.AtomicFile
import android.util.Log
import android.view.WindowManager
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import java.io.File
import java.net.InetAddress
import kotlin.coroutines.coroutineContext
import org.json.JSONObject
import shop.whitezia.client.qwdtt.VkCallActivity
import shop.whitezia.client.vpn.VpnBindingReleaseReceiver
import shop.whitezia.client.vpn.WhiteZiaVpnService

/**
 * One class fills many roles, and kind chooses which: each companion constant is an instance with
 * a fixed kind, and members such as arrange and toString switch on it, with any unlisted kind
 * taking the else branch.
 */
class VpnRuntimeBinding(@JvmField val kind: Int) :
  Keyed,
  EquivalencePolicy,
  ProgressInfo,
  EqualityChecker,
  WindowMetricsSource,
  SpacingProvider,
  HorizontalPlacement,
  VerticalPlacement,
  CameraProfileProvider {

  constructor(
    cameraSource: CameraSource,
    characteristics: CharacteristicsCompat,
    quirks: QuirkSet,
    cameraOptions: CameraOptions,
    cameraExtras: CameraExtras,
  ) : this(25) {
    characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    quirks.contains(UseTorchAsFlashQuirk::class.java)
    SharedUtils.lazyValue { characteristics }
  }

  /**
   * Drops the VPN service binding only in the main process and only when no desired VPN is stored;
   * while a request exists the binding is kept. The lock is this instance's monitor, which matches
   * the VPN_BINDING guard only when it is called on that instance.
   */
  @Synchronized
  fun releaseIfOrphaned(context: Context) {
    if (!isMainProcess(context)) return

    val applicationContext = context.applicationContext
    // A null result from loadLocked means no VPN is currently requested.
    val requested = DesiredVpnStore(applicationContext.noBackupFilesDir).loadLocked()
    if (requested != null) return
    unbindVpnRuntime()
  }

  override fun spacing(): Float =
    when (kind) {
      20 -> 0.0f
      else -> 0.0f
    }

  /**
   * Returns bounds and density for a context. An Activity found by unwrapping gets its current
   * window bounds from the helper for its API level. An InputMethodService or Application gets the
   * default display's full real size. Any other context fails the require with
   * IllegalArgumentException.
   */
  override fun computeCurrentMetrics(
    context: ContextWrapper,
    densityResolver: DensityResolver,
  ): WindowMetricsInfo {
    // Unwrap until an Activity or InputMethodService is found; otherwise fall back to the given context.
    var uiContext: Context = context
    // Each pass steps one baseContext inward, and a null baseContext stops at the current wrapper.
    // For example, an Application is a wrapper but neither Activity nor service, so the loop steps
    // to its non-wrapper base and then resets to the Application, which then passes the require
    // below.
    while (true) {
      if (uiContext !is ContextWrapper) {
        uiContext = context
        break
      }
      if (uiContext is Activity || uiContext is InputMethodService) break
      val baseContext = uiContext.baseContext ?: break
      uiContext = baseContext
    }
    if (uiContext is Activity) {
      val sdk = Build.VERSION.SDK_INT
      // SDK 30 and above use WindowBoundsApi30, while 29, 28 and anything lower each get their own
      // LegacyWindowBounds entry.
      val rect =
        (if (sdk >= 30) WindowBoundsApi30.INSTANCE
        else if (sdk >= 29) LegacyWindowBounds.API_29
        else if (sdk >= 28) LegacyWindowBounds.API_28
        else LegacyWindowBounds.BASE)
          .currentBounds(uiContext)
      val bounds = WindowRect(rect)
      val density = densityResolver.density(uiContext)
      return WindowMetricsInfo(bounds, density)
    }
    require(uiContext is InputMethodService || uiContext is Application) {
      "Must provide a UiContext or Application Context"
    }
    // getRealSize reports the whole display without subtracting system decorations, so the rect
    // starts at 0,0. For example, a 1080×2400 display yields Rect(0, 0, 1080, 2400).
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val point = Point()
    display.getRealSize(point)
    val rect = Rect(0, 0, point.x, point.y)
    val density = densityResolver.density(context)
    return WindowMetricsInfo(rect, density)
  }

  /**
   * Plain == comparison, so two nulls are equivalent and a null never equals a non-null; matches
   * below gives the same answer.
   */
  override fun equivalent(a: Any?, b: Any?): Boolean = a == b

  override fun matches(a: Any?, b: Any?): Boolean = equivalent(a, b)

  /**
   * Kind 20 centres the children and every other kind spreads them with space between. The final
   * flag passed to SharedUtils is true for any layout direction other than Ltr.
   */
  override fun arrange(
    density: DensityScope,
    totalSize: Int,
    sizes: IntArray,
    layoutDirection: LayoutDirectionKind,
    outPositions: IntArray,
  ) {
    when (kind) {
      20 ->
        if (layoutDirection == LayoutDirectionKind.Ltr) {
          SharedUtils.placeCenter(totalSize, sizes, outPositions, false)
        } else {
          SharedUtils.placeCenter(totalSize, sizes, outPositions, true)
        }
      else ->
        if (layoutDirection == LayoutDirectionKind.Ltr) {
          SharedUtils.placeSpaceBetween(totalSize, sizes, outPositions, false)
        } else {
          SharedUtils.placeSpaceBetween(totalSize, sizes, outPositions, true)
        }
    }
  }

  /**
   * Overload without a layout direction: it uses the same kind split as the other arrange, always
   * with the flag false.
   */
  override fun arrange(totalSize: Int, density: DensityScope, sizes: IntArray, outPositions: IntArray) {
    when (kind) {
      20 -> SharedUtils.placeCenter(totalSize, sizes, outPositions, false)
      else -> SharedUtils.placeSpaceBetween(totalSize, sizes, outPositions, false)
    }
  }

  @Composable
  fun drawDrawable(drawable: Drawable) {
    val modifier = Modifier.fitTo(SizeSpecs.DEFAULT)
    DrawSurface(modifier.drawWith { canvas -> drawable.draw(canvas) })
  }

  /**
   * remember runs loadDrawable once per icon and context pair. When it returns null, the
   * composable emits nothing.
   */
  @Composable
  fun drawIcon(icon: Icon) {
    val context = LocalContext.current
    val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
    drawDrawable(drawable)
  }

  /**
   * Suspends until the cached session for this request becomes ready and returns its result. The
   * desired-VPN record must belong to userId first, and the request is created inside
   * replaceIfMatch so it is only made while that record is unchanged. A pending request triggers
   * onNotificationPosted, a notification that opens VkCallActivity, and a broadcast limited to
   * this package. Polling then runs every 300 ms, and cleanup runs in the finally block on every
   * exit.
   */
  suspend fun awaitVkCall(
    context: Context,
    userId: String,
    requestId: String,
    onNotificationPosted: () -> Unit,
  ): String {
    val requestedStore = DesiredVpnStore(context.noBackupFilesDir)
    // A missing record, or one for another user, throws IllegalArgumentException before anything
    // is created.
    val requested =
      requireNotNull(requestedStore.loadLocked()?.takeIf { it.id == userId }) {
        "qWDTT session was cancelled"
      }
    var createdSession: PendingSession? = null
    // check throws IllegalStateException when replaceIfMatch returns false. The requireNotNull on
    // the next step throws if it returned true without running the callback, leaving
    // createdSession null.
    check(
      requestedStore.replaceIfMatch(requested, object : Supplier2 {
        override fun a(): Any? {
          createdSession = qwdttStore(context).createRequest(userId, requestId)
          return null
        }
      })
    )
    val session = requireNotNull(createdSession)
    val sessionId = session.requestId
    if (session.state == "pending") {
      onNotificationPosted()
      val manager = context.getSystemService(NotificationManager::class.java)
      manager.createNotificationChannel(
        NotificationChannel(
          NOTIFICATION_CHANNEL_ID,
          "Вход VK для подключения",
          NotificationManager.IMPORTANCE_HIGH,
        )
      )
      val intent = Intent(context, VkCallActivity::class.java).putExtra("request_id", sessionId)
      // The session's hashCode serves as the request code, which keeps PendingIntents for
      // different sessions distinct. FLAG_UPDATE_CURRENT refreshes the request_id extra when the
      // same code is reused.
      val pendingIntent =
        PendingIntent.getActivity(
          context,
          sessionId.hashCode(),
          intent,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
      // Any exception from building or posting the notification is discarded, so the broadcast and
      // the wait still happen.
      runCatching {
        val notification =
          NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(shop.whitezia.client.R.drawable.ic_notification)
            .setContentTitle("Подключение ожидает VK")
            .setContentText("Откройте WhiteZia для входа и создания звонка")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(7083, notification)
      }
      // setPackage restricts delivery to receivers inside this app's own package.
      context.sendBroadcast(
        Intent("shop.whitezia.client.VK_CALL_PENDING").setPackage(context.packageName)
      )
    }
    try {
      while (true) {
        // Cancelling the coroutine ends the wait here with CancellationException, and the finally
        // block still runs.
        coroutineContext.ensureActive()
        val currentRequested = requestedStore.loadLocked()
        // The wait ends as soon as the desired record stops belonging to userId, for example when
        // the user cancels the connection.
        check(currentRequested?.id == userId) { "qWDTT session was cancelled" }
        // requireNotNull throws when the cache is empty or now holds a different request or user,
        // ending the wait.
        val current =
          requireNotNull(
            qwdttStore(context).readCachedSession()?.takeIf {
              it.requestId == session.requestId && it.sessionId == userId
            }
          )
        if (current.state == "ready") return current.result
        // Any state other than ready or pending ends the wait with IllegalStateException.
        check(current.state == "pending") { "Создание VK-звонка отменено" }
        // deadlineElapsed is on the elapsedRealtime clock, so the timeout counts through deep
        // sleep and ignores wall-clock changes. For example, a deadline 60000 ms ahead allows
        // about 200 polls at the 300 ms delay.
        check(SystemClock.elapsedRealtime() < current.deadlineElapsed) {
          "Время ожидания VK-звонка истекло"
        }
        delay(300)
      }
    } finally {
      // The notification is withdrawn on every exit, whether success, failure or cancellation.
      context.getSystemService(NotificationManager::class.java).cancel(7083)
      val currentRequested = requestedStore.loadLocked()
      // The pending entry is removed only once the desired record no longer belongs to userId, and
      // only while the entry is still pending. On a successful return the record still matches, so
      // nothing is removed. Removal runs under the store file's lock.
      if (currentRequested?.id != userId) {
        val currentState =
          qwdttStore(context).readCachedSession()?.takeIf { it.sessionId == userId }?.state
        if (currentState == "pending") {
          val store = qwdttStore(context)
          CacheLocks.withLock(store.file as File) { store.removeSession(userId) }
        }
      }
    }
  }

  fun profile(cameraId: Int, quality: Int): CamcorderProfile? =
    when (kind) {
      24 -> CamcorderProfile.get(cameraId, quality)
      else -> CamcorderProfile.get(cameraId, quality)
    }

  fun hasProfile(cameraId: Int, quality: Int): Boolean =
    when (kind) {
      24 -> CamcorderProfile.hasProfile(cameraId, quality)
      else -> CamcorderProfile.hasProfile(cameraId, quality)
    }

  /**
   * Binds the VPN service in the main process only, and only when the stored desired VPN has this
   * userId and no connection is held. Repeated calls therefore bind once. BIND_AUTO_CREATE creates
   * the service if it is not running. A refused or failing bind clears both fields together, so
   * the pair is never left half set.
   */
  @Synchronized
  fun bindVpnRuntime(context: Context, userId: String) {
    if (!isMainProcess(context)) return

    val applicationContext = context.applicationContext
    val requested = DesiredVpnStore(applicationContext.noBackupFilesDir).loadLocked()
    if (requested?.id != userId) return
    if (serviceConnection != null) return

    // The application context is used, so the binding is not tied to the caller's Activity
    // lifetime.
    val connection = ServiceConnector(applicationContext)
    boundContext = applicationContext
    serviceConnection = connection
    try {
      val bound =
        applicationContext.bindService(
          Intent(applicationContext, WhiteZiaVpnService::class.java)
            .setAction(VpnService.SERVICE_INTERFACE),
          connection,
          Context.BIND_AUTO_CREATE,
        )
      if (!bound) {
        boundContext = null
        serviceConnection = null
        Log.w(TAG, "VPN runtime binding was not accepted")
      }
    } catch (error: Exception) {
      boundContext = null
      serviceConnection = null
      Log.w(TAG, "Could not bind requested VPN runtime", error)
    }
  }

  /**
   * Only kinds 4, 20, 21 and 29 have names; every other kind uses Object's default text.
   */
  override fun toString(): String =
    when (kind) {
      4 -> "StructuralEqualityPolicy"
      20 -> "Arrangement#Center"
      21 -> "Arrangement#SpaceBetween"
      29 -> "Empty"
      else -> super.toString()
    }

  /**
   * Releases the binding if no VPN is desired, then sends an explicit broadcast to
   * VpnBindingReleaseReceiver. A failed send is logged, not thrown.
   */
  fun cancelBinding(context: Context) {
    releaseIfOrphaned(context)
    try {
      context.sendBroadcast(Intent(context, VpnBindingReleaseReceiver::class.java))
    } catch (error: Throwable) {
      Log.w(TAG, "Could not notify VPN binding cancellation", error)
    }
  }

  /**
   * Reads a key's runtime state under its lock file. Any failure, including a lock error or a
   * missing or unparsable file, gives null.
   */
  fun load(
    context: Context,
    key: String,
  ): ProfileEntry? {
    return runCatching {
        CacheLocks.withLock(
          lockFile(context, key),
        ) {
          readSessionFile(runtimeStateFile(context, key))
        }
      }
      .getOrElse {
        null
      }
  }

  companion object {
    private const val TAG = "VpnRuntimeBinding"

    private const val QWDTT_STORE_DIRECTORY = "qwdtt"

    private const val NOTIFICATION_CHANNEL_ID = "qwdtt-vk"

    private const val MAX_XRAY_DOWNLOAD_DEPTH = 4

    @JvmField var label: String? = null

    /**
     * Set only by bindVpnRuntime and cleared together with serviceConnection; a non-null
     * serviceConnection is what stops bindVpnRuntime from binding twice.
     */
    private var boundContext: Context? = null

    private var serviceConnection: ServiceConnector? = null

    /**
     * Shared instances; the number passed to each constructor is the kind its members switch on.
     */
    @JvmField val KIND_0 = VpnRuntimeBinding(0)
    @JvmField val KIND_1 = VpnRuntimeBinding(1)
    @JvmField val KIND_2 = VpnRuntimeBinding(2)
    @JvmField val KINDED_OBJECT_0 = KindedObject(0)
    @JvmField val KINDED_OBJECT_1 = KindedObject(1)
    @JvmField val KINDED_OBJECT_2 = KindedObject(2)
    @JvmField val KINDED_OBJECT_3 = KindedObject(3)
    @JvmField val STRUCTURAL_EQUALITY = VpnRuntimeBinding(4)
    @JvmField val KIND_5 = VpnRuntimeBinding(5)
    @JvmField val KINDED_VALUE_9 = KindedValue(9)
    @JvmField val KINDED_VALUE_10 = KindedValue(10)
    @JvmField val KIND_7 = VpnRuntimeBinding(7)
    @JvmField val KIND_8 = VpnRuntimeBinding(8)
    @JvmField val KINDED_VALUE_12 = KindedValue(12)
    @JvmField val KIND_10 = VpnRuntimeBinding(10)

    // Instance whose monitor guards the VPN runtime binding state.
    @JvmField val VPN_BINDING = VpnRuntimeBinding(11)

    // One-time token of a tile connect request; MainActivity consumes it under VPN_BINDING.
    @JvmField var tileRequestToken: String? = null
    @JvmField val KIND_13 = VpnRuntimeBinding(13)
    @JvmField val KIND_14 = VpnRuntimeBinding(14)
    @JvmField val DEFAULT_OBJECT = DefaultObject()

    /**
     * Both fields are cleared before unbindService runs. If unbinding throws, the state still
     * reads as unbound and a later bind can proceed. When either field is null, nothing is
     * unbound.
     */
    fun unbindVpnRuntime() {
      val context = boundContext
      val connection = serviceConnection
      boundContext = null
      serviceConnection = null
      if (context != null && connection != null) {
        try {
          context.unbindService(connection)
        } catch (error: Throwable) {
          Log.w(TAG, "Could not release VPN runtime binding", error)
        }
      }
    }

    /**
     * For example, key "vpn" maps to noBackupFilesDir/runtime-state/vpn.json; lockFile uses the
     * same folder with a .lock suffix.
     */
    @JvmStatic fun runtimeStateFile(context: Context, key: String): File {
      return File(File(context.noBackupFilesDir, "runtime-state"), "$key.json")
    }

    /**
     * Each call builds a new VpnSessionController over noBackupFilesDir/qwdtt.
     */
    private fun qwdttStore(context: Context): VpnSessionController {
      return VpnSessionController(File(context.noBackupFilesDir, QWDTT_STORE_DIRECTORY))
    }

    /**
     * Read-modify-write under the key's lock file: action receives the previous entry, or null
     * when none can be read, and returns the new one. fd.sync pushes the bytes to disk before
     * finishWrite commits them. failWrite abandons a partial write before the error is rethrown.
     * The outer catch logs and swallows any Exception, so callers cannot tell whether the write
     * happened, while Errors still propagate.
     */
    private fun writeRuntimeState(
      context: Context,
      key: String,
      action: (ProfileEntry?) -> ProfileEntry,
    ) {
      try {
        CacheLocks.withLock(
          lockFile(context, key),
        ) {
          val file = runtimeStateFile(context, key)
          val previousState = readSessionFile(file)
          val nextState = action(previousState)
          file.parentFile?.mkdirs()
          AtomicFile(file).apply {
            val out = startWrite()
            try {
              out.write(sessionToJson(nextState).toString().encodeToByteArray())
              out.fd.sync()
              finishWrite(out)
            } catch (error: Throwable) {
              failWrite(out)
              throw error
            }
          }
        }
      } catch (error: Exception) {
        Log.w("WhiteZiaRuntimeState", "Failed to write $key runtime state", error)
      }
    }

    /**
     * Visits the downloadSettings object at each nesting level. After each visit it descends into
     * that object's xhttpSettings, or else its splithttpSettings, preferring its extra object.
     * Starting from depth 0, depths 0 to 4 are accepted, so five levels are visited. A fifth level
     * that still has a transport makes the next call throw at the require, even if that transport
     * holds nothing further. A missing or JSON-null downloadSettings ends the walk, and a
     * non-object value throws.
     */
    @JvmStatic fun forEachDownloadSettings(settings: JSONObject, depth: Int, visitor: (JSONObject) -> Unit) {
      require(depth <= MAX_XRAY_DOWNLOAD_DEPTH) { "Too many nested Xray download transports" }
      if (!settings.has("downloadSettings") || settings.isNull("downloadSettings")) return
      val downloadSettings = settings.optJSONObject("downloadSettings")
      require(downloadSettings != null) { "Xray downloadSettings must be an object" }
      visitor(downloadSettings)
      val transport =
        downloadSettings.optJSONObject("xhttpSettings")
          ?: downloadSettings.optJSONObject("splithttpSettings")
          ?: return
      forEachDownloadSettings(transport.optJSONObject("extra") ?: transport, depth + 1, visitor)
    }

    /**
     * Writes a complete new entry with schema version 2, ignoring any previous state for the key.
     * The key is the DNS settings' connectionMode, so each mode has its own file.
     */
    @JvmStatic fun saveSessionState(
      context: Context,
      originalSettings: WhiteZiaSettings,
      sessionId: String,
      status: String,
      message: String,
      recoveryWaiting: Boolean,
      transportMode: String,
    ) {
      val settings = originalSettings.toDnsSettings()
      val connection = originalSettings.findSelectedConnection()
      val key = settings.connectionMode
      val profileId = connection.id
      val listenIp = settings.listenIp
      val listenPort = settings.listenPort
      val updatedAtMillis = System.currentTimeMillis()
      val sanitizedMessage = originalSettings.sanitizeMessage(message)
      // Only mode auto is narrowed, by a case-insensitive search of the raw, unsanitized message,
      // with the awg test first. A message naming both transports gives awg, a message naming
      // neither keeps auto, and any other mode is stored unchanged.
      val resolvedTransport =
        when {
          transportMode == "auto" && message.contains("AmneziaWG", ignoreCase = true) -> "awg"
          transportMode == "auto" && message.contains("Xray", ignoreCase = true) -> "xray"
          else -> transportMode
        }
      val state =
        ProfileEntry(
          sessionId,
          key,
          status,
          profileId,
          listenIp,
          listenPort,
          updatedAtMillis,
          sanitizedMessage,
          resolvedTransport,
          recoveryWaiting,
          2,
        )
      writeRuntimeState(context, key) { state }
    }

    /**
     * The identity check ignores callbacks from a connection that is no longer current, so a stale
     * ServiceConnector cannot drop a newer binding. The current binding is always released. It is
     * bound again with the saved context only when crashed is true and a desired VPN still exists.
     */
    @JvmStatic fun onServiceDisconnected(service: ServiceConnector, crashed: Boolean) {
      synchronized(VPN_BINDING) {
        if (serviceConnection !== service) return
        val context = boundContext ?: return
        unbindVpnRuntime()
        if (crashed) {
          val requested = DesiredVpnStore(context.noBackupFilesDir).loadLocked()
          if (requested != null) VPN_BINDING.bindVpnRuntime(context, requested.id)
        }
      }
    }

    // IPv4-mapped IPv6 addresses (::ffff:a.b.c.d) are reduced to their four IPv4 octets.
    fun normalizedAddressBytes(address: InetAddress): List<Int> {
      val octets = address.address.map { it.toInt() and 0xff }
      if (
        octets.size == 16 &&
          octets.take(10).all { it == 0 } &&
          octets[10] == 255 &&
          octets[11] == 255
      ) {
        return octets.takeLast(4)
      }
      return octets
    }

    /**
     * Missing keys read as empty strings, 0, false or schema version 1, so a file without
     * schemaVersion counts as version 1.
     */
    private fun sessionFromJson(json: JSONObject): ProfileEntry {
      return ProfileEntry(
        json.optString("sessionId"),
        json.optString("mode"),
        json.optString("status"),
        json.optString("connectionProfileId"),
        json.optString("listenIp"),
        json.optInt("listenPort"),
        json.optLong("updatedAtMillis"),
        json.optString("message"),
        json.optString("transportMode"),
        json.optBoolean("recoveryWaiting", false),
        json.optInt("schemaVersion", 1),
      )
    }

    /**
     * The message goes through Redactor.redact on every serialization, which also covers messages
     * such as notifyFailed's that were not sanitized earlier.
     */
    @JvmStatic fun sessionToJson(session: ProfileEntry): JSONObject =
      JSONObject()
        .put("sessionId", session.sessionId)
        .put("mode", session.mode)
        .put("status", session.status)
        .put("connectionProfileId", session.connectionProfileId)
        .put("listenIp", session.listenIp)
        .put("listenPort", session.listenPort)
        .put("updatedAtMillis", session.updatedAtMillis)
        .put("message", Redactor.redact(session.message, emptyList<String>()))
        .put("transportMode", session.transportMode)
        .put("recoveryWaiting", session.recoveryWaiting)
        .put("schemaVersion", session.schemaVersion)

    /**
     * Keeps only catalog entries on the Stable channel and gives each id the fixed prefix.
     */
    @JvmStatic fun stableTransportIds(): List<String> =
      TransportCatalog.all
        .filter { it.channel == ReleaseChannel.Stable }
        .map { "whitezia:" + it.id }

    /**
     * From API 28 the name comes from Application.getProcessName; earlier versions look up this
     * pid among the running app processes. If no process is found, the name is null and the answer
     * is false.
     */
    private fun isMainProcess(context: Context): Boolean {
      val processName =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        else {
          context.getSystemService(ActivityManager::class.java)
            .runningAppProcesses
            ?.firstOrNull { it.pid == android.os.Process.myPid() }
            ?.processName
        }
      return processName == context.applicationInfo.processName
    }

    private fun lockFile(context: Context, key: String): File {
      return File(File(context.noBackupFilesDir, "runtime-state"), "$key.lock")
    }

    /**
     * Keeps profile, address, port, transport and schema from the previous entry, falling back to
     * empty values, 0 or version 2 when there is none. It replaces session, status, time and
     * message, and clears recoveryWaiting.
     */
    @JvmStatic fun notifyFailed(context: Context, key: String, sessionId: String, message: String) {
      writeRuntimeState(context, key) { previous ->
        ProfileEntry(
          sessionId,
          key,
          "failed",
          previous?.connectionProfileId.orEmpty(),
          previous?.listenIp.orEmpty(),
          previous?.listenPort ?: 0,
          System.currentTimeMillis(),
          message,
          previous?.transportMode.orEmpty(),
          false,
          previous?.schemaVersion ?: 2,
        )
      }
    }

    /**
     * By default the entry does not wait for recovery and uses the settings' own transport mode,
     * which saveSessionState may narrow from auto.
     */
    internal fun markStarting(
      context: Context,
      settings: WhiteZiaSettings,
      sessionId: String,
      message: String,
      recoveryWaiting: Boolean = false,
      transportMode: String = settings.transportMode,
    ) {
      saveSessionState(context, settings, sessionId, "starting", message, recoveryWaiting, transportMode)
    }

    /**
     * Same carry-over as notifyFailed, but with status stopped, and a null message keeps the
     * previous message.
     */
    internal fun notifyStopped(context: Context, key: String, sessionId: String, message: String?) {
      writeRuntimeState(context, key) { previous ->
        ProfileEntry(
          sessionId,
          key,
          "stopped",
          previous?.connectionProfileId.orEmpty(),
          previous?.listenIp.orEmpty(),
          previous?.listenPort ?: 0,
          System.currentTimeMillis(),
          message ?: previous?.message.orEmpty(),
          previous?.transportMode.orEmpty(),
          false,
          previous?.schemaVersion ?: 2,
        )
      }
    }

    /**
     * Returns the cached session only if it belongs to the current desired VPN, is pending, and
     * its elapsedRealtime deadline has not passed; otherwise it returns null.
     */
    @JvmStatic fun readValidPendingSession(context: Context): PendingSession? {
      val requested = DesiredVpnStore(context.noBackupFilesDir).loadLocked() ?: return null
      val session = qwdttStore(context).readCachedSession() ?: return null
      return session.takeIf {
        it.sessionId == requested.id &&
          it.state == "pending" &&
          SystemClock.elapsedRealtime() < it.deadlineElapsed
      }
    }

    /**
     * Any failure, such as a missing file or invalid JSON, yields null instead of throwing.
     */
    @JvmStatic fun readSessionFile(file: File): ProfileEntry? {
      return runCatching {
          val text = AtomicFile(file).openRead().use { String(it.readBytes(), Charsets.UTF_8) }
          sessionFromJson(JSONObject(text))
        }
        .getOrNull()
    }

    // Called from Java (ActionDispatcher default kind and kind 21).
    /**
     * Restarts the VPN for a session after its process was restarted: the "vpn" state records
     * the start with the message and waits for recovery, then the service is started again.
     */
    @JvmStatic fun startVpn(
      context: Context,
      profileId: String,
      sessionId: String,
      message: String,
      transportMode: String?,
      @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
      // recoveryWaiting is forced true and the schema set to 2. The listen address carries over
      // from the previous vpn entry, and a null transportMode keeps the previous one.
      writeRuntimeState(context, "vpn") { previous ->
        ProfileEntry(
          sessionId,
          "vpn",
          "starting",
          profileId,
          previous?.listenIp.orEmpty(),
          previous?.listenPort ?: 0,
          System.currentTimeMillis(),
          message,
          transportMode ?: previous?.transportMode.orEmpty(),
          true,
          2,
        )
      }
      // The state write comes before startService. Because writeRuntimeState swallows its own
      // failures, the service is started even when that write fails.
      context.startService(
        Intent(WhiteZiaVpnService.ACTION_START)
          .setClass(context, WhiteZiaVpnService::class.java)
          .putExtra(WhiteZiaVpnService.EXTRA_SESSION_ID, sessionId),
      )
    }

    /** notifyStopped under the name the Java callers use. */
    @JvmStatic fun writeValue(context: Context, key: String, sessionId: String, message: String?) =
      notifyStopped(context, key, sessionId, message)

    /** normalizedAddressBytes under the name TransportResolver calls it by. */
    @JvmStatic fun unmapIpv4Address(address: InetAddress): List<Int> = normalizedAddressBytes(address)

    // The structural equality policy, as the composition locals take it.
    @JvmField val DEFAULT = VpnRuntimeBinding(4)

    // Text field and settings (TypefaceLoader): a field's plain transformation, and a new
    // empty list.
    @JvmField val noTransform = TextTransform(androidx.compose.ui.text.input.VisualTransformation.None)

    /**
     * Returns a new, empty mutable list on every call.
     */
    @JvmStatic fun newList(): ArrayList<Any?> = ArrayList()
  }
}
