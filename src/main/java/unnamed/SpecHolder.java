/*
 * Exposes AppState.DEFAULT to implementers as an implicitly static constant.
 */
package unnamed;

public interface SpecHolder {
    AppState _defaultSpec = AppState.DEFAULT;
}
