/*
 * Works out the change flags for six inputs and then either renders them through
 * ContentLayout.render or skips the current group. The fixed Marker.INSTANCE goes in as the first
 * input.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer implements Function7 {
    @Override
    public final Object invoke(Object text, Boolean enabled, Object modifier, Object content, Object block, Composer2 composer, Integer changed) {
        String label = (String) text;
        boolean enabledValue = enabled;
        Modifier modifierValue = (Modifier) modifier;
        ComposableContent contentValue = (ComposableContent) content;
        ComposableBlock blockValue = (ComposableBlock) block;
        int changedBits = changed;
        Marker marker = Marker.INSTANCE;
        // Each parameter owns a slot of change bits; fill in the slots the caller left undecided.
        int flags;
        if ((changedBits & 6) == 0) {
            flags = (composer.changed(marker) ? 4 : 2) | changedBits;
        } else {
            flags = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            flags |= composer.changed(enabledValue) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            flags |= composer.changed(modifierValue) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            flags |= composer.changedInstance(contentValue) ? 16384 : 8192;
        }
        if ((changedBits & 0x30000) == 0) {
            flags |= composer.changedInstance(blockValue) ? 131072 : 65536;
        }
        // Masking with 0x92493 keeps bit 0 and the low bit of each slot. The second argument is
        // false only when that masked value equals 0x92492 (599186).
        if (composer.shouldRender(flags & 1, (0x92493 & flags) != 599186)) {
            // The flags are reordered to match render's parameter order. The label, enabled and
            // modifier slots shift down three bits, the marker slot shifts up nine bits into the
            // fourth position, and the content and block slots stay where they are.
            ContentLayout.render(label, enabledValue, modifierValue, marker, contentValue, blockValue, composer, flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
