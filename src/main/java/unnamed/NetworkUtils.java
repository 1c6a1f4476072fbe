/*
 * Static helpers that clean up WhiteZiaSettings profile lists and selections, plus Android
 * platform checks and a few UI builders. The platform checks cover a permission with its app op,
 * trace calls made through reflection below API 29, status bar flags and a session cookie lookup.
 * normalizeSettings is the main path: it calls getResolversList, getConnectionsList and
 * filterAdvancedProfiles, picks the selected connection, resolver and advanced profile from their
 * output, and passes everything positionally to WhiteZiaSettings.copyWith. findSelectedConnection
 * and profiles reuse getConnectionsList. Shared static state is the syncIcon cache and the
 * reflection fields; traceTag is written only by isTraceEnabled, and traceCounter reads it below
 * API 29.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Every member is static, so the class is used through its name, and the abstract modifier keeps
 * it from being instantiated directly.
 */
public abstract class NetworkUtils {
   
   public static final float DisabledAlpha = 0.38f;
   
   /** Builds a rectangle from packed offset and size values. */
   public static final Rect2 toRect(long offset, long size) {
      // offset holds two float bit patterns, left in the high 32 bits and top in the low 32 bits;
      // size holds width and height the same way. Each cast to int keeps just the chosen half
      // before Float.intBitsToFloat reads it.
      int leftBits = (int) (offset >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int) (offset & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      // right and bottom are origin plus extent. Example: offset packing 10f and 20f with size
      // packing 30f and 40f gives Rect2(10, 20, 40, 60).
      float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(leftBits);
      float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(topBits);
      return new Rect2(left, top, right, bottom);
   }
   
   /**
    * Stays null until the first call to getSyncIcon fills it; later calls return this value.
    */
   public static qo0 syncIcon;
   
   public static final void composeWithKey(n51 chainableStep, ContentKey contentKey, ComposerAdapter composer2, int i) {
      composer2.Y(-1854833411);
      // The caller's flags in i gain the value 4 when composer2.f(chainableStep) is true and 2
      // otherwise.
      int i2 = (composer2.f(chainableStep) ? 4 : 2) | i;
      // The second argument is false only when the bits for 16 and 2 are set and bit 1 is clear.
      // Example: i = 16 with f false gives i2 = 18, and 18 & 19 = 18, so the else branch calls
      // composer2.S(). With i = 0, i2 is 2 or 4 and the first branch runs.
      if (composer2.P(i2 & 1, (i2 & 19) != 18)) {
         Object remembered = composer2.M();
         // The value from composer2.M() is replaced by c8.h only when it equals
         // EmptyMarker.INSTANCE, and that replacement is handed to composer2.h0.
         if (remembered == EmptyMarker.INSTANCE) {
            remembered = c8.h;
            composer2.h0(remembered);
         }
         i41 policy = (i41) remembered;
         int i3 = Long.hashCode(composer2.T);
         xh1 l = composer2.l();
         n51 materialized = x00.I(composer2, chainableStep);
         zx factory = NodeSetters.CONSTRUCTOR;
         composer2.a0();
         // Whichever of k(factory) or k0() runs, the o51 calls below follow in the same order:
         // measure policy, locals, key hash, node hook and modifier, and then the content.
         if (composer2.S) {
            composer2.k(factory);
         } else {
            composer2.k0();
         }
         o51.l(NodeSetters.SET_MEASURE_POLICY, composer2, policy);
         o51.l(NodeSetters.SET_LOCALS, composer2, l);
         // The hash of composer2.T is autoboxed to Integer before it is passed to o51.l.
         Integer numValueOf = i3;
         o51.l(NodeSetters.SET_KEY_HASH, composer2, numValueOf);
         o51.k(composer2, NodeSetters.NODE_HOOK);
         o51.l(NodeSetters.SET_MODIFIER, composer2, materialized);
         // contentKey.e receives the constant 6 rather than i2.
         contentKey.e(composer2, 6);
         composer2.p(true);
      } else {
         composer2.S();
      }
      do1 scope = composer2.s();
      if (scope != null) {
         // The stored ActionRunner captures the caller's original i, not i2, together with the
         // same step and key.
         scope.d = new ActionRunner(chainableStep, contentKey, i, 1);
      }
   }
   
   /** Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied. */
   public static int checkOpPermission(Context context, String permission) {
      // The permission and its app op are checked against this process's own pid, uid and package.
      int iMyPid = android.os.Process.myPid();
      int iMyUid = android.os.Process.myUid();
      String packageName = context.getPackageName();
      // -1 is PackageManager.PERMISSION_DENIED, so a failed runtime check returns -1 here before
      // any app op is looked at.
      if (context.checkPermission(permission, iMyPid, iMyUid) == -1) {
         return -1;
      }
      String strPermissionToOp = AppOpsManager.permissionToOp(permission);
      // A null op means the permission has no app op, and the method falls through to 0.
      if (strPermissionToOp != null) {
         // Without a package name, the first package registered for this uid is used; a null or
         // empty list returns -1.
         if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(iMyUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
               return -1;
            }
            packageName = packagesForUid[0];
         }
         int iMyUid2 = android.os.Process.myUid();
         String packageName2 = context.getPackageName();
         int iCheckOpNoThrow;
         // The direct check is used only when both calls agree on uid and package name. After the
         // uid fallback, packageName holds a name that getPackageName did not return, so
         // Objects.equals fails and noteProxyOpNoThrow is used.
         if (iMyUid2 == iMyUid && Objects.equals(packageName2, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
               AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
               int callingUid = Binder.getCallingUid();
               // From API 29, the op is first checked for Binder.getCallingUid(). Only if that
               // gives 0 (AppOpsManager.MODE_ALLOWED) is it checked again for this uid under
               // getOpPackageName(). A null AppOpsManager is treated as mode 1, which ends as -2.
               iCheckOpNoThrow = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(strPermissionToOp, callingUid, packageName);
               if (iCheckOpNoThrow == 0) {
                  String opPackageName = context.getOpPackageName();
                  iCheckOpNoThrow = appOpsManager != null ? appOpsManager.checkOpNoThrow(strPermissionToOp, iMyUid, opPackageName) : 1;
               }
            } else {
               iCheckOpNoThrow = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(strPermissionToOp, packageName);
            }
         } else {
            iCheckOpNoThrow = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(strPermissionToOp, packageName);
         }
         // Any mode other than 0, for example MODE_IGNORED (1), returns -2. This keeps -1 for a
         // denied permission and a failed package lookup.
         if (iCheckOpNoThrow != 0) {
            return -2;
         }
      }
      return 0;
   }
   
