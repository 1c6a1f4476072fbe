package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's own small components on the material ones ({@link Material}): labelled buttons, the
 * sign-in tabs, section headers and empty states.
 */
public final class ComponentsKt {
    public static void button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        Material.LabelButton(label, enabled, (Function0) onClick, yj0.real(composer), 0);
    }

    public static void Button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void primaryButton(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void tabButton(Object modifier, String label, boolean selected, Object onClick, Object composer, int changed) {
        Material.TabButton(modifier, label, selected, (Function0) onClick, yj0.real(composer), 0);
    }

    public static void EmptyState(String text, Object composer, int changed) {
        Material.EmptyState(text, yj0.real(composer), 0);
    }

    public static void SectionHeader(String text, Object composer, int changed) {
        Material.SectionHeader(text, yj0.real(composer), 0);
    }
}
