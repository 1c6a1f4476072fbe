/*
 * Resolves a resource from a binary config section and a map, and can be reset.
 */
package unnamed;

import java.util.Map;

public interface RequestResolver {

    /**
     * Declares three checked failure types: ResolveException, ResolveTimeout and SourceException.
     */
    Resource resolve(BinaryImage configSection, Map map) throws ResolveException, ResolveTimeout, SourceException;

    void reset();
}
