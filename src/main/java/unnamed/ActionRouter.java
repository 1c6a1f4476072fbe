/*
 * Runs one of many zero-argument actions, picked by the kind fixed at construction, against the
 * receiver handed to the superclass. Kinds cover token and session reads, content-capture setup
 * for a view, releasing a bootstrap user, sending focus events, account and update state changes,
 * VPN port collection and shutdown, and verification probe readings. The name and descriptor given
 * to super are not read by invoke(), which casts the receiver to the type its kind expects, so a
 * mismatched kind and receiver fails with ClassCastException. Side-effect-only actions return
 * Unit.INSTANCE, and kinds with no case of their own, including 22, run the readiness check in the
 * default branch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;

public final class ActionRouter extends FunctionReference implements Supplier2 {
   /**
    * Selects the branch of invoke(); the receiver's runtime type must match what that branch casts
    * to.
    */
   public final int kind;

   /**
    * Builds a no-argument, void-returning reference on an account whose name comes from
    * accountMethodName, with "()V" as its JVM descriptor.
    */
   public ActionRouter(AccountDevice account, int kind) {
      super(0, account, AccountDevice.class, accountMethodName(kind), accountMethodName(kind) + "()V", 0, 0);
      this.kind = kind;
   }

   /**
    * Same as the account constructor, but names come from updateMethodName, so kind 17 and any
    * unmapped kind are called cancelDownload.
    */
   public ActionRouter(UpdateStore store, int kind) {
      super(0, store, UpdateStore.class, updateMethodName(kind), updateMethodName(kind) + "()V", 0, 0);
      this.kind = kind;
   }

   /**
    * Passes every reference detail through unchanged, for receivers the two named constructors do
    * not cover.
    */
   public ActionRouter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   private static String accountMethodName(int kind) {
      String name;
      switch (kind) {
         case 11:
            name = "refreshDashboard";
            break;
         case 12:
            name = "resumePayment";
            break;
         case 13:
            name = "refreshCheckout";
            break;
         case 14:
            name = "refreshBalance";
            break;
         case 15:
            name = "paymentOpened";
            break;
         case 16:
            name = "attachCurrentDevice";
            break;
         // Any kind outside 11 to 16, such as 10, gets this name.
         default:
            name = "resendVerification";
      }

      return name;
   }

   private static String updateMethodName(int kind) {
      String name;
      switch (kind) {
         case 18:
            name = "retry";
            break;
         case 19:
            name = "dismiss";
            break;
         default:
            name = "cancelDownload";
      }

      return name;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Every branch assigns result exactly once, so the single return below covers all kinds.
      switch (this.kind) {
         case 0:
            result = ((TokenStore)this.receiver).load();
            break;
         case 1:
            ((TokenStore)this.receiver).clear();
            result = Unit.INSTANCE;
            break;
         case 2: {
            View view = (View)this.receiver;
            int sdk = Build.VERSION.SDK_INT;
            // Content capture is switched on only from API 30, while a session is looked up from
            // API 29.
            if (sdk >= 30) {
               ViewUtils.enableContentCapture(view);
            }

            ConfigSections sections = null;
            if (sdk >= 29) {
               ContentCaptureSession session = ContentCaptureCompat.getSession(view);
               if (session != null) {
                  sections = new ConfigSections(16, session, view, false);
               }
            }

            // Stays null below API 29 or when the view has no capture session.
            result = sections;
            break;
         }
         case 3: {
            IdleStopState state = (IdleStopState)this.receiver;
            int remaining;
            long generation;
            // Count and generation change together under the lock, so the generation handed to the
            // stop task matches this release.
            synchronized (state.lock) {
               // Clamped at zero: with activeCount already 0, an extra release still yields 0 and
               // starts another stop task.
               remaining = state.activeCount - 1;
               if (remaining < 0) {
                  remaining = 0;
               }

               state.activeCount = remaining;
               generation = ++state.generation;
            }

            // nobody uses the bootstrap any more: stop it in the background
            if (remaining == 0) {
               // The task receives the generation read under the lock together with the shared
               // state.
               Thread thread = new Thread(new IdleStopTask(state, generation), "acme-bootstrap-idle-stop");
               // A daemon thread does not keep the JVM alive on its own.
               thread.setDaemon(true);
               thread.start();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 4:
            result = ((SessionSource)this.receiver).read();
            break;
         case 5: {
            FocusState inactive = FocusState.Inactive;
            FocusRequest request = (FocusRequest)this.receiver;
            NodeSet focusTargets = request.focusTargets;
            NodeSet eventNodes = request.eventNodes;
            FocusController controller = request.controller;
            FocusNode activeTarget = controller.activeFocusTarget();
            // With no active target every listener still in the set is told it is Inactive.
            if (activeTarget == null) {
               // walk every occupied slot of the set's hash table in groups of eight
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               // The metadata holds one trailing word past the last group, so a length of 1 or
               // less leaves no group to scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = metadata[group];
                     // The mask marks each byte whose top bit is set and lowest bit clear, and the
                     // constant equals the mask itself, so a group is skipped only when all eight
                     // slots are marked that way.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Evaluates to 8 while group is below lastGroup and to 7 on the last
                        // group, where the difference is 0 and ~0 shifted right by 31 gives 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           // A slot byte below 128 marks an occupied slot, whose element sits at
                           // index group*8+slot.
                           if ((slots & 0xffL) < 128L) {
                              ((FocusEventListener)elements[(group << 3) + slot]).onFocusEvent(inactive);
                           }

                           // Moves the next slot's byte into the low eight bits.
                           slots >>= 8;
                        }

                        // Only the last group has seven slots, so this ends the scan there.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            } else if (activeTarget.isAttached) {
               // A pending target is invalidated before its state is read.
               if (focusTargets.contains(activeTarget)) {
                  activeTarget.invalidateFocus();
               }

               FocusState targetState = activeTarget.getFocusState();
               // Logs the failure but keeps walking ancestors.
               if (!activeTarget.node.isAttached) {
                  NodeLogger.fail("visitAncestors called on an unattached node");
               }

               ModifierNode node = activeTarget.node;
               LayoutNode layoutNode = Lists.requireLayoutNode(activeTarget);
               // Counts the nodes passed so far that carry kind bit 0x400.
               int focusedDepth = 0;

               while (layoutNode != null) {
                  // The head's aggregate child bits let a layout node whose chain holds no node
                  // with 0x1400 bits be skipped whole.
                  if ((((ModifierNode)layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                     for (; node != null; node = node.parent) {
                        int kindSet = node.kindSet;
                        if ((kindSet & 0x1400) != 0) {
                           if ((kindSet & 0x400) != 0) {
                              ++focusedDepth;
                           }

                           if (node instanceof FocusEventListener && eventNodes.contains(node)) {
                              // The first matching node up the chain gets the target's own state
                              // and every further ancestor gets ActiveParent.
                              if (focusedDepth <= 1) {
                                 ((FocusEventListener)node).onFocusEvent(targetState);
                              } else {
                                 ((FocusEventListener)node).onFocusEvent(FocusState.ActiveParent);
                              }

                              // Removal keeps notified listeners out of the Inactive sweep that
                              // follows.
                              eventNodes.remove(node);
                           }
                        }
                     }
                  }

                  // Climbs to the parent layout node and resumes from the tail of its chain.
                  layoutNode = layoutNode.getParent();
                  if (layoutNode != null) {
                     NodeChainHead nodes = layoutNode.nodes;
                     if (nodes != null) {
                        node = (TailNode)nodes.tail;
                        continue;
                     }
                  }

                  // With no parent or no chain, the inner loop does nothing and the outer loop
                  // ends or goes on upward.
                  node = null;
               }

               // the listeners left over are no longer in the focused chain
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              ((FocusEventListener)elements[(group << 3) + slot]).onFocusEvent(inactive);
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            }

            // Focus is reset when no target is active or the root target has become Inactive.
            if (controller.activeFocusTarget() == null || controller.rootTarget.getFocusState() == inactive) {
               controller.resetFocus();
            }

            // Both sets are emptied and the request is marked unscheduled whichever branch ran.
            focusTargets.clear();
            eventNodes.clear();
            request.scheduled = false;
            result = Unit.INSTANCE;
            break;
         }
         case 6:
            result = FocusNode.resolveState(((FocusTargetHolder)this.receiver).target);
            break;
         case 7: {
            AccountDevice account = (AccountDevice)this.receiver;
            // Kinds 7 to 9 differ only in the auth method they switch to, and each clears the
            // message to an empty string.
            account.setState(AuthState.copy(account.getState(), AuthMethod.SIGN_IN, false, false, null, "", false, null, null, null, null, null, null, null, 0L, 16334));
            result = Unit.INSTANCE;
            break;
         }
         case 8: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.setState(AuthState.copy(account.getState(), AuthMethod.REGISTER, false, false, null, "", false, null, null, null, null, null, null, null, 0L, 16334));
            result = Unit.INSTANCE;
            break;
         }
         case 9: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.setState(AuthState.copy(account.getState(), AuthMethod.RECOVERY, false, false, null, "", false, null, null, null, null, null, null, null, 0L, 16334));
            result = Unit.INSTANCE;
            break;
         }
         case 10: {
            AccountDevice account = (AccountDevice)this.receiver;
            // Kinds 10 to 16, apart from 13 and 15, launch an AccountAction whose first argument
            // is the only difference.
            account.launch(new AccountAction(3, null, account));
            result = Unit.INSTANCE;
            break;
         }
         case 11: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.launch(new AccountAction(2, null, account));
            result = Unit.INSTANCE;
            break;
         }
         case 12: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.launch(new AccountAction(4, null, account));
            result = Unit.INSTANCE;
            break;
         }
         case 13: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.launch(new CheckoutRefresh(account, null));
            result = Unit.INSTANCE;
            break;
         }
         case 14: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.launch(new AccountAction(1, null, account));
            result = Unit.INSTANCE;
            break;
         }
         case 15: {
            AccountDevice account = (AccountDevice)this.receiver;
            // Kind 15 passes null for the method and sets a message telling the user to return to
            // the app after paying.
            account.setState(AuthState.copy(account.getState(), null, false, false, null, "После оплаты вернитесь в приложение", false, null, null, null, null, null, null, null, 0L, 16239));
            result = Unit.INSTANCE;
            break;
         }
         case 16: {
            AccountDevice account = (AccountDevice)this.receiver;
            account.launch(new AccountAction(0, null, account));
            result = Unit.INSTANCE;
            break;
         }
         case 17: {
            UpdateStore store = (UpdateStore)this.receiver;
            UpdateState state = store.getState();
            UpdateAvailable available;
            // The state is read before the download job is cancelled.
            if (state instanceof UpdateAvailable) {
               available = (UpdateAvailable)state;
            } else {
               available = null;
            }

            CancelHandle job = store.downloadJob;
            if (job != null) {
               job.cancel(null);
            }

            // Only an UpdateAvailable state goes back to a prompt for the same update; other
            // states are left as they are.
            if (available != null) {
               store.setState(new UpdatePrompt(available.info));
            }

            result = Unit.INSTANCE;
            break;
         }
         case 18: {
            UpdateStore store = (UpdateStore)this.receiver;
            UpdateState state = store.getState();
            // Retry acts only on a failed update: it downloads again when the failure kept its
            // info and otherwise checks again with true.
            if (state instanceof UpdateFailed) {
               UpdateInfo info = ((UpdateFailed)state).info;
               if (info != null) {
                  store.download(info);
               } else {
                  store.checkForUpdates(true);
               }
            }

            result = Unit.INSTANCE;
            break;
         }
         case 19: {
            UpdateStore store = (UpdateStore)this.receiver;
            UpdateState state = store.getState();
            UpdateInfo info = null;
            if (state instanceof UpdatePrompt) {
               info = ((UpdatePrompt)state).info;
            } else if (state instanceof InstallIntent) {
               info = ((InstallIntent)state).info;
            } else if (state instanceof UpdateFailed) {
               info = ((UpdateFailed)state).info;
            }

            // A mandatory update cannot be dismissed and its state stays as it is; with no info
            // the state still goes idle.
            if (info == null || !info.isMandatory()) {
               if (info != null) {
                  // Stores the dismissed version and the current time, and apply() writes them in
                  // the background.
                  store.prefs.edit().putInt("dismissed_version", info.version).putLong("dismissed_at", System.currentTimeMillis()).apply();
               }

               store.setState(UpdateIdle.INSTANCE);
            }

            result = Unit.INSTANCE;
            break;
         }
         // Kinds 20 and 21 both only clear the activity's pending URL.
         case 20:
         case 21:
            ((MainActivity)this.receiver).clearPendingUrl();
            result = Unit.INSTANCE;
            break;
         case 23: {
            VpnController controller = (VpnController)this.receiver;
            PortList ports = new PortList();
            // Ports are gathered in order: default primary port, controller local port, the listen
            // port parsed from the profile config, then the saved service ports.
            ports.add(PortConfig.getDefault().primaryPort);
            ports.add(controller.localPort);
            ports.add(PortConfig.parse(ConfigParser.decode(controller.getProfile().config)).listenPort);
            Context context = controller.context;
            Iterable names = Lists.asList(new String[]{"proxy", "vpn"});
            ArrayList states = new ArrayList<>();
            // Only the proxy and vpn states are read, and a missing state adds no port.
            for (String name : (Iterable<String>)names) {
               ServiceState serviceState = ServiceStateStore.INSTANCE.read(context, name);
               if (serviceState != null) {
                  states.add(serviceState);
               }
            }

            int size = states.size();
            int index = 0;
            while (index < size) {
               Object item = states.get(index);
               ++index;
               ports.add(((ServiceState)item).port);
            }

            ArrayBuilder backing = ports.backing;
            backing.freeze();
            // A list that ends up with no entries is replaced by the shared EMPTY list.
            PortList built = backing.length <= 0 ? PortList.EMPTY : ports;
            // keep only valid TCP/UDP ports, without duplicates
            Collection validPorts = new LinkedHashSet<>();
            Iterator iterator = built.iterator();
            while (iterator.hasNext()) {
               Object port = iterator.next();
               int value = ((Number)port).intValue();
               // Keeps ports 1 to 65535, and the LinkedHashSet keeps first-seen order while
               // dropping repeats: 1080, 0, 1080 and 70000 yield just 1080.
               if (1 <= value && value < 65536) {
                  validPorts.add(port);
               }
            }

            result = validPorts;
            break;
         }
         case 24: {
            VpnController controller = (VpnController)this.receiver;
            Context context = controller.context;
            // The VPN service is stopped before the proxy.
            VpnLauncher.stop(context);
            ProxyLauncher.stop(context);
            result = Unit.INSTANCE;
            break;
         }
         case 25:
            result = ((VerificationProbe)this.receiver).result.get();
            break;
         case 26: {
            VerificationProbe probe = (VerificationProbe)this.receiver;
            // A deadline of 0 or below means no timeout; with deadline 5000 and elapsedRealtime
            // 6000 the probe has timed out.
            if (probe.deadline > 0L && SystemClock.elapsedRealtime() >= probe.deadline) {
               AtomicReference error = probe.error;
               // Retries only while the compare-and-set fails and no error is stored yet, so an
               // earlier error is never replaced by the timeout message.
               while (!error.compareAndSet(null, "qWDTT verification timed out") && error.get() == null) {}
               ProbeRegistry.INSTANCE.cancel(probe.handle);
            }

            // May be an earlier error rather than the timeout message, or null when none has been
            // set.
            result = (String)probe.error.get();
            break;
         }
         case 27:
            result = ((VerificationProbe)this.receiver).stats.readSummary();
            break;
         case 28:
            result = ((VerificationProbe)this.receiver).stats.readDetails();
            break;
         default: {
            ReadyState state = (ReadyState)this.receiver;
            // True only once started with no failure recorded.
            result = state.started.get() && state.failure.get() == null;
         }
      }

      return result;
   }
}