   public static final Bundle getRequiredBundle(String str, Bundle bundle) {
      // Bundle.getBundle returns null both for a missing key and for a value of another type, so
      // both cases reach the failure below.
      Bundle bundle2 = bundle.getBundle(str);
      if (bundle2 != null) {
         return bundle2;
      }
      Logger.fail(StringUtils.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
      // null is returned only if Logger.fail returns instead of throwing.
      return null;
   }
   
   public static final qo0 getSyncIcon() {
      // The first call builds the vector and stores it in syncIcon; every later call returns that
      // stored value.
      qo0 imageVector = syncIcon;
      if (imageVector != null) {
         return imageVector;
      }
      // The builder is created with the name "Rounded.Sync" and four 24f size values. The
      // pathBuilder calls that follow supply the outline in the order shown.
      po0 imageVectorBuilder = new po0("Rounded.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
      int i = FillRules.DEFAULT;
      q32 fill = new q32(lu.b);
      tg1 pathBuilder = new tg1();
      pathBuilder.j(12.0f, 4.0f);
      pathBuilder.h(12.0f, 2.21f);
      pathBuilder.d(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
      pathBuilder.i(-2.8f, 2.79f);
      pathBuilder.d(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f);
      pathBuilder.i(2.79f, 2.79f);
      pathBuilder.d(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f);
      pathBuilder.h(12.0f, 6.0f);
      pathBuilder.d(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
      pathBuilder.d(0.0f, 0.79f, -0.15f, 1.56f, -0.44f, 2.25f);
      pathBuilder.d(-0.15f, 0.36f, -0.04f, 0.77f, 0.23f, 1.04f);
      pathBuilder.d(0.51f, 0.51f, 1.37f, 0.33f, 1.64f, -0.34f);
      pathBuilder.d(0.37f, -0.91f, 0.57f, -1.91f, 0.57f, -2.95f);
      pathBuilder.d(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
      pathBuilder.a();
      pathBuilder.j(12.0f, 18.0f);
      pathBuilder.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
      pathBuilder.d(0.0f, -0.79f, 0.15f, -1.56f, 0.44f, -2.25f);
      pathBuilder.d(0.15f, -0.36f, 0.04f, -0.77f, -0.23f, -1.04f);
      pathBuilder.d(-0.51f, -0.51f, -1.37f, -0.33f, -1.64f, 0.34f);
      pathBuilder.c(4.2f, 9.96f, 4.0f, 10.96f, 4.0f, 12.0f);
      pathBuilder.d(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
      pathBuilder.o(1.79f);
      pathBuilder.d(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
      pathBuilder.i(2.79f, -2.79f);
      pathBuilder.d(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f);
      pathBuilder.i(-2.79f, -2.79f);
      pathBuilder.d(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f);
      pathBuilder.h(12.0f, 18.0f);
      pathBuilder.a();
      // pathBuilder.a and fill are passed to po0.a, and b() then produces the value that is cached
      // and returned.
      po0.a(imageVectorBuilder, pathBuilder.a, fill);
      qo0 built = imageVectorBuilder.b();
      syncIcon = built;
      return built;
   }
   
   // ─── Trace ───
   
   public static long traceTag;
   
   public static Method traceCounterMethod;
   
   public static Method isTagEnabledMethod;
   
   public static void logReflectionError(String methodName, Exception e) {
      // An InvocationTargetException means the reflected method itself threw. Its cause is
      // rethrown as is when it is a RuntimeException and is wrapped otherwise, so this case always
      // propagates.
      if (e instanceof InvocationTargetException) {

         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) {

            throw (RuntimeException) cause;
         }
         throw new RuntimeException(cause);
      }
      // Any other exception, such as a failed lookup or access, is only logged at verbose level
      // under the tag "Trace", and the caller continues with its fallback.
      Log.v("Trace", "Unable to call " + methodName + " via reflection", e);

   }
   
   public static String truncateTraceName(String sectionName) {
      // Names of up to 127 characters pass unchanged; a 200-character name keeps characters 0 to
      // 126. A null name throws NullPointerException at length().
      if (sectionName.length() <= 127) {

         return sectionName;
      }
      return sectionName.substring(0, 127);
   }
   
   public static boolean isTraceEnabled() {
      // From API 29, Trace.isEnabled() decides and no reflection is used.
      if (Build.VERSION.SDK_INT >= 29) {

         return Trace.isEnabled();
      }
      try {
         // The field and the method are resolved once and cached. If getField succeeds but
         // getMethod throws, traceTag keeps its value and the method lookup is tried again on the
         // next call.
         if (isTagEnabledMethod == null) {

            // traceTag is assigned only here, so traceCounter below API 29 passes the default 0
            // until isTraceEnabled has run once.
            traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);

            isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);

         }
         // The cast unboxes the Boolean result. A lookup failure is logged and gives false; an
         // exception thrown inside isTagEnabled propagates through logReflectionError.
         return (boolean) isTagEnabledMethod.invoke(null, traceTag);

      } catch (Exception e) {

         logReflectionError("isTagEnabled", e);

         return false;
      }
   }
   
   public static void traceCounter(String sectionName, int counterValue) {
      if (Build.VERSION.SDK_INT >= 29) {

         // API 29 and up call Trace.setCounter directly; the name is truncated on both paths.
         Trace.setCounter(truncateTraceName(sectionName), counterValue);
         return;
      }
      String truncatedSectionName = truncateTraceName(sectionName);
      try {
         // traceCounter(long, String, int) on android.os.Trace is resolved once and kept in
         // traceCounterMethod.
         if (traceCounterMethod == null) {

            traceCounterMethod = Trace.class.getMethod("traceCounter", Long.TYPE, String.class, Integer.TYPE);

         }
         // The counter value is boxed for invoke, and traceTag comes from isTraceEnabled. Lookup
         // failures are only logged, while errors raised inside the reflected method propagate.
         traceCounterMethod.invoke(null, traceTag, truncatedSectionName, Integer.valueOf(counterValue));

      } catch (Exception e) {

         logReflectionError("traceCounter", e);

      }
   }
   
   /** Converts an unsigned 64-bit value to a double. */
   public static final double toUnitDouble(long j) {
      // j >>> 11 keeps the top 53 bits as a non-negative long, which converts to double exactly.
      // Multiplying by 2048 restores their place, and the low 11 bits (j & 2047) are added.
      // Example: j = 4097 gives 2 * 2048 + 1 = 4097.0. For j = -1, read as 2^64 - 1, the result
      // rounds to about 1.8446744073709552E19.
      return ((j >>> 11) * 2048.0d) + (j & 2047);
   }
   
   public static boolean isReconnectingVpn(ProfileEntry profileEntry) {
      // The clock is read once, before the checks, and is compared below with updatedAtMillis.
      long jCurrentTimeMillis = System.currentTimeMillis();
      // Only vpn profiles in state "starting" whose id is not blank qualify.
      if (Intrinsics.areEqual(profileEntry.mode, "vpn") && profileEntry.status.equals("starting") && !StringHelpers.isBlank(profileEntry.sessionId)) {
         // A reconnect counts when the flag is set, or when fewer than 2 attempts were made and
         // startsWith matches "Reconnecting " against the message.
         if (profileEntry.recoveryWaiting || (profileEntry.schemaVersion < 2 && StringHelpers.startsWith(profileEntry.message, "Reconnecting ", false))) {
            // The time since updatedAtMillis must be 0 to 15000 ms inclusive, and a timestamp in
            // the future makes j negative. Example: updated 15000 ms ago gives true; 15001 ms ago
            // gives false.
            long j = jCurrentTimeMillis - profileEntry.updatedAtMillis;
            if (0 <= j && j < 15001) {
               return true;
            }
         }
      }
      return false;
   }
   
   public static final boolean isActiveTunnel(ac2 layoutOwner, boolean z) {
      // Returns false when layoutOwner.d or its c() result is null. Otherwise the result of xx2.S
      // on that value and layoutOwner.l(z) are passed to xx2.q, whose result is returned.
      gy0 animatorState = layoutOwner.d;
      if (animatorState != null) {
         su0 state = animatorState.c();
         if (state != null) {
            return xx2.q(xx2.S(state), layoutOwner.l(z));
         }
      }
      return false;
   }
   
   public static final ArrayList filterAdvancedProfiles(WhiteZiaSettings settings) {
      // getClass() only forces a NullPointerException when settings is null.
      settings.getClass();
      Iterable<AdvancedProfile> iterable = settings.advancedProfiles;
      ArrayList arrayList = new ArrayList();
      for (Object obj : iterable) {
         AdvancedProfile profile = (AdvancedProfile) obj;
         // Stored entries with a blank id or the id "advanced-default" are dropped; the head of
         // the result comes from AdvancedDefaults.defaultProfile() instead.
         if (!StringHelpers.isBlank(profile.id) && !profile.id.equals("advanced-default")) {
            arrayList.add(obj);
         }
      }
      HashSet hashSet = new HashSet();
      ArrayList arrayList2 = new ArrayList();
      for (Object item : arrayList) {
         // HashSet.add returns false for an id already seen, so only the first profile per id
         // survives, in stored order. Example: ids [a, b, a] leave [a, b].
         if (hashSet.add(((AdvancedProfile) item).id)) {
            arrayList2.add(item);
         }
      }
      ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
      int i = 0;
      for (Object item2 : arrayList2) {
         int i2 = i + 1;
         // i goes negative only after the int counter overflows. Then j30.U() is called, and throw
         // null raises NullPointerException if that call returns.
         if (i < 0) {
            j30.U();
            throw null;
         }
         AdvancedProfile profile2 = (AdvancedProfile) item2;
         String str = profile2.label;
         // A blank label is replaced with a name from StringUtils.numbered and the 1-based
         // position after filtering and deduplication. Example: ids ["", a, a, b] leave [a, b], so
         // a gets 1 and b gets 2.
         if (StringHelpers.isBlank(str)) {
            str = StringUtils.numbered("Advanced ", i2);
         }
         String str2 = profile2.id;
         String str3 = profile2.listenIp;
         String str4 = profile2.listenPort;
         boolean z = profile2.httpProxyEnabled;
         String str5 = profile2.httpProxyPort;
         boolean z2 = profile2.socks5Authentication;
         String str6 = profile2.socksUsername;
         String str7 = profile2.socksPassword;
         int i3 = profile2.balancingStrategy;
         String str8 = profile2.uploadDuplication;
         String str9 = profile2.downloadDuplication;
         int i4 = profile2.uploadCompression;
         int i5 = profile2.downloadCompression;
         boolean z3 = profile2.baseEncodeData;
         String str10 = profile2.minUploadMtu;
         String str11 = profile2.minDownloadMtu;
         String str12 = profile2.maxUploadMtu;
         String str13 = profile2.maxDownloadMtu;
         String str14 = profile2.mtuTestRetriesResolvers;
         String str15 = profile2.mtuTestTimeoutResolvers;
         String str16 = profile2.mtuTestParallelismResolvers;
         String str17 = profile2.mtuTestRetriesLogs;
         String str18 = profile2.mtuTestTimeoutLogs;
         String str19 = profile2.mtuTestParallelismLogs;
         String str20 = profile2.rxTxWorkers;
         String str21 = profile2.tunnelProcessWorkers;
         String str22 = profile2.tunnelPacketTimeoutSeconds;
         String str23 = profile2.dispatcherIdlePollIntervalSeconds;
         String str24 = profile2.txChannelSize;
         String str25 = profile2.rxChannelSize;
         String str26 = profile2.resolverUdpConnectionPoolSize;
         String str27 = profile2.streamQueueInitialCapacity;
         String str28 = profile2.orphanQueueInitialCapacity;
         String str29 = profile2.dnsResponseFragmentStoreCapacity;
         String str30 = profile2.maxActiveStreams;
         String str31 = profile2.localHandshakeTimeoutSeconds;
         String str32 = profile2.socksUdpAssociateReadTimeoutSeconds;
         String str33 = profile2.clientTerminalStreamRetentionSeconds;
         String str34 = profile2.clientCancelledSetupRetentionSeconds;
         String str35 = profile2.sessionInitRetryBaseSeconds;
         String str36 = profile2.sessionInitRetryStepSeconds;
         String str37 = profile2.sessionInitRetryLinearAfter;
         String str38 = profile2.sessionInitRetryMaxSeconds;
         String str39 = profile2.sessionInitBusyRetryIntervalSeconds;
         boolean z4 = profile2.localDnsEnabled;
         String str40 = profile2.localDnsPort;
         String str41 = profile2.startupMode;
         String str42 = profile2.pingWatchdogSeconds;
         boolean z5 = profile2.trafficWarmupEnabled;
         String str43 = profile2.trafficWarmupProbeCount;
         String str44 = profile2.trafficKeepaliveIntervalSeconds;
         boolean z6 = profile2.autoTuneEnabled;
         String str45 = profile2.advancedExtra;
         String str46 = profile2.cottenDnsResolverTransport;
         // Each getClass() throws NullPointerException when its field is null, so all these fields
         // must be set before a profile can be rebuilt.
         str3.getClass();
         str4.getClass();
         str5.getClass();
         str6.getClass();
         str7.getClass();
         str8.getClass();
         str9.getClass();
         str10.getClass();
         str11.getClass();
         str12.getClass();
         str13.getClass();
         str14.getClass();
         str15.getClass();
         str16.getClass();
         str17.getClass();
         str18.getClass();
         str19.getClass();
         str20.getClass();
         str21.getClass();
         str22.getClass();
         str23.getClass();
         str24.getClass();
         str25.getClass();
         str26.getClass();
         str27.getClass();
         str28.getClass();
         str29.getClass();
         str30.getClass();
         str31.getClass();
         str32.getClass();
         str33.getClass();
         str34.getClass();
         str35.getClass();
         str36.getClass();
         str37.getClass();
         str38.getClass();
         str39.getClass();
         str40.getClass();
         str41.getClass();
         str42.getClass();
         str43.getClass();
         str44.getClass();
         str45.getClass();
         // The profile is rebuilt with every field read above and only the label possibly changed.
         // The arguments are positional, so a new AdvancedProfile field needs both a matching read
         // and an argument in the same place.
         arrayList3.add(new AdvancedProfile(str2, str, str3, str4, z, str5, z2, str6, str7, i3, str8, str9, i4, i5, z3, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22, str23, str24, str25, str26, str27, str28, str29, str30, str31, str32, str33, str34, str35, str36, str37, str38, str39, z4, str40, str41, str42, z5, str43, str44, z6, str45, str46));
         i = i2;
      }
      // AdvancedDefaults.defaultProfile(), passed through j30.F, is placed ahead of the cleaned
      // profiles.
      return CollectionUtils.concat(j30.F(AdvancedDefaults.defaultProfile()), arrayList3);
   }
   
   public static final List getConnectionsList(WhiteZiaSettings settings) {
      settings.getClass();
      Iterable<ResolverProfile> iterable = settings.resolverProfiles;
      // The ids of the resolver profiles as stored are collected here to validate each
      // connection's resolverId; duplicates collapse in toSet.
      ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
      Iterator<ResolverProfile> it = iterable.iterator();
      while (it.hasNext()) {
         arrayList.add(it.next().id);
      }
      Set resolverIds = CollectionUtils.toSet(arrayList);
      List list = settings.connectionProfiles;
      // With no stored connections, a single profile with id "default" and label "Connection" is
      // built from the settings' custom server domain, key, method, selected resolver and
      // connection mode.
      if (list.isEmpty()) {
         list = j30.F(new ConnectionProfile("default", "Connection", "custom", settings.customServerDomain, settings.customServerEncryptionKey, settings.customServerEncryptionMethod, settings.selectedResolverProfileId, settings.connectionMode));
      }
      ArrayList arrayList2 = new ArrayList();
      for (Object obj : list) {
         // Profiles with a blank id are dropped here, and later only the first profile per id is
         // kept.
         if (!StringHelpers.isBlank(((ConnectionProfile) obj).id)) {
            arrayList2.add(obj);
         }
      }
      HashSet hashSet = new HashSet();
      ArrayList arrayList3 = new ArrayList();
      for (Object item : arrayList2) {
         if (hashSet.add(((ConnectionProfile) item).id)) {
            arrayList3.add(item);
         }
      }
      ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList3));
      int i = 0;
      for (Object item2 : arrayList3) {
         int i2 = i + 1;
         if (i < 0) {
            j30.U();
            throw null;
         }
         ConnectionProfile connectionProfile = (ConnectionProfile) item2;
         String str = connectionProfile.label;
         String str2 = connectionProfile.mode;
         // Blank labels are numbered by 1-based position after filtering and deduplication, as in
         // filterAdvancedProfiles.
         if (StringHelpers.isBlank(str)) {
            str = StringUtils.numbered("Connection ", i2);
         }
         // The stored method is passed to b91.h with 0 and 5, and the result replaces it in the
         // copy.
         int bounded = b91.h(connectionProfile.method, 0, 5);
         String str3 = connectionProfile.resolverId;
         // Membership is checked against settings.resolverProfiles as stored, not getResolversList. An
         // unknown resolverId becomes the empty string.
         if (!resolverIds.contains(str3)) {
            str3 = null;
         }
         if (str3 == null) {
            str3 = "";
         }
         // Any mode other than "proxy" or "vpn", null included, becomes "proxy". Example: "socks"
         // is stored as "proxy".
         if (!Intrinsics.areEqual(str2, "proxy") && !Intrinsics.areEqual(str2, "vpn")) {
            str2 = "proxy";
         }
         arrayList4.add(ConnectionProfile.copy(connectionProfile, null, str, null, null, bounded, str3, str2, 25));
         i = i2;
      }
      ArrayList arrayList5 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList4));
      int i3 = 0;
      // A second pass fills blank labels again by position over the rebuilt list and passes each
      // id explicitly. No entries are dropped between the two passes, so the positions match the
      // first pass.
      for (Object item3 : arrayList4) {
         int i4 = i3 + 1;
         if (i3 < 0) {
            j30.U();
            throw null;
         }
         ConnectionProfile connectionProfile2 = (ConnectionProfile) item3;
         String str4 = connectionProfile2.id;
         String str5 = connectionProfile2.label;
         if (StringHelpers.isBlank(str5)) {
            str5 = StringUtils.numbered("Connection ", i4);
         }
         arrayList5.add(ConnectionProfile.copy(connectionProfile2, str4, str5, null, null, 0, null, null, 248));
         i3 = i4;
      }
      HashSet hashSet2 = new HashSet();
      ArrayList arrayList6 = new ArrayList();
      // A third deduplication by id runs over the profiles rebuilt by the second pass.
      for (Object item4 : arrayList5) {
         if (hashSet2.add(((ConnectionProfile) item4).id)) {
            arrayList6.add(item4);
         }
      }
      // When nothing is left, j30.F on a new "default" profile is returned instead of the empty
      // list. findSelectedConnection and normalizeSettings take first() of this result.
      return arrayList6.isEmpty() ? j30.F(new ConnectionProfile("default", "custom", null, null, 0, null, 248)) : arrayList6;
   }
   
