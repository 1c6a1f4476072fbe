/*
 * Presents one slot of an ObjectArray's parallel keys and values arrays as a Map.Entry. The map's
 * modCount is captured at construction, and every read or write first compares it, throwing
 * ConcurrentModificationException once the map has changed. equals and hashCode follow the
 * Map.Entry rules, comparing key and value and hashing as key hash XOR value hash with null
 * counted as 0.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, Iterator2 {

	public final ObjectArray map;

	public final int index;

	public final int expectedModCount;

	public MapEntryView(final ObjectArray map, final int index) {
		// Throws NullPointerException at once for a null map.
		map.getClass();

		this.map = map;
		this.index = index;
		this.expectedModCount = map.modCount;
	}

	public final void checkForComodification() {
		if (map.modCount != expectedModCount) {
			throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
		}
	}

	@Override
	public final boolean equals(final Object other) {
		if (!(other instanceof Map.Entry)) {
			return false;
		}

		final Map.Entry entry = (Map.Entry) other;

		return Objects2.equal(entry.getKey(), getKey())
				&& Objects2.equal(entry.getValue(), getValue());
	}

	@Override
	public final Object getKey() {
		checkForComodification();

		return map.keys[index];
	}

	@Override
	public final Object getValue() {
		checkForComodification();

		Object[] array = map.values;
		// Throws NullPointerException while the values array is still unallocated; setValue is
		// what allocates it.
		array.getClass();

		return array[index];
	}

	@Override
	public final int hashCode() {
		Object key = getKey();

		int keyHashCode = (key != null) ? key.hashCode() : 0;

		Object value = getValue();

		int valueHashCode = (value != null) ? value.hashCode() : 0;

		return keyHashCode ^ valueHashCode;
	}

	@Override
	public final Object setValue(final Object newValue) {
		checkForComodification();

		final ObjectArray map = this.map;
		map.checkIsMutable();

		Object[] array = map.values;

		if (array == null) {
			// The values array is created lazily.
			int capacity = map.keys.length;

			if (capacity < 0) {
				Logger.reject("capacity must be non-negative.");
				return null;
			}

			array = new Object[capacity];

			map.values = array;
		}

		Object oldValue = array[index];

		array[index] = newValue;

		return oldValue;
	}

	@Override
	public final String toString() {
		return getKey() + "=" + getValue();
	}
}
