/*
 * Read-only map entry with next and previous links, so a collection can chain entries into a
 * doubly linked list; key and value are fixed, and only the links can be reassigned.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Object value;

    public LinkedEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LinkedEntry) {
                LinkedEntry linkedEntry = (LinkedEntry) obj;
                // Only another LinkedEntry can be equal, not any other Map.Entry. This entry's key
                // and value must be non-null, or equals throws NullPointerException.
                if (this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of the value hash and the key hash, the same combination Map.Entry specifies; a null
        // key or value throws here.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Both fields are final, so changes through the Map.Entry interface are always refused.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