   /**
    * Returns the resolvers with non-empty unique ids and addresses: the default resolver first, then the custom
    * resolver when it is enabled, then the rest. Empty labels are filled in.
    */
   public static final ArrayList getResolversList(WhiteZiaSettings settings) {
      settings.getClass();
      String str = settings.customResolverText;
      zo1 parserDefault = ListParser.DEFAULT;
      str.getClass();
      // The getClass() call before this makes a null customResolverText throw
      // NullPointerException.
      List customEntries = ListParser.parse(str).entries;
      String customServers = CollectionUtils.join(customEntries, "\n", null, null, null, 62);
      // The custom entry exists only when it is enabled and the parsed text, joined with "\n", is
      // not blank.
      ResolverProfile customResolver = settings.customResolversEnabled && !StringHelpers.isBlank(customServers) ? new ResolverProfile("resolver-custom", "Custom Resolver", customServers) : null;
      Iterable<ResolverProfile> iterable = settings.resolverProfiles;
      ArrayList arrayList = new ArrayList();
      for (Object obj : iterable) {
         ResolverProfile resolver = (ResolverProfile) obj;
         // Stored entries with the id "resolver-custom" are dropped, so the only entry with that
         // id is the one built from customResolverText above.
         if (!StringHelpers.isBlank(resolver.id) && !resolver.id.equals("resolver-custom")) {
            arrayList.add(obj);
         }
      }
      HashSet hashSet = new HashSet();
      ArrayList arrayList2 = new ArrayList();
      for (Object item : arrayList) {
         // Only the first resolver per id is kept, in stored order.
         if (hashSet.add(((ResolverProfile) item).id)) {
            arrayList2.add(item);
         }
      }
      ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
      int i = 0;
      for (Object item2 : arrayList2) {
         int i2 = i + 1;
         if (i < 0) {
            j30.U();
            throw null;
         }
         ResolverProfile resolver2 = (ResolverProfile) item2;
         // "resolver-default" always gets the label "Default Resolver", whatever label is stored.
         String str2 = resolver2.id.equals("resolver-default") ? "Default Resolver" : resolver2.label;
         if (StringHelpers.isBlank(str2)) {
            // Numbering counts positions after deduplication but before entries with blank
            // addresses are dropped, so numbers can have gaps. Example: [resolver-default, r1 with
            // no addresses, r2 with a blank label] leave [resolver-default, r2], and r2 gets 3.
            str2 = StringUtils.numbered("Resolvers ", i2);
         }
         // Addresses are parsed again and joined with "\n". A resolver whose result is rejected by
         // isBlank is dropped next, resolver-default included.
         arrayList3.add(ResolverProfile.copy(resolver2, str2, CollectionUtils.join(ListParser.parse(resolver2.addresses).entries, "\n", null, null, null, 62), 1));
         i = i2;
      }
      ArrayList arrayList4 = new ArrayList();
      for (Object obj2 : arrayList3) {
         if (!StringHelpers.isBlank(((ResolverProfile) obj2).addresses)) {
            arrayList4.add(obj2);
         }
      }
      Object obj;
      // The first remaining "resolver-default" is taken out to lead the list; it is null when that
      // entry is absent or was dropped for blank addresses.
      Iterator it = arrayList4.iterator();
      while (true) {
         if (!it.hasNext()) {
            obj = null;
            break;
         }
         obj = it.next();
         if (((ResolverProfile) obj).id.equals("resolver-default")) {
            break;
         }
      }
      ResolverProfile defaultResolver = (ResolverProfile) obj;
      ArrayList arrayList5 = new ArrayList();
      for (Object obj3 : arrayList4) {
         if (!((ResolverProfile) obj3).id.equals("resolver-default")) {
            arrayList5.add(obj3);
         }
      }
      // The final order is the default resolver, then the custom one, then the others in stored
      // order; filterNotNull drops whichever of the first two is null. Example: custom enabled
      // with non-blank text and stored [r1, resolver-default] give [resolver-default,
      // resolver-custom, r1].
      return CollectionUtils.concat(kotlin.collections.ArraysKt.filterNotNull(new ResolverProfile[]{defaultResolver, customResolver}), arrayList5);
   }
   
