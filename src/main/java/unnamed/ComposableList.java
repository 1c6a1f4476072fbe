/*
 * Keeps an ordered list of child content entries and draws them in insertion order inside a
 * restartable group, skipping the work when its inputs are reported unchanged.
 */
package unnamed;

public final class ComposableList {
    public final ContentList children = new ContentList();

    public static void addChild(ComposableList list, SuspendFunction2 content, ContentKey key, Supplier2 block, int flags) {
        // Bit 8 of flags drops the given key, so the entry is stored with a null key.
        ContentKey resolvedKey = (flags & 8) != 0 ? null : key;
        ContentList childList = list.children;
        ContentEntry entry = new ContentEntry(content, list, resolvedKey, block);
        childList.add(new ContentKey(-1789283891, true, entry));
    }

    public final void draw(ItemScope scope, Composer2 composer, int flags) {
        TriFunction existing;
        composer.startRestartGroup(-798501095);
        int changed = (composer.changed(scope) ? 4 : 2) | flags | (composer.changed(this) ? 32 : 16);
        // Changed bits are 4 or 2 for scope and 32 or 16 for this. The body is skipped only when
        // changed & 19 equals 18: both unchanged markers set and bit 1 clear.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ContentList childList = this.children;
            int size = childList.size();

            int i;
            for (i = 0; i < size; ++i) {
                existing = (TriFunction) childList.get(i);
                // Each child receives only the scope bits, changed & 14.
                existing.apply(scope, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda(this, scope, flags, 2);
        }

    }
}
