/*
 * Packs many small deferred tasks into one Supplier2: call switches on tag, casts payload to the
 * type that task needs, and runs it. Tags 0 to 28 each have their own branch and every other tag
 * takes the default one. Side-effect branches return Unit or Boolean.TRUE, the rest return the
 * computed object, and several return null when nothing is available. Any Throwable raised inside
 * a branch leaves call unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

public final class TaskCallable implements Supplier2 {

	/**
	 * Chooses the branch of call; it is set once, so a given TaskCallable always runs the same
	 * task.
	 */
	public final int tag;

	public final Object payload;

	/**
	 * The value argument is not stored; tag is fixed at 5, so call casts the scope to ScopeState
	 * and returns its current field.
	 */
	public TaskCallable(final ml scope, final long value) {
		tag = 5;
		payload = scope;
	}

	@Override
	public final Object call() {
		try {
			int tag = this.tag;
			float coerceIn = 0.0F;
			Object some = null;
			switch (tag) {
				case 0:
					// When the held value is null, Logger.fail is called and no cast is made.
					Object networkConnection = ((NetworkState) payload).value;
					if (networkConnection != null) some = (AccountSession) networkConnection;
					else Logger.fail("Required value was null.");
					return some;

				case 1:
					return (AccountSession) payload;

				case 2:
					return payload;

				case 3:
					SuspendMarkers.refresh((RefreshTarget) payload);
					return kotlin.Unit.INSTANCE;

				case 4:
					return ((ValueSource) payload).compute();

				case 5:
					return ((ScopeState) payload).current;

				case 6:
					return (Event) payload;

				case 7:
					return (Rect2) payload;

				case 8:
					return ((AnimatorState) payload).currentValue();

				case 9:
					ImageCanvas imageBitmap = (ImageCanvas) payload;
					return new CanvasLayer(imageBitmap, 0.0F);

				case 10:
					((ClosableResource) payload).close();
					return kotlin.Unit.INSTANCE;

				case 11:
					return RetryPolicy.create(((d20) payload).j());

				case 12:
					// getClass throws NullPointerException at once when there is no input-method
					// service.
					Object systemService = ((View) ((ConfigSections) payload).target).getContext().getSystemService("input_method");
					systemService.getClass();
					return (InputMethodManager) systemService;

				case 13:
					return ((HostNode) payload).getState().current;

				case 14:
					TextFieldInputSession textFieldInputSession = (TextFieldInputSession) payload;
					return new BaseInputConnection(textFieldInputSession.view, false);

				case 15:
					gc1 provider = (gc1) payload;
					return new SourceAdapter(provider);

				case 16:
					float floatValue = ((FloatStateHolder) payload).floatValue2();
					return new FloatValue(Objects2.interpolate(24.0F, 16.0F, floatValue));

				case 17:
					Number invoke = (Number) ((Supplier2) payload).call();
					float floatValue2 = invoke.floatValue();

					// Clamps to the range 0 to 1: -0.3 gives 0, 1.7 gives 1 and 0.4 stays 0.4; NaN
					// passes both tests and is returned as NaN.
					if (!(floatValue2 < 0.0F)) coerceIn = floatValue2;
					return Float.valueOf(coerceIn > 1.0F ? 1.0F : coerceIn);

				case 18:
					OptionalValue optional = (OptionalValue) payload;
					Namable optionParser = optional.parser;
					Object obj = optional.rawValue;
					// The parser converts only an initialized raw value; otherwise Logger.reject
					// is called instead.
					if (obj != null) some = optionParser.convert(optional, obj);
					else Logger.reject("Value should be initialized");
					return some;

				case 19:
					MultiStateHolder states = ((StateRegistryEntry) payload).stateHolder;
					if (states != null) {
						// Saved state goes into a fresh empty Bundle; null is returned when there
						// is no holder or nothing was saved.
						Bundle bundle = ContentKeys.createBundle(Arrays.copyOf(new bg1[0], 0));
						states.performSave(bundle);
						if (!bundle.isEmpty()) some = bundle;
					}
					return some;

				case 20:
					BackStackEntry navBackStackEntry = (BackStackEntry) payload;
					navBackStackEntry.getRegistry().post(new DeferredAction(0, navBackStackEntry));
					return kotlin.Unit.INSTANCE;

				case 21:
					TextNode textNode = (TextNode) payload;
					// source always takes the looked-up values, and snapshot is rebuilt from their
					// four fields or set to null when none are found.
					TextValues textValues = (TextValues) j30.t(textNode, ValueKeys.TEXT_VALUES);
					textNode.source = textValues;
					TextSnapshot snapshot = null;
					if (textValues != null) {
						snapshot = new TextSnapshot(textValues.first, textValues.second, textValues.third, textValues.fourth);
						some = snapshot;
					}
					textNode.snapshot = snapshot;
					return kotlin.Unit.INSTANCE;

				case 22:
					return (ViewParent) payload;

				case 23:
					PlacementDelegate lookaheadPlacementDelegate = (PlacementDelegate) payload;
					ObservableState size = lookaheadPlacementDelegate.size;
					// scope.current is returned only when the packed size neither equals that
					// constant nor is empty; otherwise the result is null.
					if (((Size2) size.getValue()).packedValue != 9205357640488583168L && !Size2.isEmpty(((Size2) size.getValue()).packedValue)) {
						ScopeState scope = lookaheadPlacementDelegate.scope;
						long packedSize = ((Size2) size.getValue()).packedValue;
						some = scope.current;
					}
					return some;

				case 24:
					ChangeObserver observer = (ChangeObserver) payload;
					do {
						// Because Java monitors are reentrant, a nested call from a callback on
						// the same thread gets the lock but finds sending set and skips, so only
						// one walk over the scopes runs at a time; the outer loop repeats while
						// hasPendingChanges reports more.
						synchronized (observer.lock) {
							if (!observer.sending) {
								observer.sending = true;
								try {
									GrowableArray scopes = observer.scopes;
									Object[] entries = scopes.content;
									int scopeCount = scopes.size;
									for (int index = 0; index < scopeCount; index++) {
										ObservedScope observedScope = (ObservedScope) entries[index];
										Node changes = observedScope.changes;
										SuspendFunction1 callback = observedScope.onChanged;
										Object[] elements = changes.elements;
										long[] metadata = changes.metadata;
										// metadata holds one control byte per slot, eight slots
										// per long, and lastGroup is the final group scanned.
										int lastGroup = metadata.length - 2;
										if (lastGroup >= 0) {
											int group = 0;
											while (true) {
												long word = metadata[group];
												// Skip groups in which every slot is empty.
												if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
													// slots is 8 for each group before lastGroup and 7
													// for lastGroup, since ~(group - lastGroup) is
													// negative only when they are equal; with lastGroup
													// = 1, group 0 scans 8 slots and group 1 scans 7.
													int slots = 8 - ((~(group - lastGroup)) >>> 31);
													for (int slot = 0; slot < slots; slot++) {
														// A slot's element goes to onChanged only when its
														// control byte has the high bit clear.
														if ((word & 0xFFL) < 128L)
															callback.invoke(elements[(group << 3) + slot]);
														word >>= 8;
													}
													if (slots != 8) break;
												}
												if (group == lastGroup) break;
												group++;
											}
										}
										// Each change set is cleared once its elements have been
										// delivered.
										changes.clear();
									}
								} finally {
									// Resetting sending in finally keeps later calls from being
									// shut out after a callback throws.
									observer.sending = false;
								}
							}
						}
					} while (observer.hasPendingChanges());
					return kotlin.Unit.INSTANCE;

				case 25:
					AutofillNode lazyAutofillResultState = (AutofillNode) payload;
					// The default branch runs the same clear, invalidate, update, refresh sequence
					// for a HoverableNode.
					lazyAutofillResultState.pendingResult = null;
					UrlUtils.invalidate(lazyAutofillResultState);
					SuspendMarkers.update(lazyAutofillResultState);
					SuspendMarkers.refresh(lazyAutofillResultState);
					return Boolean.TRUE;

				case 26:
					PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
					try {
						// From API 34 the intent is sent with ActivityOptions from
						// InteractiveOptions.withInteractive; a CanceledException is only logged.
						if (Build.VERSION.SDK_INT >= 34) {
							actionIntent.send(InteractiveOptions.withInteractive(ActivityOptions.makeBasic()).toBundle());
						} else {
							actionIntent.send();
						}
					} catch (PendingIntent.CanceledException exception) {
						Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + exception);
					}
					return kotlin.Unit.INSTANCE;

				case 27:
					AttachableNode invalidatableSuspendingPointerInputModifierNode = (PointerInputNode) payload;
					// Returns NodeDefaults.fallback while the node is detached.
					return invalidatableSuspendingPointerInputModifierNode.attached ? NodeUtils.resolve(invalidatableSuspendingPointerInputModifierNode) : NodeDefaults.fallback;

				case 28:
					RangeSource textRange = (RangeSource) payload;
					long c = textRange.packed();
					return new Size3(c);

				default:
					HoverableNode textFieldHoverableElement = (HoverableNode) payload;
					textFieldHoverableElement.pendingResult = null;
					UrlUtils.invalidate(textFieldHoverableElement);
					SuspendMarkers.update(textFieldHoverableElement);
					SuspendMarkers.refresh(textFieldHoverableElement);
					return Boolean.TRUE;
			}
		} catch (Throwable th) {
			// rethrow never returns; the throw keyword only tells the compiler this branch ends.
			throw rethrow(th);
		}
	}

	public TaskCallable(int tag, Object payload) {
		this.tag = tag;
		this.payload = payload;
	}

	// Rethrows checked exceptions without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException and the cast is erased at run time,
		// so the original Throwable propagates as is.
		throw (T) thrown;
	}
}
