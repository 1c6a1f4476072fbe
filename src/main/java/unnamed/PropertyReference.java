package unnamed;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KCallable;

/**
 * Base of a reference to a property of one receiver (the Kotlin
 * {@code kotlin.jvm.internal.PropertyReference1Impl}); it may stand as its own owner, which then
 * lists no members.
 */
public abstract class PropertyReference extends PropertyReference1Impl implements KDeclarationContainer {
    protected PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return Collections.emptyList();
    }
}
