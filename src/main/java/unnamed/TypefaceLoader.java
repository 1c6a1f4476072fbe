/*
 * Holds unrelated static helpers behind an abstract typeface factory base. Text and
 * TextFieldDecoration are composable functions. Text tracks per-argument change bits, fills in
 * omitted arguments, picks a text color from enabled and focus state, and hands everything to a
 * body lambda. TextFieldDecoration builds one layout node with an optional child node per slot,
 * each keyed by a layout id string. A group of selection functions turns raw handle offsets into
 * anchors snapped to word or range edges. buildConfig merges a resolved profile link into a
 * settings copy with fixed defaults and overrides, and toDnsSettings parses a settings object's
 * string fields into clamped numbers with fallbacks through parseIntInRange and
 * parseDoubleInRange.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

import shop.whitezia.client.R;

public abstract class TypefaceLoader
{
	/**
	 * Static and public, so a single value is shared across the whole process.
	 */
	public static SharedState sharedState;

	public TypefaceLoader() {
		new ConcurrentHashMap<>();
	}

	/**
	 * Words n and n2 carry caller-known change state for the arguments in 3-bit slots, and n3 has
	 * one bit per argument the caller omitted. The method first fills in the slots it can check
	 * itself, then either runs the body or skips it. Last, it registers a restart lambda so the
	 * call can be repeated with the same arguments.
	 */
	public static final void Text(String text, ChangeHandler onValueChange, ChainableStep modifier, boolean enabled, Renderer style, SlotContent leadingIcon, SlotContent trailingIcon, SlotContent prefix, TextTransform textStyle, KeyboardOptionsHolder keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines, SessionFactory interactionSource, FieldColors colors, ComposerHandle composer, int n, int n2, int n3) {
		composer.startRestartGroup(1901501544);
		int dirty;
		// Slot 0 holds text. A caller-supplied value in bits 1-2 is kept; otherwise the composer
		// compares the argument and writes 4 for changed or 2 for unchanged. Each later slot
		// repeats this three bits higher, so modifier in slot 2 gets 256 or 128.
		if ((n & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | n;
		}
		else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		// An omitted argument is never compared. Its slot gets the fixed 0xc00 pattern instead,
		// which the skip check below reads the same as unchanged.
		int enabledMissing = n3 & 8;
		if (enabledMissing != 0) {
			dirty |= 0xc00;
		}
		else if ((n & 0xc00) == 0) {
			dirty |= composer.changed(enabled) ? 2048 : 1024;
		}
		// The style slot is never compared and always gets the fixed 0x6000 pattern. The next slot
		// is set to unchanged unless the caller already supplied its bits.
		int iconsDirty = dirty | 0x6000;
		if ((n & 0x30000) == 0) {
			iconsDirty = 0x16000 | dirty;
		}
		if ((0x180000 & n) == 0) {
			iconsDirty |= composer.changedInstance(leadingIcon) ? 1048576 : 524288;
		}
		int trailingMissing = n3 & 0x80;
		SlotContent trailingValue;
		if (trailingMissing != 0) {
			iconsDirty |= 0xc00000;
			trailingValue = trailingIcon;
		}
		else {
			trailingValue = trailingIcon;
			if ((n & 0xc00000) == 0) {
				iconsDirty |= composer.changedInstance(trailingIcon) ? 8388608 : 4194304;
			}
		}
		int prefixMissing = n3 & 0x100;
		SlotContent prefixValue;
		if (prefixMissing != 0) {
			iconsDirty |= 0x6000000;
			prefixValue = prefix;
		}
		else {
			prefixValue = prefix;
			if ((n & 0x6000000) == 0) {
				iconsDirty |= composer.changedInstance(prefix) ? 67108864 : 33554432;
			}
		}
		// The top slot of the first word is always forced to the fixed pattern, so it never makes
		// the body run by itself.
		int dirtyFinal = iconsDirty | 0x30000000;
		// The second word starts with its four lowest slots forced to the fixed pattern, and these
		// are never compared.
		int dirty2Base = n2 | 0xdb6;
		int transformMissing = n3 & 0x4000;
		int dirty2;
		if (transformMissing != 0) {
			dirty2 = n2 | 0x6db6;
		}
		else {
			dirty2 = dirty2Base | (composer.changed(textStyle) ? 16384 : 8192);
		}
		int optionsMissing = n3 & 0x8000;
		if (optionsMissing != 0) {
			dirty2 |= 0x30000;
		}
		else if ((n2 & 0x30000) == 0) {
			dirty2 |= composer.changed(keyboardOptions) ? 131072 : 65536;
		}
		// Two more slots of the second word are set here without any comparison.
		int dirty2Final = dirty2 | 0x2180000;
		int minLinesMissing = n3 & 0x80000;
		if (minLinesMissing != 0) {
			dirty2Final = dirty2 | 0x32180000;
		}
		else if ((n2 & 0x30000000) == 0) {
			dirty2Final |= composer.changed(minLines) ? 536870912 : 268435456;
		}
		// The third word is built fresh instead of from caller bits. Slot 0 is always fixed, and
		// interactionSource and colors are compared only when supplied; an omitted one is marked
		// unchanged.
		int dirty3 = 6 | ((n3 & 0x200000) == 0 && composer.changed(interactionSource) ? 32 : 16) | ((n3 & 0x400000) == 0 && composer.changed(colors) ? 256 : 128);
		Renderer resolvedStyle;
		KeyboardOptionsHolder resolvedOptions;
		KeyboardActionSet resolvedActions;
		TextTransform resolvedTransform;
		SessionFactory resolvedShape;
		FieldColors resolvedColors;
		// The comparison against 306783378 (0x12492492) holds only when bit 0 is clear and every
		// slot has its lowest bit set, as the 2 (unchanged) and fixed patterns do. A 4 (changed)
		// leaves that bit clear, so any changed argument in any of the three words makes the body
		// run.
		if (composer.shouldExecute(dirtyFinal & 1, (dirtyFinal & 0x12492493) != 306783378 || (dirty2Final & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
			composer.startDefaults();
			// Bit 0 of n set while the stored defaults are still valid means the defaults group is
			// skipped and every argument is used exactly as passed.
			if ((n & 1) != 0 && !composer.defaultsInvalid()) {
				composer.skipToGroupEnd();
				resolvedStyle = style;
				resolvedTransform = textStyle;
				resolvedActions = keyboardActions;
				resolvedShape = interactionSource;
				resolvedColors = colors;
				resolvedOptions = keyboardOptions;
			}
			else {
				// In this branch, an omitted enabled becomes true, and style always comes from the
				// ambient TextLocals value, even when a style was passed.
				if (enabledMissing != 0) {
					enabled = true;
				}
				resolvedStyle = (Renderer)composer.consume(TextLocals.localStyle);
				SlotContent defaultPrefix = null;
				// An omitted trailingIcon becomes null. defaultPrefix stays null unless prefix was
				// supplied, and it replaces prefixValue further down.
				if (trailingMissing != 0) {
					trailingValue = null;
				}
				if (prefixMissing == 0) {
					defaultPrefix = prefixValue;
				}
				if (transformMissing != 0) {
					resolvedTransform = VpnRuntimeBinding.noTransform;
				}
				else {
					resolvedTransform = textStyle;
				}
				resolvedOptions = optionsMissing != 0 ? KeyboardOptionsHolder.defaults : keyboardOptions;
				// maxLines is rewritten from singleLine alone in this branch: 1 when singleLine is
				// set, Integer.MAX_VALUE otherwise, whatever the caller passed.
				if (singleLine) {
					maxLines = 1;
				}
				else {
					maxLines = Integer.MAX_VALUE;
				}
				if (minLinesMissing != 0) {
					minLines = 1;
				}
				// Bit 0x200000 of n3 marks interactionSource as omitted; the default is then
				// resolved through SessionDefaults.
				if ((n3 & 0x200000) != 0) {
					resolvedShape = SessionDefaults.resolve(ListUtils.defaultShape, composer);
				}
				else {
					resolvedShape = interactionSource;
				}
				int colorsMissing = n3 & 0x400000;
				// keyboardActions is replaced by KeyboardActionSet.none here regardless of the
				// caller's value; only the skip paths keep the passed set.
				resolvedActions = KeyboardActionSet.none;
				if (colorsMissing != 0) {
					resolvedColors = AppState.defaultColors(composer, 6);
					prefixValue = defaultPrefix;
				}
				else {
					prefixValue = defaultPrefix;
					resolvedColors = colors;
				}
			}
			composer.endDefaults();
			composer.startReplaceGroup(1310051731);
			// The ProfileCollector is created on the first pass, when the slot still holds the
			// empty marker, and the same instance is reused afterwards, so focus state read from
			// it carries across recompositions.
			Object remembered = composer.rememberedValue();
			if (remembered == ComposerCommon.empty) {
				remembered = new ProfileCollector();
				composer.updateRememberedValue(remembered);
			}
			ProfileCollector profileCollector = (ProfileCollector)remembered;
			composer.end(false);
			composer.startReplaceGroup(1981927842);
			long color = resolvedStyle.getColor();
			// 16 marks an unspecified color, so it is taken from the field colors
			if (color == 16L) {
				// Focus is read only when the style leaves the color unspecified. The disabled
				// check comes first, so a disabled field that has focus still gets disabledColor.
				boolean focused = (Boolean)ContentKeys.collectFocusState(profileCollector, composer, 0).getValue();
				if (!enabled) {
					color = resolvedColors.disabledColor;
				}
				else if (focused) {
					color = resolvedColors.focusedColor;
				}
				else {
					color = resolvedColors.unfocusedColor;
				}
			}
			composer.end(false);
			// The chosen color is combined into the resolved style through merge, and the result
			// is handed to the body as mergedStyle.
			Renderer mergedStyle = resolvedStyle.merge(new Renderer(color, 0L, null, 0L, 0, 0L, 16777214));
			// The resolved FieldColors' selection colors are provided as a local around everything
			// the body lambda composes. The body receives every resolved value, including the
			// remembered collector.
			BaseComponent.provideLocal(SelectionLocals.localSelectionColors.provides(resolvedColors.selectionColors),
					ContentKeys.composableLambda(1874034984, new TextFieldBody(modifier, leadingIcon, resolvedColors, text, onValueChange, enabled, mergedStyle, resolvedOptions, resolvedActions, singleLine, maxLines, minLines, resolvedTransform, profileCollector, trailingValue, prefixValue, resolvedShape), composer),
					composer, 56);
		}
		else {
			// Skip path: nothing is recomposed, and the arguments as passed are what the restart
			// lambda captures.
			composer.skipToGroupEnd();
			resolvedStyle = style;
			resolvedTransform = textStyle;
			resolvedOptions = keyboardOptions;
			resolvedColors = colors;
			resolvedActions = keyboardActions;
			resolvedShape = interactionSource;
		}
		// A non-null scope gets a TextFieldRestart holding the resolved values and the original n,
		// n2 and n3 words, so a rerun repeats this call with the same inputs.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TextFieldRestart(text, onValueChange, modifier, enabled, resolvedStyle, leadingIcon, trailingValue, prefixValue, resolvedTransform, resolvedOptions, resolvedActions, singleLine, maxLines, minLines, resolvedShape, resolvedColors, n, n2, n3);
		}
	}

	/**
	 * Builds one root layout node holding a DecorationPolicy, plus one child node per non-null
	 * slot, each tagged with a layout id. The pairing of slots to ids follows the code, not the
	 * parameter names: trailing goes under "Leading", prefix under "Trailing", suffix under
	 * "Prefix", container under "Suffix", label under "Hint", leading inside "TextField",
	 * placeholder under "Label" and contentPadding under "Supporting".
	 */
	public static final void TextFieldDecoration(SlotContent leading, ModifierSlotContent label, SlotContent placeholder, SlotContent trailing, SlotContent prefix, SlotContent suffix, SlotContent container, boolean enabled, ProgressValue focussed, AnimatedFloat interaction, ChangeHandler defaultMinSize, ContentKey onValueChange, SlotContent contentPadding, PaddingInsets searchField, ComposerHandle composer, int n, int n2) {
		BoxAlignment iconAlignment = AppState.iconAlignment;
		BoxAlignment contentAlignment = AppState.contentAlignment;
		composer.startRestartGroup(753699262);
		// The base modifier is the empty singleton, yet it still takes slot 0 of the change bits
		// like any argument.
		EmptyModifier base = EmptyModifier.instance;
		int dirty;
		if ((n & 6) == 0) {
			dirty = n | (composer.changed(base) ? 4 : 2);
		}
		else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composer.changedInstance(leading) ? 32 : 16;
		}
		int unchangedLow = 128;
		if ((n & 0x180) == 0) {
			dirty |= composer.changedInstance(label) ? 256 : 128;
		}
		int unchangedMid = 1024;
		if ((n & 0xc00) == 0) {
			dirty |= composer.changedInstance(placeholder) ? 2048 : 1024;
		}
		int unchangedHigh = 8192;
		if ((n & 0x6000) == 0) {
			dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= composer.changedInstance(prefix) ? 131072 : 65536;
		}
		if ((0x180000 & n) == 0) {
			dirty |= composer.changedInstance(suffix) ? 1048576 : 524288;
		}
		if ((0xc00000 & n) == 0) {
			dirty |= composer.changedInstance(container) ? 8388608 : 4194304;
		}
		if ((0x6000000 & n) == 0) {
			dirty |= composer.changed(enabled) ? 67108864 : 33554432;
		}
		if ((n & 0x30000000) == 0) {
			dirty |= composer.changed(focussed) ? 536870912 : 268435456;
		}
		int dirty1;
		if ((n2 & 6) == 0) {
			// interaction is compared by value unless bit 3 of n2 is set, in which case it is
			// compared by instance.
			dirty1 = n2 | (((n2 & 8) == 0 ? composer.changed(interaction) : composer.changedInstance(interaction)) ? 4 : 2);
		}
		else {
			dirty1 = n2;
		}
		if ((n2 & 0x30) == 0) {
			dirty1 |= composer.changedInstance(defaultMinSize) ? 32 : 16;
		}
		if ((n2 & 0x180) == 0) {
			dirty1 |= composer.changedInstance(onValueChange) ? 256 : unchangedLow;
		}
		if ((n2 & 0xc00) == 0) {
			dirty1 |= composer.changedInstance(contentPadding) ? 2048 : unchangedMid;
		}
		int dirty1Final = (n2 & 0x6000) == 0 ? dirty1 | (composer.changed(searchField) ? 16384 : unchangedHigh) : dirty1;
		// Same skip rule as in Text; 9362 (0x2492) is the all-unchanged pattern for the five slots
		// of the second word.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1Final & 0x2493) != 9362)) {
			float minSize = ((FloatValue)composer.consume(Defaults.defaultScheduler)).value;
			// Half of what the minimum size exceeds the icon size, floored at zero; a NaN size
			// counts as 0. With a minimum of 56 and an icon size of 24 this gives 16, and with 20
			// it gives 0.
			float iconOffset = ((Float.isNaN(minSize) ? 0.0F : minSize) - ListUtils.iconSize) / 2.0F;
			if (iconOffset < 0.0F) {
				iconOffset = 0.0F;
			}
			int interactionBits = dirty1Final & 0xe;
			// The policy is rebuilt when the slot of enabled, defaultMinSize, focussed,
			// interaction or searchField reads changed, or when iconOffset differs from the stored
			// value. For interaction with bit 3 set, a fresh instance comparison decides.
			boolean invalid = (dirty & 0xe000000) == 67108864 | (dirty1Final & 0x70) == 32 | (dirty & 0x70000000) == 536870912
					| (interactionBits == 4 || (dirty1Final & 8) != 0 && composer.changed(interaction)) | (dirty1Final & 0xe000) == 16384 | composer.changed(iconOffset);
			Object remembered = composer.rememberedValue();
			EmptyMarker empty = ComposerCommon.empty;
			float iconPadding;
			// The remembered policy is reused only when nothing it depends on changed; otherwise a
			// new one is built and stored. iconPadding gets iconOffset on both paths.
			if (!invalid && remembered != empty) {
				iconPadding = iconOffset;
			}
			else {
				DecorationPolicy created = new DecorationPolicy(defaultMinSize, enabled, focussed, interaction, searchField, iconPadding = iconOffset);
				composer.updateRememberedValue(created);
				remembered = created;
			}
			DecorationPolicy policy = (DecorationPolicy)remembered;
			LayoutDirectionKind layoutDirection = (LayoutDirectionKind)composer.consume(CompositionLocals.localDirection);
			int keyHash = Camera2Api.currentKeyHash(composer);
			LocalValueMap localMap = composer.currentLocals();
			ChainableStep materialized = ModifierMaterializer.materialize(composer, base);
			NodeFactory factory = NodeSetters.factory;
			// A node is created with the shared factory while inserting and reused otherwise; the
			// setters then push policy, locals, key hash and modifier. Every child node below
			// repeats this sequence and closes it with end(true), which keeps the node tree
			// balanced.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.policy;
			NodeUpdater.set(setPolicy, composer, policy);
			NodeSetter setLocals = NodeSetters.locals;
			NodeUpdater.set(setLocals, composer, localMap);
			NodeSetter setKeyHash = NodeSetters.keyHash;
			// The key hash is written only when inserting or when it differs from the stored
			// value, which saves a setter call on unchanged passes.
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
				MathOps.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			NodeSetter setModifier = NodeSetters.modifier;
			NodeUpdater.set(setModifier, composer, materialized);
			// This content is composed first inside the root node, before any slot child, using
			// bits from the second word shifted into slot position.
			onValueChange.invoke(composer, dirty1Final >> 6 & 0xe);
			MinimumSizeModifier minSizeModifier = MinimumSizeModifier.instance;
			// Each optional slot uses one replace-group key when present and another when absent.
			// The absent branch still opens and closes its group, so the group sequence keeps the
			// same shape on every pass.
			if (trailing != null) {
				composer.startReplaceGroup(2145628269);
				// The node gets the minimum-size modifier and a box policy aligned for icons; the
				// "Trailing" node below is built the same way.
				ChainableStep nodeModifier = SliderFactory.layoutId(base, "Leading").then(minSizeModifier);
				BoxPolicy nodePolicy = BoxPolicies.of(iconAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				trailing.invoke(composer, dirty >> 12 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(2145874285);
				composer.end(false);
			}
			if (prefix != null) {
				composer.startReplaceGroup(2145917003);
				ChainableStep nodeModifier = SliderFactory.layoutId(base, "Trailing").then(minSizeModifier);
				BoxPolicy nodePolicy = BoxPolicies.of(iconAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				prefix.invoke(composer, dirty >> 15 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(2146164941);
				composer.end(false);
			}
			LayoutDirectionKind ltr = LayoutDirectionKind.Ltr;
			float startPadding;
			// Start and end padding depend on layout direction. Left-to-right takes start from
			// searchField's left value and end from its right value; any other direction swaps
			// them.
			if (layoutDirection == ltr) {
				startPadding = searchField.left(layoutDirection);
			}
			else {
				startPadding = searchField.right(layoutDirection);
			}
			float endPadding;
			if (layoutDirection == ltr) {
				endPadding = searchField.right(layoutDirection);
			}
			else {
				endPadding = searchField.left(layoutDirection);
			}
			// An icon beside the text takes up part of the padding. Each side loses iconPadding
			// but never goes below zero: a start of 16 with iconPadding 12 becomes 4, and with 20
			// it becomes 0.
			if (trailing != null) {
				startPadding -= iconPadding;
				if (startPadding < 0.0F) {
					startPadding = 0.0F;
				}
			}
			if (prefix != null) {
				endPadding -= iconPadding;
				if (endPadding < 0.0F) {
					endPadding = 0.0F;
				}
			}
			if (suffix != null) {
				composer.startReplaceGroup(2146868920);
				// The "Prefix" node is at least 24 tall and carries the start padding before it
				// and 2 after it. The "Suffix" node below mirrors this on the end side.
				ChainableStep nodeModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.wrapContent(SizeModifiers.heightAtLeast(SliderFactory.layoutId(base, "Prefix"), 24.0F, 2)), startPadding, 0.0F, 2.0F, 10);
				BoxPolicy nodePolicy = BoxPolicies.of(contentAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				suffix.invoke(composer, dirty >> 18 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(2147196621);
				composer.end(false);
			}
			if (container != null) {
				composer.startReplaceGroup(2147239866);
				ChainableStep nodeModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.wrapContent(SizeModifiers.heightAtLeast(SliderFactory.layoutId(base, "Suffix"), 24.0F, 2)), 2.0F, 0.0F, endPadding, 10);
				BoxPolicy nodePolicy = BoxPolicies.of(contentAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				container.invoke(composer, dirty >> 21 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-2147401651);
				composer.end(false);
			}
			// The hint and the text field share this modifier. A side's padding drops to zero when
			// the prefix or suffix node already holds it, so it is never applied twice.
			UiModifier textModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.wrapContent(SizeModifiers.heightAtLeast(base, 24.0F, 2)), suffix != null ? 0.0F : startPadding, 0.0F, container != null ? 0.0F : endPadding, 10);
			if (label != null) {
				composer.startReplaceGroup(-2147031666);
				// label receives the tagged modifier directly instead of being wrapped in a child
				// node.
				label.invoke(SliderFactory.layoutId(base, "Hint").then(textModifier), composer, dirty >> 3 & 0x70);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-2146940371);
				composer.end(false);
			}
			// Unlike the slot nodes, the text field node is always created, and its box policy
			// passes true where the others pass false.
			ChainableStep fieldModifier = SliderFactory.layoutId(base, "TextField").then(textModifier);
			BoxPolicy fieldPolicy = BoxPolicies.of(contentAlignment, true);
			int fieldKeyHash = Camera2Api.currentKeyHash(composer);
			LocalValueMap fieldLocals = composer.currentLocals();
			ChainableStep fieldMaterialized = ModifierMaterializer.materialize(composer, fieldModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, fieldPolicy);
			NodeUpdater.set(setLocals, composer, fieldLocals);
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), fieldKeyHash)) {
				MathOps.updateKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
			}
			NodeUpdater.set(setModifier, composer, fieldMaterialized);
			leading.invoke(composer, dirty >> 3 & 0xe);
			composer.end(true);
			if (placeholder != null) {
				composer.startReplaceGroup(-2146287790);
				// The ValueProducer is rebuilt when interaction's slot reads changed, or when bit
				// 3 of n2 is set and an instance comparison reports a change; otherwise the
				// remembered one is reused.
				int producerChanged = interactionBits != 4 && ((dirty1Final & 8) == 0 || !composer.changedInstance(interaction)) ? 0 : 1;
				Object rememberedProducer = composer.rememberedValue();
				if (producerChanged != 0 || rememberedProducer == empty) {
					rememberedProducer = new ValueProducer(16, interaction);
					composer.updateRememberedValue(rememberedProducer);
				}
				ValueProducer producer = (ValueProducer)rememberedProducer;
				ChainableStep nodeModifier = SliderFactory.layoutId(SizeModifiers.wrapContent(Camera2Api.withLayout(base, new IndexedModifierAction(6, producer))), "Label").then(base);
				BoxPolicy nodePolicy = BoxPolicies.of(contentAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				placeholder.invoke(composer, dirty >> 9 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-2145892819);
				composer.end(false);
			}
			if (contentPadding != null) {
				composer.startReplaceGroup(-2145844304);
				// The supporting node has a minimum height of 16, fixed padding of 16 on both
				// sides, 4 on top and none below.
				ChainableStep nodeModifier = PaddingModifiers.padding(SizeModifiers.wrapContent(SizeModifiers.heightAtLeast(SliderFactory.layoutId(base, "Supporting"), 16.0F, 2)), new PaddingInsets(16.0F, 4.0F, 16.0F, 0.0F));
				BoxPolicy nodePolicy = BoxPolicies.of(contentAlignment, false);
				int nodeKeyHash = Camera2Api.currentKeyHash(composer);
				LocalValueMap nodeLocals = composer.currentLocals();
				ChainableStep nodeMaterialized = ModifierMaterializer.materialize(composer, nodeModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				}
				else {
					composer.useNode();
				}
				NodeUpdater.set(setPolicy, composer, nodePolicy);
				NodeUpdater.set(setLocals, composer, nodeLocals);
				if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), nodeKeyHash)) {
					MathOps.updateKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash);
				}
				NodeUpdater.set(setModifier, composer, nodeMaterialized);
				contentPadding.invoke(composer, dirty1Final >> 9 & 0xe);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-2145508915);
				composer.end(false);
			}
			// Closes the root node that was opened before the slot children.
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		// As in Text, a non-null scope captures the original arguments and bit words for a rerun.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new DecorationRestart(leading, label, placeholder, trailing, prefix, suffix, container, enabled, focussed, interaction, defaultMinSize, onValueChange, contentPadding, searchField, n, n2);
		}
	}

	/**
	 * The radius holds x in its high 32 bits and y in its low 32 bits as float bit patterns. Both
	 * are unpacked and packed again the same way, and the result goes to all four corners, so the
	 * rectangle has one radius everywhere.
	 */
	public static final ArcRect cornerRadius(final float left, final float top, final float right, final float bottom, final long radius) {
		final float radiusX = Float.intBitsToFloat((int)(radius >> 32));
		final float radiusY = Float.intBitsToFloat((int)(radius & 0xFFFFFFFFL));
		final long packed = (long)Float.floatToRawIntBits(radiusX) << 32 | (0xFFFFFFFFL & Float.floatToRawIntBits(radiusY));
		return new ArcRect(left, top, right, bottom, packed, packed, packed, packed);
	}

	/**
	 * Both handles receive the same crossed flag, which reverses the edge each one snaps to, and
	 * the pair records the flag too.
	 */
	public static final HandlePair computeSelectionHandles(final SelectionLayout layout, final VpnRuntimeBinding vpnRuntimeBinding) {
		final boolean crossed = layout.crossStatus() == CrossStatus.CROSSED;
		return new HandlePair(resolveHandleOffset(layout.startInfo(), crossed, true, layout.startSlot(), vpnRuntimeBinding), resolveHandleOffset(layout.endInfo(), crossed, false, layout.endSlot(), vpnRuntimeBinding), crossed);
	}

	/**
	 * The key code sits in the high 32 bits of the long that Camera2Api.keyOf returns for the
	 * event.
	 */
	public static final boolean hasKeyCode(final int keyCode, final KeyEvent event) {
		return (int)(Camera2Api.keyOf(event) >> 32) == keyCode;
	}

	/**
	 * Chooses the anchor for the handle being dragged. It snaps through the lazy anchor in some
	 * cases and falls back to the raw offset in others.
	 */
	public static final SelectionAnchor resolveCursorOffset(final SelectionLayout layout, final SelectableInfo info, final SelectionAnchor previous) {
		final int offset = layout.isStartHandle() ? info.rawStartOffset : info.rawEndOffset;
		final int slot = layout.isStartHandle() ? layout.startSlot() : layout.endSlot();
		final int infoSlot = info.slot;
		final TextLayoutData textLayout = info.textLayout;
		final int previousOffset = info.rawPreviousOffset;
		// A selectable that is not in the handle's slot gets a plain anchor at the raw offset,
		// with no snapping.
		if (slot != infoSlot) {
			return info.anchorAt(offset);
		}
		// Both the line number and the snapped anchor are lazy, so the line lookup and the anchor
		// computation run only on the branches that read them.
		final LazyValue currentLine = ContentKeys.lazy(new LineLazyInit(info, offset));
		final int otherOffset = layout.isStartHandle() ? info.rawEndOffset : info.rawStartOffset;
		final LazyValue anchor = ContentKeys.lazy(new AnchorLazyInit(info, offset, otherOffset, layout, currentLine));
		// Moving into a different selectable than the previous anchor always snaps.
		if (info.selectableId != previous.selectableId) {
			return (SelectionAnchor)((SyncLazy)anchor).getValue();
		}
		// An unmoved offset returns the previous anchor object itself.
		if (offset == previousOffset) {
			return previous;
		}
		final int previousLine = textLayout.paragraph.lineOf(previousOffset);
		// Moving to a different line also snaps.
		if (((Number)((SyncLazy)currentLine).getValue()).intValue() != previousLine) {
			return (SelectionAnchor)((SyncLazy)anchor).getValue();
		}
		final int anchorOffset = previous.offset;
		final long boundary = textLayout.wordBoundary(anchorOffset);
		final boolean isStart = layout.isStartHandle();
		// On the same line, the handle is growing when it moves away from the other handle. For an
		// uncrossed start handle that means a smaller offset, for an uncrossed end handle a larger
		// one, and CROSSED flips both. A previous offset of -1 also counts as growing.
		if (previousOffset == -1 || offset != previousOffset && (isStart ^ info.rawCrossStatus() == CrossStatus.CROSSED ? offset < previousOffset : offset > previousOffset)) {
			final int rangeMarker = TextRanges.zero;
			// While growing, snapping happens only if the previous anchor already sat on an edge
			// of its word; an anchor inside a word keeps character precision. With a word spanning
			// 3 to 8, a previous anchor at 5 gives a plain anchor, while one at 3 gives the
			// snapped one.
			if (anchorOffset != (int)(boundary >> 32) && anchorOffset != (int)(boundary & 0xFFFFFFFFL)) {
				return info.anchorAt(offset);
			}
			return (SelectionAnchor)((SyncLazy)anchor).getValue();
		}
		// A shrinking handle always gets a plain anchor at its offset.
		return info.anchorAt(offset);
	}

	/**
	 * For each anchor in list, finds its group and reads the group's first data slot; a
	 * RestartScope found there gets parentScope as its owner. A group with no data slots reads as
	 * the empty marker and is left alone, and an empty list does nothing.
	 */
	public static void assignParentToItems(GroupTable table, final List list, final ParentScope parentScope) {
		if(!list.isEmpty()) {
			int size = list.size();
			for(int i = 0; i < size; i++) {
				int anchor = table.anchorIndex((GroupAnchor)list.get(i));
				int start = table.dataIndex(table.groupIndex(anchor), table.groups);
				int[] groups = table.groups;
				Object slot;
				if(start < table.slotEnd(table.groupIndex(anchor + 1), groups)) {
					int index = table.slotIndex(start);
					slot = table.slots[index];
				} else {
					slot = ComposerCommon.empty;
				}
				RestartScope scope;
				if(slot instanceof RestartScope) {
					scope = (RestartScope)slot;
				} else {
					scope = null;
				}
				if(scope != null) {
					scope.owner = parentScope;
				}
			}
		}
	}

	/**
	 * Snaps a handle's raw offset to an edge of the range around it when the info lies in the
	 * handle's slot; in any other slot the raw offset becomes the anchor as it is.
	 */
	public static final SelectionAnchor resolveHandleOffset(final SelectableInfo info, final boolean crossed, final boolean isStart, int slot, final VpnRuntimeBinding vpnRuntimeBinding) {
		int offset;
		if (isStart) {
			offset = info.rawStartOffset;
		}
		else {
			offset = info.rawEndOffset;
		}
		if (slot != info.slot) {
			return info.anchorAt(offset);
		}
		long range;
		// Kind 1 takes the range from MiscUtils over the whole input text; every other kind uses
		// the layout's word boundary. Both pack the start into the high and the end into the low
		// 32 bits.
		switch (vpnRuntimeBinding.kind) {
			case 1: {
				final String content = info.textLayout.input.text.value;
				range = ProfileResolver.pack(MiscUtils.rangeStart(content, offset), MiscUtils.rangeEnd(content, offset));
				break;
			}
			default: {
				range = info.textLayout.wordBoundary(offset);
				break;
			}
		}
		long edge;
		// An uncrossed start handle or a crossed end handle takes the range start; the other two
		// cases take the end. With a word from 10 to 15, an uncrossed end handle at 12 yields 15.
		if (crossed ^ isStart) {
			int rangeMarker = TextRanges.zero;
			edge = range >> 32;
		}
		else {
			int rangeMarker = TextRanges.zero;
			edge = 0xFFFFFFFFL & range;
		}
		return info.anchorAt((int)edge);
	}

	/**
	 * Keeps the anchor's selectable id and takes the text direction at the new offset from the
	 * layout.
	 */
	public static final SelectionAnchor moveCursorTo(final SelectionAnchor anchor, final SelectableInfo info, final int offset) {
		return new SelectionAnchor(info.textLayout.directionAt(offset), offset, anchor.selectableId);
	}

	/**
	 * Derives three consecutive local ports from the process uid.
	 */
	public static PortSet computePorts() {
		Object uid;
		try {
			// A Throwable here is wrapped in a Failure, which is then replaced by 10000, so a
			// failed lookup maps to user 0 and the base ports.
			uid = android.os.Process.myUid();
		}
		catch (Throwable e) {
			uid = new Failure(e);
		}
		Integer fallback = 10000;
		int intValue = ((Number)(uid instanceof Failure ? fallback : uid)).intValue();
		// Each Android user gets its own block of 16 ports
		int user = (intValue < 0 ? 0 : intValue) / 100000;
		// Capping the user index at 3415 keeps every port in range, since 3415 * 16 = 54640 and
		// 54640 + 10888 = 65528, below 65535. Example: uid 1010123 gives user 10, offset 160, and
		// ports 11046, 11047 and 11048.
		int offset = (user > 3415 ? 3415 : user) * 16;
		return new PortSet(offset + 10886, offset + 10887, offset + 10888);
	}

	public static final long currentThreadId() {
		return Thread.currentThread().getId();
	}

	/**
	 * Returns the real parent when there is one. A detached view falls back to a ViewParent stored
	 * under the view_tree_disjoint_parent tag; any other tag value, or none, gives null.
	 */
	public static final ViewParent getDisjointParent(final View view) {
		final ViewParent parent = view.getParent();
		if (parent != null) {
			return parent;
		}
		final Object tag = view.getTag(R.id.view_tree_disjoint_parent);
		ViewParent viewParent;
		if (tag instanceof ViewParent) {
			viewParent = (ViewParent)tag;
		}
		else {
			viewParent = null;
		}
		return viewParent;
	}

	/**
	 * True only when the top-left corner's x and y halves are equal and all four corner longs
	 * match exactly. Because raw bits are compared, 0.0 and -0.0 count as different.
	 */
	public static final boolean isUniform(final ArcRect arcRect) {
		final long radius = arcRect.topLeft;
		return radius >>> 32 == (0xFFFFFFFFL & radius) && radius == arcRect.topRight && radius == arcRect.bottomRight && radius == arcRect.bottomLeft;
	}

	/**
	 * Resolves profileLink against settings, then builds the result in copy steps: fixed defaults
	 * with profile data first, then either the user's own tuning, returned at once, or the carrier
	 * and resolver-count adjustments; the result is normalized either way.
	 */
	public static WhiteZiaSettings buildConfig(WhiteZiaSettings settings, final String profileLink, final String carrier, final String protocol, final String endpoint, final List resolvers) throws IOException, JSONException {
		// getClass on each argument works as a null check: a null profileLink, carrier or protocol
		// throws NullPointerException before any work. endpoint and resolvers are not checked
		// here.
		profileLink.getClass();
		carrier.getClass();
		protocol.getClass();
		final WhiteZiaSettings profile = ProfileLinkParser.resolve(settings, profileLink);
		final String resolverText = profile.resolverText;
		final QwdttProfile qwdttProfile = profile.qwdttProfile;
		// The qwdtt path is taken only when the profile carries a qwdtt profile and has neither an
		// xray URI nor an AmneziaWG config.
		final boolean useQwdtt = qwdttProfile != null && Strings.isBlank(profile.xrayUri) && Strings.isBlank(profile.amneziaWgConfig);
		final String selectedConnectionProfileId = profile.selectedConnectionProfileId;
		// Every server profile is copied into the new list; only those whose id equals the
		// selected id get endpoint replaced, so with no match the list keeps its contents.
		final Iterable profiles = NetworkUtils.profiles(profile);
		final ArrayList updatedProfiles = new ArrayList<>(CollectionSizes.sizeOrDefault(profiles));
		for (ConnectionProfile serverProfile : (Iterable<ConnectionProfile>)profiles) {
			if (Objects2.areEqual(serverProfile.id, selectedConnectionProfileId)) {
				serverProfile = ConnectionProfile.copy(serverProfile, null, null, null, null, 0, null, endpoint, 127);
			}
			updatedProfiles.add(serverProfile);
		}
		final String normalizedCarrier = Checks.normalizeCarrier(carrier);
		// At most the first four passed resolvers are kept, joined one per line.
		final Collection limitedResolvers = CollectionUtils.take(resolvers, 4);
		final String joinedResolvers = CollectionUtils.joinToString(limitedResolvers, "\n", null, null, null, 62);
		final Collection customResolvers = ListParser.parse(settings.customResolverText).items;
		final String joinedCustomResolvers = CollectionUtils.joinToString(customResolvers, "\n", null, null, null, 62);
		// Resolver precedence: the user's custom list when enabled and non-empty, then the
		// profile's own resolver text when not blank, then the joined passed resolvers.
		final String effectiveResolvers = settings.customResolversEnabled && !customResolvers.isEmpty() ? joinedCustomResolvers : !Strings.isBlank(resolverText) ? resolverText : joinedResolvers;
		String splitMode = null;
		QwdttProfile mergedProfile;
		if (qwdttProfile != null) {
			final QwdttProfile currentProfile = settings.qwdttProfile;
			// The stored qwdtt client carries over only when the trimmed link equals the stored
			// subscription link and the two profiles are equal once their client is set to the
			// same fixed value; any other difference takes the new profile unchanged.
			mergedProfile = currentProfile != null && Objects2.areEqual(Strings.trim(profileLink).toString(), Strings.trim(settings.subscriptionLink).toString())
					&& QwdttProfile.copy(qwdttProfile, null, "vk_web", 1919).equals(QwdttProfile.copy(currentProfile, null, "vk_web", 1919))
					? QwdttProfile.copy(qwdttProfile, null, currentProfile.client, 1919) : qwdttProfile;
		}
		else {
			mergedProfile = null;
		}
		final boolean useCustomResolvers = settings.customResolversEnabled;
		final String customResolverText = settings.customResolverText;
		final boolean keepTuning = settings.customConnectionSettingsEnabled;
		final String trimmedLink = Strings.trim(profileLink).toString();
		// The qwdtt path forces all traffic through the tunnel and turns the DNS override off;
		// otherwise both values come from settings.
		final boolean routeAllTraffic = !useQwdtt ? settings.manualMode : true;
		final boolean dnsOverride = !useQwdtt ? settings.forceDnsTunnel : false;
		final String effectiveProtocol = useQwdtt ? "qwdtt" : protocol;
		final String amneziaWgConfig = profile.amneziaWgConfig;
		final String xrayUri = profile.xrayUri;
		final long xrayDailyLimitBytes = profile.xrayDailyLimitBytes;
		final ArrayList extraResolvers = VpnRuntimeBinding.newList();
		final String logLevel = settings.logLevel;
		final String profileSplitMode = profile.splitTunnelMode;
		// Only the three known split modes are taken from the profile; anything else, null
		// included, ends up as "off".
		if (Objects2.areEqual(profileSplitMode, "include") || Objects2.areEqual(profileSplitMode, "exclude") || Objects2.areEqual(profileSplitMode, "off")) {
			splitMode = profileSplitMode;
		}
		final WhiteZiaSettings baseSettings = WhiteZiaSettings.copyWith(profile, null, updatedProfiles, "", null, null, null, null, null, null, 0, endpoint, null, null, null, null, effectiveResolvers,
				"127.0.0.1", "10886", true, "10887", false, "", "", 4, "2", "4", 2, 2, false, "40", "300", "140",
				"3000", "3", "2.0", "100", "5", "2.0", "32", "4", "4", "10.0", "0.02", "2048", "2048", "64", "128",
				"32", "256", "2048", "5.0", "30.0", "45.0", "120.0", "1.0", "1.0", "5", "60.0", "60.0", false, "10888",
				"resolvers", "300", false, null, "5", false, extraResolvers, false, splitMode == null ? "off" : splitMode, profile.splitTunnelPackages, useCustomResolvers, customResolverText, keepTuning,
				routeAllTraffic, trimmedLink, dnsOverride, effectiveProtocol, amneziaWgConfig, null, null, xrayUri, xrayDailyLimitBytes, null, null, mergedProfile, null, null, normalizedCarrier, logLevel, 62457, 0, 114032834);
		// With custom connection settings on, the user's own listen, proxy and tuning values
		// replace the defaults and the method returns here, so the carrier and resolver
		// adjustments below never apply.
		if (settings.customConnectionSettingsEnabled) {
			final String listenHost = settings.listenIp;
			final String socksPort = settings.listenPort;
			final boolean socksEnabled = settings.httpProxyEnabled;
			final String httpPort = settings.httpProxyPort;
			final boolean httpEnabled = settings.socks5Authentication;
			final String proxyUsername = settings.socksUsername;
			final String proxyPassword = settings.socksPassword;
			final boolean dnsServerEnabled = settings.localDnsEnabled;
			final String dnsServerPort = settings.localDnsPort;
			return NetworkUtils.normalize(WhiteZiaSettings.copyWith(baseSettings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
					null, null, listenHost, socksPort, socksEnabled, httpPort, httpEnabled, proxyUsername, proxyPassword, settings.balancingStrategy, settings.uploadDuplication, settings.downloadDuplication, settings.uploadCompression, settings.downloadCompression, settings.baseEncodeData, settings.minUploadMtu, settings.minDownloadMtu,
					settings.maxUploadMtu, settings.maxDownloadMtu, settings.mtuTestRetriesResolvers, settings.mtuTestTimeoutResolvers, settings.mtuTestParallelismResolvers, settings.mtuTestRetriesLogs, settings.mtuTestTimeoutLogs, settings.mtuTestParallelismLogs, settings.rxTxWorkers, settings.tunnelProcessWorkers, settings.tunnelPacketTimeoutSeconds, settings.dispatcherIdlePollIntervalSeconds, settings.txChannelSize, settings.rxChannelSize,
					settings.resolverUdpConnectionPoolSize, settings.streamQueueInitialCapacity, settings.orphanQueueInitialCapacity, settings.dnsResponseFragmentStoreCapacity, settings.maxActiveStreams, settings.localHandshakeTimeoutSeconds, settings.socksUdpAssociateReadTimeoutSeconds, settings.clientTerminalStreamRetentionSeconds, settings.clientCancelledSetupRetentionSeconds, settings.sessionInitRetryBaseSeconds, settings.sessionInitRetryStepSeconds, settings.sessionInitRetryLinearAfter, settings.sessionInitRetryMaxSeconds, settings.sessionInitBusyRetryIntervalSeconds,
					dnsServerEnabled, dnsServerPort, settings.startupMode, settings.pingWatchdogSeconds, settings.trafficWarmupEnabled, settings.trafficWarmupProbeCount, settings.trafficKeepaliveIntervalSeconds, settings.autoTuneEnabled, settings.parallelTestSelectedConfigIds, settings.parallelTestAggressivePresetsEnabled, null, null, false, null, false,
					false, null, false, null, null, null, null, null, 0L, null, null, null, null, null, null, settings.logLevel,
					131071, 0, 268435392));
		}
		settings = baseSettings;
		// A match with this one carrier string lays an alternate set of tuning strings over the
		// base copy.
		if (Checks.normalizeCarrier(normalizedCarrier).equals("mts")) {
			settings = WhiteZiaSettings.copyWith(baseSettings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
					null, null, null, false, null, false, null, null, 4, "2", "4", 2, 2, false, "40", "100", "140", "3000",
					"3", "2.0", "6", "5", "2.0", "32", "4", "4", "10.0", "0.02", "2048", "2048", "64", "128", "32", "256",
					"2048", "5.0", "30.0", "45.0", "120.0", "1.0", "1.0", "5", "60.0", "60.0", false, null, null, null,
					false, null, "5", false, null, false, null, null, false, null, false, false, null, false, null, null,
					null, null, null, 0L, null, null, null, null, null, null, null, 16777215, -268435456, 536870898);
		}
		// When any resolver was passed, a few tuning values are overridden again on top of the
		// previous step, so for the fields it sets this step wins over the carrier one.
		if (!limitedResolvers.isEmpty()) {
			settings = WhiteZiaSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
					null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
					"1", "1.0", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					"3.0", null, null, null, "0.5", "0.5", null, null, null, false, null, null, null, false, null, null,
					false, null, false, null, null, false, null, false, false, null, false, null, null, null, null, null,
					0L, null, null, null, null, null, null, null, -1, -25690125, 536870911);
		}
		// Normalization runs on this return path as well as on the custom-settings one.
		return NetworkUtils.normalize(settings);
	}

	/**
	 * Parses every string field of settings into a typed value. Each value falls back to a default
	 * when it does not parse and is clamped when it does, and paired limits are adjusted so a
	 * maximum never falls below its minimum.
	 */
	public static final ResolvedSettings toDnsSettings(WhiteZiaSettings settings) {
		// Null check: a null settings throws NullPointerException here.
		settings.getClass();
		String logLevel = settings.logLevel;
		final String resolverSource = settings.startupMode;
		final String tunnelMode = settings.connectionMode;
		final List resolverList = ListParser.parse(settings.resolverText).items;
		// Example: a text of "100" clamps to 64, "abc" falls back to 4, and " 8 " trims to 8.
		final int minConnections = parseIntInRange(4, 1, 64, settings.rxTxWorkers);
		final int maxConnectionsRaw = parseIntInRange(4, 1, 64, settings.tunnelProcessWorkers);
		// A maximum that parses below its minimum is raised to it, so min 8 with max 3 gives 8 and
		// 8; the poll and idle pairs below follow the same rule.
		final int maxConnections = maxConnectionsRaw < minConnections ? minConnections : maxConnectionsRaw;
		final double minRetryDelay = parseDoubleInRange(settings.sessionInitRetryBaseSeconds, 1.0, 0.1, 60.0);
		final int minPollInterval = parseIntInRange(40, 1, 65535, settings.minUploadMtu);
		final int minIdleTimeout = parseIntInRange(300, 1, 65535, settings.minDownloadMtu);
		final int maxPollRaw = parseIntInRange(140, 1, 65535, settings.maxUploadMtu);
		final int maxPollInterval = maxPollRaw < minPollInterval ? minPollInterval : maxPollRaw;
		final int maxIdleRaw = parseIntInRange(3000, 1, 65535, settings.maxDownloadMtu);
		final int maxIdleTimeout = maxIdleRaw < minIdleTimeout ? minIdleTimeout : maxIdleRaw;
		final String preset = settings.cottenDnsMode;
		// "cottenmax" in any letter case selects that speed mode; every other value, blank
		// included, gives "normal".
		final String presetLower = MathOps.coalesce(preset, preset).toLowerCase(Locale.ROOT);
		presetLower.getClass();
		String speedMode = "cottenmax";
		if (!presetLower.equals("cottenmax")) {
			speedMode = "normal";
		}
		final String modeName = settings.cottenDnsResolverTransport;
		ResolverMode.companion.getClass();
		final String resolverMode = ResolverDiscovery.parseMode(modeName).value;
		// tunnelMode passes through only as "proxy" or "vpn"; anything else becomes "proxy".
		final String mode = !Objects2.areEqual(tunnelMode, "proxy") && !Objects2.areEqual(tunnelMode, "vpn") ? "proxy" : tunnelMode;
		final String serverDomain = settings.customServerDomain;
		final String host = Strings.trim(settings.listenIp).toString();
		// A listen address that is blank after trimming falls back to 127.0.0.1.
		final String listenHost = host.length() == 0 ? "127.0.0.1" : host;
		final int socksPort = parseIntInRange(10886, 1, 65535, settings.listenPort);
		final boolean socksEnabled = settings.httpProxyEnabled;
		final int httpPort = parseIntInRange(10887, 1, 65535, settings.httpProxyPort);
		final boolean httpEnabled = settings.socks5Authentication;
		// Credentials are cut to at most 255 characters.
		final String proxyUsername = Strings.take(settings.socksUsername, 255);
		final String proxyPassword = Strings.take(settings.socksPassword, 255);
		// Linear search for balancingStrategy among 1 to 4. A value outside that set leaves match
		// null and the record type falls back to 4, so 2 stays 2 and 7 becomes 4.
		final Iterator iterator = ListUtils.listOf(new Integer[]{1, 2, 3, 4}).iterator();
		Object match;
		do {
			if (!iterator.hasNext()) {
				match = null;
				break;
			}
			match = iterator.next();
		} while (((Number)match).intValue() != settings.balancingStrategy);
		final Integer found = (Integer)match;
		final int recordType = found != null ? found.intValue() : 4;
		final int minWorkers = parseIntInRange(2, 1, 30, settings.uploadDuplication);
		final int maxWorkers = parseIntInRange(4, 1, 30, settings.downloadDuplication);
		// These two fields are already ints, so they are only clamped to 0..3, not parsed.
		final int compressionLevel = Ranges.clamp(settings.uploadCompression, 0, 3);
		final int paddingLevel = Ranges.clamp(settings.downloadCompression, 0, 3);
		final boolean adaptiveEnabled = settings.baseEncodeData;
		final int retryCount = parseIntInRange(3, 1, 100, settings.mtuTestRetriesResolvers);
		// Backoff is parsed but never clamped: any positive value is kept as it is, while a
		// missing, unparsable, zero or negative one becomes 2.5; the backoff factor below follows
		// the same rule.
		final Double backoffValue = DoubleParser.parse(Strings.trim(settings.mtuTestTimeoutResolvers).toString());
		double retryBackoff;
		if (backoffValue == null || !((retryBackoff = backoffValue) > 0.0)) {
			retryBackoff = 2.5;
		}
		final int windowSize = parseIntInRange(100, 1, 1024, settings.mtuTestParallelismResolvers);
		final int ackInterval = parseIntInRange(5, 1, 100, settings.mtuTestRetriesLogs);
		final Double factorValue = DoubleParser.parse(Strings.trim(settings.mtuTestTimeoutLogs).toString());
		double backoffFactor;
		if (factorValue == null || !((backoffFactor = factorValue) > 0.0)) {
			backoffFactor = 2.5;
		}
		final int maxInFlight = parseIntInRange(32, 1, 1024, settings.mtuTestParallelismLogs);
		final double handshakeTimeout = parseDoubleInRange(settings.tunnelPacketTimeoutSeconds, 10.0, 0.5, 120.0);
		final double lossThreshold = parseDoubleInRange(settings.dispatcherIdlePollIntervalSeconds, 0.02, 0.001, 1.0);
		final int uploadBufferSize = parseIntInRange(2048, 64, 65536, settings.txChannelSize);
		final int downloadBufferSize = parseIntInRange(2048, 64, 65536, settings.rxChannelSize);
		final int pendingPacketLimit = parseIntInRange(64, 1, 1024, settings.resolverUdpConnectionPoolSize);
		final int sendQueueSize = parseIntInRange(128, 8, 65536, settings.streamQueueInitialCapacity);
		final int receiveQueueSize = parseIntInRange(32, 4, 4096, settings.orphanQueueInitialCapacity);
		final int payloadLimit = parseIntInRange(256, 16, 16384, settings.dnsResponseFragmentStoreCapacity);
		final int mtu = parseIntInRange(2048, 1, 65535, settings.maxActiveStreams);
		final Double timeoutValue = DoubleParser.parse(Strings.trim(settings.localHandshakeTimeoutSeconds).toString());
		double timeout;
		double connectTimeout;
		// Unlike the parseDoubleInRange fields, a non-positive timeout falls back to 5.0 instead
		// of being clamped up; a positive one is clamped to 0.5..60. So "0" gives 5.0, "0.1" gives
		// 0.5 and "90" gives 60.0.
		if (timeoutValue != null && !((timeout = timeoutValue) <= 0.0)) {
			connectTimeout = Ranges.clamp(timeout, 0.5, 60.0);
		}
		else {
			connectTimeout = 5.0;
		}
		final double keepAliveInterval = parseDoubleInRange(settings.socksUdpAssociateReadTimeoutSeconds, 30.0, 1.0, 3600.0);
		final double readTimeout = parseDoubleInRange(settings.clientTerminalStreamRetentionSeconds, 45.0, 1.0, 3600.0);
		final double sessionTimeout = parseDoubleInRange(settings.clientCancelledSetupRetentionSeconds, 120.0, 1.0, 3600.0);
		final double jitter = parseDoubleInRange(settings.sessionInitRetryStepSeconds, 1.0, 0.0, 60.0);
		final int maxReconnects = parseIntInRange(5, 0, 1000, settings.sessionInitRetryLinearAfter);
		// The lower bound is minRetryDelay, so a parsed maximum delay is never below the base
		// delay.
		final double maxRetryDelay = parseDoubleInRange(settings.sessionInitRetryMaxSeconds, 60.0, minRetryDelay, 3600.0);
		final double healthCheckInterval = parseDoubleInRange(settings.sessionInitBusyRetryIntervalSeconds, 60.0, 1.0, 3600.0);
		final boolean dnsServerEnabled = settings.localDnsEnabled;
		final int dnsServerPort = parseIntInRange(53, 1, 65535, settings.localDnsPort);
		String source;
		// Only "logs", "ask" and "resolvers" are kept as the source; any other string becomes
		// "resolvers". A null startupMode throws NullPointerException from the string switch.
		switch (resolverSource) {
			case "logs":
			case "ask":
			case "resolvers": {
				source = resolverSource;
				break;
			}
			default: {
				source = "resolvers";
				break;
			}
		}
		final int cacheTtl = parseIntInRange(300, 0, 3600, settings.pingWatchdogSeconds);
		final boolean cacheEnabled = settings.trafficWarmupEnabled;
		final int maxFailures = parseIntInRange(4, 0, 10, settings.trafficWarmupProbeCount);
		final int probeInterval = parseIntInRange(5, 2, 300, settings.trafficKeepaliveIntervalSeconds);
		final boolean autoSwitch = settings.autoTuneEnabled;
		final String parseMode = Ranges.parseMode(settings.splitTunnelMode);
		final List parsePackages = Ranges.parsePackages(settings.splitTunnelPackages);
		// The four known levels are kept; anything else becomes "DEBUG". As with the switch above,
		// a null logLevel throws NullPointerException.
		switch (logLevel) {
			case "INFO":
				break;
			case "WARN":
				break;
			case "DEBUG":
				break;
			case "ERROR":
				break;
			default:
				logLevel = "DEBUG";
				break;
		}
		return new ResolvedSettings(speedMode, resolverMode, mode, serverDomain, resolverList, listenHost, socksPort, socksEnabled, httpPort, httpEnabled, proxyUsername, proxyPassword, recordType, minWorkers, maxWorkers, compressionLevel, paddingLevel, adaptiveEnabled, minPollInterval, minIdleTimeout, maxPollInterval, maxIdleTimeout, retryCount,
				retryBackoff, windowSize, ackInterval, backoffFactor, maxInFlight, minConnections, maxConnections, handshakeTimeout, lossThreshold, uploadBufferSize, downloadBufferSize, pendingPacketLimit, sendQueueSize, receiveQueueSize, payloadLimit, mtu, connectTimeout, keepAliveInterval, readTimeout,
				sessionTimeout, minRetryDelay, jitter, maxReconnects, maxRetryDelay, healthCheckInterval, dnsServerEnabled, dnsServerPort, source, cacheTtl, cacheEnabled, maxFailures, probeInterval, autoSwitch, parseMode, parsePackages, logLevel);
	}

	/**
	 * Trims and parses text. A parsed value is clamped to min..max, while an unparsable one
	 * returns fallback without clamping, so ("  75 ", 10, 1, 60) gives 60. Text comes first here,
	 * unlike parseIntInRange, where it comes last.
	 */
	public static final double parseDoubleInRange(final String text, final double fallback, final double min, final double max) {
		final Double value = DoubleParser.parse(Strings.trim(text).toString());
		if (value != null) {
			return Ranges.clamp(value, min, max);
		}
		return fallback;
	}

	/**
	 * Same scheme for integers, with fallback first and text last.
	 */
	public static final int parseIntInRange(final int fallback, final int min, final int max, final String text) {
		final Integer value = IntParser.parse(Strings.trim(text).toString());
		return value != null ? Ranges.clamp(value.intValue(), min, max) : fallback;
	}

	/**
	 * The base version always throws, so this call yields a typeface only through a subclass that
	 * overrides it.
	 */
	public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Subclasses supply how a Typeface is built from a font family entry, from font info records
     * and from a resource font file.
     */
    public abstract Typeface createFromFontFamilyEntry(Context context, FontFamilyEntry fontFamilyEntry, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontSourceInfo[] fontInfoArr, int i);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str);

	public TypefaceLoader(int i) {}
}