   /** Returns whether a VK session cookie with a usable value is stored. */
   public static boolean hasVkSession() {
      // Below API 28 the method returns false without reading any cookies.
      if (Build.VERSION.SDK_INT >= 28) {

         // Both URLs are checked in order, and the first qualifying cookie returns true at once.
         for (String str : (List<String>) j30.G(new String[]{"https://vk.ru/", "https://vk.com/"})) {
            String cookie = CookieManager.getInstance().getCookie(str);
            // A URL with no cookies gives null, which is treated as an empty string.
            if (cookie == null) {
               cookie = "";
            }
            for (String part : (List<String>) StringHelpers.split(cookie, new char[]{';'}, 6)) {
               // The name is the text before the first '=', trimmed. The value is the text after
               // it, trimmed and stripped of double quotes. A part without '=' gets the default ""
               // as its value and fails the blank check.
               String name = StringHelpers.trim(StringHelpers.substringBefore(part, '=')).toString();
               String value = StringHelpers.trimChar(StringHelpers.trim(StringHelpers.substringAfter(part, '=', "")).toString(), '\"');
               if (CollectionsUtils.setOf(new String[]{"remixsid", "remixsid6"}).contains(name) && !StringHelpers.isBlank(value)) {
                  // The values "0", "deleted" and "null" count as no session in any case. Example:
                  // remixsid="Deleted" lowercases to deleted and is skipped, while remixsid=abc
                  // returns true.
                  Set ignoredValues = CollectionsUtils.setOf(new String[]{"0", "deleted", "null"});
                  String strLowerCase = value.toLowerCase(Locale.ROOT);
                  strLowerCase.getClass();
                  if (!ignoredValues.contains(strLowerCase)) {
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }
   
   public static final ItemPosition combineState(ItemPosition a70Var, ItemPosition a70Var2) {
      // The result depends on ordinals. If the second ordinal is 0 the result is BEFORE, and if it
      // is 2 the result is AFTER. If it is 1, first ordinals 0, 1 and 2 give BEFORE, ON and AFTER.
      // Any other ordinal reaches Logger.unreachable, and null is returned if that returns.
      int iOrdinal = a70Var2.ordinal();
      if (iOrdinal != 0) {
         if (iOrdinal == 1) {
            int iOrdinal2 = a70Var.ordinal();
            if (iOrdinal2 != 0) {
               if (iOrdinal2 != 1) {
                  if (iOrdinal2 == 2) {
                     return ItemPosition.AFTER;
                  }
                  Logger.unreachable();
                  return null;
               }
               return ItemPosition.ON;
            }
         } else {
            if (iOrdinal == 2) {
               return ItemPosition.AFTER;
            }
            Logger.unreachable();
            return null;
         }
      }
      return ItemPosition.BEFORE;
   }
   
   public static final ConnectionProfile findSelectedConnection(WhiteZiaSettings settings) {
      settings.getClass();
      // The search runs over the cleaned list, so a selected id that was dropped or duplicated
      // resolves there. If no id matches, the first entry is used. Example: selected "x" with
      // connections [a, b] returns a.
      List connectionsList = getConnectionsList(settings);
      Object obj;
      Iterator it = connectionsList.iterator();
      while (true) {
         if (!it.hasNext()) {
            obj = null;
            break;
         }
         obj = it.next();
         if (Intrinsics.areEqual(((ConnectionProfile) obj).id, settings.selectedConnectionProfileId)) {
            break;
         }
      }
      ConnectionProfile connectionProfile = (ConnectionProfile) obj;
      return connectionProfile == null ? (ConnectionProfile) kotlin.collections.CollectionsKt.first(connectionsList) : connectionProfile;
   }
   
   public static void setLightStatusBar(Window window, boolean z) {
      int systemUiVisibility;
      int i = Build.VERSION.SDK_INT;
      // API 35 and up call p1.h, and API 30 to 34 call p1.g; only older versions edit the decor
      // view flags.
      if (i >= 35) {

         p1.h(window, z);
      } else if (i >= 30) {

         p1.g(window, z);
         return;
      } else {
         View decorView = window.getDecorView();
         if (z) {

            // z true clears the bits of 1792 (-1793 is their complement) and z false sets them,
            // keeping every other bit. Example: visibility 0 with false becomes 1792, and true
            // then returns it to 0.
            systemUiVisibility = decorView.getSystemUiVisibility() & (-1793);
         } else {

            systemUiVisibility = decorView.getSystemUiVisibility() | 1792;
         }
         decorView.setSystemUiVisibility(systemUiVisibility);
      }
   }
   
   /**
    * Sanitizes the settings: the profile lists are cleaned up and the selected connection, resolver, advanced
    * profile, mode, theme, language and engine fall back to valid values.
    */
   public static final WhiteZiaSettings normalizeSettings(WhiteZiaSettings settings) {
      // A null settings argument throws NullPointerException here.
      settings.getClass();
      String str3 = settings.selectedConnectionProfileId;
      String str = settings.selectedResolverProfileId;
      String str2 = settings.customResolverText;
      boolean z = settings.customResolversEnabled;
      // Set when the custom resolver is selected while it is disabled.
      int customUnavailable;
      if (!z) {
         if (!Intrinsics.areEqual(str, "resolver-custom")) {
            Object found;
            // This search runs over settings.connectionProfiles as stored, not getConnectionsList, so it
            // sees entries the cleanup would drop or relabel.
            Iterator it0 = settings.connectionProfiles.iterator();
            while (true) {
               if (!it0.hasNext()) {
                  found = null;
                  break;
               }
               found = it0.next();
               if (Intrinsics.areEqual(((ConnectionProfile) found).id, str3)) {
                  break;
               }
            }
            ConnectionProfile selected = (ConnectionProfile) found;
            // Example: with custom resolvers disabled, a selected resolver "r1" and a stored
            // selected connection whose resolverId is "resolver-custom" give 1; with "r1" as that
            // resolverId the result is 0.
            customUnavailable = Intrinsics.areEqual(selected != null ? selected.resolverId : null, "resolver-custom") ? 1 : 0;
         } else {
            customUnavailable = 1;
         }
      } else {
         customUnavailable = 0;
      }
      String selectedResolver = "resolver-custom";
      // resolverIds come from getResolversList. They exclude entries with blank addresses and
      // include "resolver-custom" only when that resolver is enabled and its text is non-blank.
      ArrayList resolversList = getResolversList(settings);
      ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(resolversList));
      Iterator it = resolversList.iterator();
      while (it.hasNext()) {
         arrayList.add(((ResolverProfile) it.next()).id);
      }
      Set resolverIds = CollectionUtils.toSet(arrayList);
      List connectionsList = getConnectionsList(settings);
      ArrayList arrayListFilterAdvancedProfiles = filterAdvancedProfiles(settings);
      Object obj;
      Iterator it2 = connectionsList.iterator();
      while (true) {
         if (!it2.hasNext()) {
            obj = null;
            break;
         }
         obj = it2.next();
         if (Intrinsics.areEqual(((ConnectionProfile) obj).id, str3)) {
            break;
         }
      }
      // The connection is chosen as in findSelectedConnection: an exact id match, or else the
      // first entry.
      ConnectionProfile connectionProfile = (ConnectionProfile) obj;
      if (connectionProfile == null) {
         connectionProfile = (ConnectionProfile) kotlin.collections.CollectionsKt.first(connectionsList);
      }
      String mode = settings.connectionMode;
      mode.getClass();
      // A global mode other than "proxy" or "vpn" becomes "proxy", and this value is also written
      // into the selected connection below.
      if (!mode.equals("proxy") && !mode.equals("vpn")) {
         mode = "proxy";
      }
      String str5 = settings.themeMode;
      str5.getClass();
      // Any theme other than "dark", "light" or "system" becomes "system".
      switch (str5) {
         case "dark":
            str5 = "dark";
            break;
         case "light":
            str5 = "light";
            break;
         case "system":
            str5 = "system";
            break;
         default:
            str5 = "system";
            break;
      }
      String str6 = settings.languageCode;
      str6.getClass();
      // Only "fa" is kept as the language; every other code becomes "en".
      if (str6.equals("fa")) {
         str6 = "fa";
      } else {
         str6 = "en";
      }
      Iterable<ConnectionProfile> iterable = connectionsList;
      ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
      // Only the selected connection, matched by id, gets the normalized mode; the other
      // connections keep theirs.
      for (ConnectionProfile connectionProfile2 : iterable) {
         if (Intrinsics.areEqual(connectionProfile2.id, connectionProfile.id)) {
            connectionProfile2 = ConnectionProfile.copy(connectionProfile2, null, null, null, null, 0, null, mode, 127);
         }
         arrayList2.add(connectionProfile2);
      }
      List list = arrayList2;
      int customActive;
      if (z) {
         str2.getClass();
         // This is the same test getResolversList uses for its custom entry. When it passes,
         // "resolver-custom" is in resolversList, and str is set to it just below.
         customActive = !StringHelpers.isBlank(CollectionUtils.join(ListParser.parse(str2).entries, "\n", null, null, null, 62)) ? 1 : 0;
      } else {
         customActive = 0;
      }
      // Resolver fallback order: the selected connection's resolverId, then
      // settings.selectedResolverProfileId, then resolver-default only when the custom one is
      // unavailable, then the empty string. Every candidate must be in resolverIds.
      if (customActive == 0) {
         selectedResolver = connectionProfile.resolverId;
         if (!resolverIds.contains(selectedResolver)) {
            selectedResolver = null;
         }
         if (selectedResolver == null) {
            if (!resolverIds.contains(str)) {
               str = null;
            }
            if (str == null) {
               if (customUnavailable != 0) {
                  str = "resolver-default";
                  if (!resolverIds.contains("resolver-default")) {
                     str = null;
                  }
               } else {
                  str = null;
               }
               if (str == null) {
                  // An empty string matches no resolver, because getResolversList drops blank ids.
                  str = "";
               }
            }
         } else {
            str = selectedResolver;
         }
      } else {
         str = selectedResolver;
      }
      Object obj2;
      Iterator it3 = resolversList.iterator();
      while (true) {
         if (!it3.hasNext()) {
            obj2 = null;
            break;
         }
         obj2 = it3.next();
         if (((ResolverProfile) obj2).id.equals(str)) {
            break;
         }
      }
      // resolverProfile is the first resolver whose id equals str, or null when none matches.
      ResolverProfile resolverProfile = (ResolverProfile) obj2;
      // The selected connection's resolverId is rewritten to str only when the custom resolver is
      // active or unavailable.
      if (customActive != 0 || customUnavailable != 0) {
         ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(list));
         for (Object obj3 : list) {
            ConnectionProfile connectionProfile3 = (ConnectionProfile) obj3;
            if (Intrinsics.areEqual(connectionProfile3.id, connectionProfile.id)) {
               connectionProfile3 = ConnectionProfile.copy(connectionProfile3, null, null, null, null, 0, str, null, 191);
            }
            arrayList3.add(connectionProfile3);
         }
         list = arrayList3;
      }
      String str9 = settings.selectedAdvancedProfileId;
      boolean advancedFound = false;
      for (Object obj4 : arrayListFilterAdvancedProfiles) {
         if (((AdvancedProfile) obj4).id.equals(str9)) {
            advancedFound = true;
            break;
         }
      }
      // The stored advanced id is kept only if filterAdvancedProfiles returned a profile with that
      // id; otherwise "advanced-default" is used.
      if (!advancedFound) {
         str9 = null;
      }
      String str10 = str9 == null ? "advanced-default" : str9;
      String str11 = connectionProfile.id;
      ArrayList arrayList4 = new ArrayList();
      for (Object obj5 : arrayListFilterAdvancedProfiles) {
         // Entries with the id "advanced-default" are left out of the advanced list passed to
         // copyWith.
         if (!((AdvancedProfile) obj5).id.equals("advanced-default")) {
            arrayList4.add(obj5);
         }
      }
      // The resolver text is the chosen resolver's addresses. If none was found, it is "" when the
      // custom resolver is unavailable and settings.resolverText otherwise.
      String str12 = resolverProfile != null ? resolverProfile.addresses : customUnavailable != 0 ? "" : settings.resolverText;
      // The server mode, domain, key and method come from the selected cleaned connection,
      // including the method result from b91.h.
      String str13 = connectionProfile.serverMode;
      String str14 = connectionProfile.domain;
      String str15 = connectionProfile.key;
      int i = connectionProfile.method;
      String str16 = settings.cottenDnsResolverTransport;
      // The stored transport key is turned into its value through ResolverDiscovery.fromKey.
      String str17 = ResolverDiscovery.fromKey(str16).value;
      String convertedText = b91.o(settings.splitTunnelMode);
      List convertedList = b91.n(settings.splitTunnelPackages);
      str2.getClass();
      String customServers = CollectionUtils.join(ListParser.parse(str2).entries, "\n", null, null, null, 62);
      // z2 repeats the parse of customResolverText and equals customActive != 0.
      boolean z2 = z && !StringHelpers.isBlank(CollectionUtils.join(ListParser.parse(str2).entries, "\n", null, null, null, 62));
      boolean z3 = settings.forceDnsTunnel;
      String engine = settings.transportMode;
      // The lowercase with Locale.ROOT makes the match case-insensitive for whatever normalize
      // returns; any value other than "dns", "qwdtt" or "xray" becomes "auto".
      String str18 = StringUtils.normalize(engine, engine).toLowerCase(Locale.ROOT);
      str18.getClass();
      switch (str18) {
         case "dns":
            str18 = "dns";
            break;
         case "qwdtt":
            str18 = "qwdtt";
            break;
         case "xray":
            str18 = "xray";
            break;
         default:
            str18 = "auto";
            break;
      }
      // The config text, active node ids and URI are trimmed before they are stored.
      String string = StringHelpers.trim(settings.amneziaWgConfig).toString();
      Iterable<AmneziaCandidate> iterable2 = settings.amneziaWgCandidates;
      ArrayList arrayList5 = new ArrayList();
      // Entries whose id or M is blank are dropped, then only the first entry per id
      // is kept. The mappings and triples below follow the same rule, and triples also need N.
      for (Object obj6 : iterable2) {
         AmneziaCandidate entry = (AmneziaCandidate) obj6;
         if (!StringHelpers.isBlank(entry.nodeId) && !StringHelpers.isBlank(entry.config)) {
            arrayList5.add(obj6);
         }
      }
      HashSet hashSet = new HashSet();
      ArrayList arrayList6 = new ArrayList();
      for (Object item : arrayList5) {
         if (hashSet.add(((AmneziaCandidate) item).nodeId)) {
            arrayList6.add(item);
         }
      }
      String string2 = StringHelpers.trim(settings.activeAmneziaWgNodeId).toString();
      String string3 = StringHelpers.trim(settings.xrayUri).toString();
      long j = settings.xrayDailyLimitBytes;
      // A negative daily limit is stored as 0. Example: -1 becomes 0, while 5000 stays 5000.
      long j2 = j >= 0 ? j : 0L;
      Iterable<XrayCandidate> iterable3 = settings.xrayCandidates;
      ArrayList arrayList7 = new ArrayList();
      for (Object obj7 : iterable3) {
         XrayCandidate mapping = (XrayCandidate) obj7;
         if (!StringHelpers.isBlank(mapping.nodeId) && !StringHelpers.isBlank(mapping.uri)) {
            arrayList7.add(obj7);
         }
      }
      HashSet hashSet2 = new HashSet();
      ArrayList arrayList8 = new ArrayList();
      for (Object item2 : arrayList7) {
         if (hashSet2.add(((XrayCandidate) item2).nodeId)) {
            arrayList8.add(item2);
         }
      }
      String string4 = StringHelpers.trim(settings.activeXrayNodeId).toString();
      Iterable<StormDnsCandidate> iterable4 = settings.stormDnsCandidates;
      ArrayList arrayList9 = new ArrayList();
      for (Object obj8 : iterable4) {
         StormDnsCandidate triple = (StormDnsCandidate) obj8;
         // Triples are kept only when nodeId, domain and key are all non-blank.
         if (!StringHelpers.isBlank(triple.nodeId) && !StringHelpers.isBlank(triple.domain) && !StringHelpers.isBlank(triple.key)) {
            arrayList9.add(obj8);
         }
      }
      HashSet hashSet3 = new HashSet();
      ArrayList arrayList10 = new ArrayList();
      for (Object item3 : arrayList9) {
         if (hashSet3.add(((StormDnsCandidate) item3).nodeId)) {
            arrayList10.add(item3);
         }
      }
      // Every argument is positional, so any change to the parameters of WhiteZiaSettings.copyWith has to
      // be matched here, including the three int values at the end.
      return WhiteZiaSettings.copyWith(settings, str11, (ArrayList) list, str, resolversList, str10, arrayList4, str13, str14, str15, i, mode, null, str17, str5, str6, str12, null, null,
                false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, false, null, null, false, null, false, convertedText,
                convertedList, z2, customServers, false, false, null, z3, str18, string, arrayList6, string2, string3, j2, arrayList8, string4, null, arrayList10,
                StringHelpers.trim(settings.activeStormDnsNodeId).toString(), null, null, -124928, -1, 419459327);
   }
   

   // Text field, fonts and settings (TypefaceLoader)
   /** The connection profiles of the settings (getConnectionsList). */
   public static List profiles(WhiteZiaSettings settings) {
      // Adds no logic and returns exactly what getConnectionsList builds.
      return getConnectionsList(settings);
   }

   /** The settings sanitized (normalizeSettings). */
   public static WhiteZiaSettings normalize(WhiteZiaSettings settings) {
      // normalizeSettings builds the resolver, connection and advanced lists itself, so the caller
      // needs no cleanup step first.
      return normalizeSettings(settings);
   }
}
