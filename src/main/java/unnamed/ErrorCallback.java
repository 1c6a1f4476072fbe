/*
 * Extends cb1 with one onError hook that receives the failure Throwable.
 */
package unnamed;

public interface ErrorCallback extends cb1 {
    void onError(Throwable t);
}
