/*
 * Orders layout nodes for traversal. collectVisible walks the tree depth first and lists accepted
 * nodes; for a node flagged as a traversal group, it orders that node's children separately into a
 * map keyed by id instead of descending. orderChildren groups the collected nodes into rows by
 * vertical overlap, sorts the rows top to bottom, sorts each row by a comparator chosen from the
 * layout direction, applies a final sort with defaultMode, and then splices each group's ordered
 * children back in at its node. The static comparator array must be indexed as orderChildren does
 * to match the direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutOrder {
    public static final Comparator[] sortComparators;
    public static final SortKeyComparator defaultMode;

    static {
        // Index 0 holds the right-to-left comparator and index 1 the left-to-right one, each
        // wrapped in a type 5 KeyComparator.
        Comparator[] comparators = new Comparator[2];
        int i = 0;
        while (i < 2) {
            SortKey comparator_key = i == 0 ? SortKey.RIGHT_TO_LEFT : SortKey.LEFT_TO_RIGHT;
            comparators[i] = new KeyComparator(5, new KeyComparator(comparator_key));
            i++;
        }
        sortComparators = comparators;
        defaultMode = SortKeyComparator.FIRST_OPERAND;
    }

    public static final void collectVisible(LayoutNode node, ArrayList list, Listener accept, Listener selfIncluded, LinkMap groups) {
        NodeProps props = node.props;
        PropKey tag = Keys.TRAVERSAL_GROUP;
        Object tag_props_val = props.entries.getOrNull(tag);
        // A missing traversal-group entry counts as false.
        boolean is_traversable = (Boolean) (tag_props_val == null ? Boolean.FALSE : tag_props_val);
        // A node is listed when accept passes and it either is a group or passes selfIncluded.
        if ((is_traversable || (Boolean) selfIncluded.invoke(node)) && (Boolean) accept.invoke(node)) {
            list.add(node);
        }
        // A group's children are ordered on their own and stored under its id instead of being
        // flattened into list, so they stay together when spliced back in later.
        if (is_traversable) {
            groups.put(node.id, LayoutOrder.orderChildren(node, accept, selfIncluded, LayoutNode.children(7, node)));
            return;
        }
        List childList = LayoutNode.children(7, node);
        int index = 0;
        int len = childList.size();
        while (index < len) {
            LayoutOrder.collectVisible(((LayoutNode) childList.get(index)), list, accept, selfIncluded, groups);
            ++index;
        }
    }

    public static final ArrayList orderChildren(LayoutNode node, Listener accept, Listener selfIncluded, List list) {
        LinkMap emptyLinks = DefaultLinks.EMPTY;
        LinkMap linkMap = new LinkMap();
        ArrayList result = new ArrayList();
        int count = list.size();
        for (int i = 0; i < count; ++i) {
            LayoutOrder.collectVisible((LayoutNode) list.get(i), result, accept, selfIncluded, linkMap);
        }
        boolean is_rtl_ = node.owner.layoutDirection == LayoutDirection.Rtl;
        // Each band pairs a row's merged bounds with the nodes that overlap it vertically
        ArrayList bands = new ArrayList(result.size() / 2);
        int ri = result.size() - 1;
        if (ri >= 0) {
            int i2 = 0;
            while (true) {
                LayoutNode item = (LayoutNode) result.get(i2);
                boolean matched = false;
                // The first node always opens a band. Each later node joins the first band whose
                // vertical span strictly overlaps its own, and that band shrinks to the
                // intersection; for example, band 0–20 and a node at 10–30 leave the band at
                // 10–20.
                if (i2 != 0) {
                    float min = item.bounds().top;
                    float max = item.bounds().bottom;
                    // Nodes with zero or negative height never join a band, so each one opens its
                    // own.
                    boolean item_empty = min >= max;
                    int bi = bands.size() - 1;
                    if (bi >= 0) {
                        int band_index = 0;
                        while (true) {
                            Rect2 band_rect = (Rect2) ((Pair) bands.get(band_index)).first;
                            float band_top = band_rect.top;
                            float band_bottom = band_rect.bottom;
                            if (!item_empty && !(band_top >= band_bottom) && Math.max(min, band_top) < Math.min(max, band_bottom)) {
                                Rect2 merged = new Rect2(Math.max(band_rect.left, 0.0f), Math.max(band_rect.top, min),
                                        Math.min(band_rect.right, Float.POSITIVE_INFINITY), Math.min(band_bottom, max));
                                bands.set(band_index, new Pair(merged, ((Pair) bands.get(band_index)).second));
                                ((List) ((Pair) bands.get(band_index)).second).add(item);
                                matched = true;
                                break;
                            }
                            if (band_index == bi) {
                                break;
                            }
                            ++band_index;
                        }
                    }
                }
                if (!matched) {
                    Rect2 band_bounds = item.bounds();
                    bands.add(new Pair(band_bounds, ListUtils.of(new LayoutNode[]{item})));
                }
                if (i2 == ri) {
                    break;
                }
                ++i2;
            }
        }
        SortUtils.sort(bands, SortKey.TOP_TO_BOTTOM);
        ArrayList sorted_ = new ArrayList();
        // Rtl selects index 0, the right-to-left comparator; any other direction selects index 1.
        Comparator layout_known = LayoutOrder.sortComparators[(is_rtl_ ? 1 : 0) ^ 1];
        int i3 = 0;
        int band_count = bands.size();
        while (i3 < band_count) {
            Pair band_ = (Pair) bands.get(i3);
            SortUtils.sort((List) band_.second, layout_known);
            sorted_.addAll((Collection) band_.second);
            ++i3;
        }
        SortUtils.sort(sorted_, new ComparatorAdapter(2, LayoutOrder.defaultMode));
        // Expand traversal groups in place, dropping the group node itself when it is not included on its own
        int position = 0;
        // The bound is re-read on each pass because insertions grow the list. When a group node is
        // not selfIncluded, it is removed and its children take its place; otherwise they follow
        // it. position then skips the inserted children, so they are not expanded again.
        while (position <= sorted_.size() - 1) {
            List group = (List) linkMap.get(((LayoutNode) sorted_.get(position)).id);
            if (group != null) {
                if (!(Boolean) selfIncluded.invoke(sorted_.get(position))) {
                    sorted_.remove(position);
                } else {
                    position++;
                }
                sorted_.addAll(position, group);
                position += group.size();
                continue;
            }
            position++;
        }
        return sorted_;
    }
}
